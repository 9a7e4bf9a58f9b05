/*
 * Builds an AddRewardsCardActivationCodeViewModel for Koin, filling both constructor parameters
 * from the given scope by the type each parameter declares.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardActivationCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardActivationCodeViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRewardsCardActivationCodeViewModel> {
    /**
     * Koin throws if the scope has no definition for either parameter type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddRewardsCardActivationCodeViewModel(
            scope.get(),
            scope.get()
        )
}
