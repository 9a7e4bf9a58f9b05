/*
 * Koin factory function that creates AddRewardsCardStep1CardNumberViewModel, taking its two
 * constructor dependencies from the scope it is called with.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1CardNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardStep1CardNumberViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRewardsCardStep1CardNumberViewModel> {
    /**
     * Each get() resolves by the constructor parameter's type, so reordering the arguments has no
     * effect on the lookup.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddRewardsCardStep1CardNumberViewModel(
            scope.get(),
            scope.get()
        )
}
