/*
 * Builds RedeemPromoCodeViewModel for Koin, supplying both constructor dependencies through
 * type-based lookups in the calling scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RedeemPromoCodeViewModelDefinition :
    Function2<Scope, ParametersHolder, RedeemPromoCodeViewModel> {
    /**
     * Both types must be registered, or Koin throws when it builds the view model.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        RedeemPromoCodeViewModel(
            scope.get(),
            scope.get()
        )
}
