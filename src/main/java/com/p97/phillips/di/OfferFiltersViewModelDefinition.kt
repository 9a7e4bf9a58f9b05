/*
 * Koin definition for OfferFiltersViewModel that fills its two constructor parameters with
 * instances fetched by type from the scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.offers.filter.OfferFiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfferFiltersViewModelDefinition :
    Function2<Scope, ParametersHolder, OfferFiltersViewModel> {
    /**
     * Each get() call infers its target type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        OfferFiltersViewModel(
            scope.get(),
            scope.get()
        )
}
