/*
 * Koin factory that makes EnrollRewardsCardCreatePinViewModel, resolving its two constructor
 * dependencies from the given scope by their types.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollRewardsCardCreatePinViewModelDefinition :
    Function2<Scope, ParametersHolder, EnrollRewardsCardCreatePinViewModel> {
    /**
     * If either type is missing from the scope, construction fails at the point of injection.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        EnrollRewardsCardCreatePinViewModel(
            scope.get(),
            scope.get()
        )
}
