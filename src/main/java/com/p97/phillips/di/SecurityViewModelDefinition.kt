/*
 * Creates SecurityViewModel for Koin, with both constructor arguments resolved from the scope by
 * parameter type.
 */
package com.p97.phillips.di

import com.p97.ui.passcode.SecurityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecurityViewModelDefinition :
    Function2<Scope, ParametersHolder, SecurityViewModel> {
    /**
     * The trailing comma after the second argument has no effect on the call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        SecurityViewModel(
            scope.get(),
            scope.get(),
        )
}
