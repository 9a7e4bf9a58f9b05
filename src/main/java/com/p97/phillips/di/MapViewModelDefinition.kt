/*
 * Creates MapViewModel for Koin from one dependency resolved by type in the supplied scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.map.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapViewModelDefinition :
    Function2<Scope, ParametersHolder, MapViewModel> {
    /**
     * The parameter holder plays no part in building it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        MapViewModel(
            scope.get()
        )
}
