/*
 * Koin definition that builds AddRewardsCardStep2ViewModel from a single dependency looked up by
 * type in the supplied scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardStep2ViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRewardsCardStep2ViewModel> {
    /**
     * Resolution fails if the required type is not registered in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddRewardsCardStep2ViewModel(
            scope.get()
        )
}
