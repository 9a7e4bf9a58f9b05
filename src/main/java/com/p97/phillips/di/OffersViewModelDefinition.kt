/*
 * Supplies Koin with an OffersViewModel built from five scope lookups: application, offers list
 * and filter repositories, location manager and click-event manager, resolved anew on each
 * invocation.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.offers.OffersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OffersViewModelDefinition : (Scope, ParametersHolder) -> OffersViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): OffersViewModel {
        return OffersViewModel(
            application = scope.get(),
            offersListRepository = scope.get(),
            locationManager = scope.get(),
            offersFilterRepository = scope.get(),
            clickEventManager = scope.get(),
        )
    }
}
