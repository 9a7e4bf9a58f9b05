/*
 * Builds a SettingsHelpViewModel for Koin by resolving only the application from the calling scope
 * at each invocation.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.SettingsHelpViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsHelpViewModelDefinition : (Scope, ParametersHolder) -> SettingsHelpViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): SettingsHelpViewModel {
        return SettingsHelpViewModel(application = scope.get())
    }
}
