/*
 * Koin factory for SynchronyWebViewViewModel that resolves its single application dependency from
 * the scope passed to each invocation.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.SynchronyWebViewViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyWebViewViewModelDefinition : (Scope, ParametersHolder) -> SynchronyWebViewViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): SynchronyWebViewViewModel {
        return SynchronyWebViewViewModel(application = scope.get())
    }
}
