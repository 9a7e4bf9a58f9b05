/*
 * Koin factory that builds a PrivacyAndTermsViewModel, resolving the application and a session
 * manager from the scope it is invoked with.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.PrivacyAndTermsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyAndTermsViewModelDefinition : (Scope, ParametersHolder) -> PrivacyAndTermsViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): PrivacyAndTermsViewModel {
        return PrivacyAndTermsViewModel(application = scope.get(), sessionManager = scope.get())
    }
}
