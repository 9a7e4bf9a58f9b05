/*
 * Creates ThemeViewModel for Koin from a single dependency resolved by type in the given scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.settings.ThemeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThemeViewModelDefinition :
    Function2<Scope, ParametersHolder, ThemeViewModel> {
    /**
     * Construction fails if that dependency type is not registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ThemeViewModel(
            scope.get()
        )
}
