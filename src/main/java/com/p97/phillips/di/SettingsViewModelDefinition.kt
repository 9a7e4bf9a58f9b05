/*
 * Koin definition that builds SettingsViewModel, injecting its four constructor dependencies from
 * the supplied scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition :
    Function2<Scope, ParametersHolder, SettingsViewModel> {
    /**
     * Koin infers each of the four get() types from its constructor position, so every one of
     * those types must be registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        SettingsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
