/*
 * Koin factory for VerifyRewardsCardStep1ViewModel that supplies its one constructor dependency
 * from the calling scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep1ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyRewardsCardStep1ViewModelDefinition :
    Function2<Scope, ParametersHolder, VerifyRewardsCardStep1ViewModel> {
    /**
     * The dependency is looked up by the constructor parameter's declared type, and the parameter
     * holder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        VerifyRewardsCardStep1ViewModel(
            scope.get()
        )
}
