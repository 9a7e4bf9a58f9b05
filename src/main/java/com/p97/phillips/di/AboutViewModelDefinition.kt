/*
 * Builds an AboutViewModel for Koin as a factory function, resolving its one application
 * dependency from whichever scope invokes it.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.AboutViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutViewModelDefinition : (Scope, ParametersHolder) -> AboutViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): AboutViewModel {
        return AboutViewModel(application = scope.get())
    }
}
