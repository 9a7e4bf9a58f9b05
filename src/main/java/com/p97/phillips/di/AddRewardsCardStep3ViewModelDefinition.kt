/*
 * Creates AddRewardsCardStep3ViewModel with two dependencies, both fetched from the Koin scope by
 * their declared parameter types.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardStep3ViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRewardsCardStep3ViewModel> {
    /**
     * Whether the dependencies are shared or newly created depends on how their own definitions
     * are registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddRewardsCardStep3ViewModel(
            scope.get(),
            scope.get()
        )
}
