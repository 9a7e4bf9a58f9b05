/*
 * Builds VerifyRewardsCardStep2ViewModel for Koin, resolving both constructor dependencies from
 * the scope by their declared types.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyRewardsCardStep2ViewModelDefinition :
    Function2<Scope, ParametersHolder, VerifyRewardsCardStep2ViewModel> {
    /**
     * A constructor change needs a matching change to the get() calls here, or the build no longer
     * compiles.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        VerifyRewardsCardStep2ViewModel(
            scope.get(),
            scope.get()
        )
}
