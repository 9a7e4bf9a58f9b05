/*
 * Acts as the Koin factory for BottomNavContainerViewModel, taking the application, location
 * repository and session manager from the calling scope on each invocation.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BottomNavContainerViewModelDefinition : (Scope, ParametersHolder) -> BottomNavContainerViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): BottomNavContainerViewModel {
        // Each scope.get() infers its type from the named parameter, so a missing binding fails
        // here, at construction.
        return BottomNavContainerViewModel(
            application = scope.get(),
            locationRepository = scope.get(),
            auth0SessionManager = scope.get(),
        )
    }
}
