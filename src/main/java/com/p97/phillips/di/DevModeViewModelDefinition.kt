/*
 * Builds DevModeViewModel for Koin, pulling both constructor dependencies out of the calling scope
 * by type.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.settings.DevModeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevModeViewModelDefinition :
    Function2<Scope, ParametersHolder, DevModeViewModel> {
    /**
     * Neither argument comes from the parameter holder.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DevModeViewModel(
            scope.get(),
            scope.get()
        )
}
