/*
 * Creates AddRewardsCardStep1PhoneNumberViewModel for Koin by resolving its two constructor
 * arguments from the scope passed in.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1PhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardStep1PhoneNumberViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRewardsCardStep1PhoneNumberViewModel> {
    /**
     * Adding a constructor parameter means adding another scope.get() here, and that type must
     * also be registered with Koin.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddRewardsCardStep1PhoneNumberViewModel(
            scope.get(),
            scope.get()
        )
}
