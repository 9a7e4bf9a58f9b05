/*
 * Koin factory for MoreViewModel that fills all three constructor arguments from the calling
 * scope.
 */
package com.p97.phillips.di

import com.p97.phillips.ui.more.MoreViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoreViewModelDefinition : (Scope, ParametersHolder) -> MoreViewModel {
    override fun invoke(scope: Scope, pramsHolder: ParametersHolder): MoreViewModel {
        // The arguments are positional, so each get() takes its type from the constructor slot it
        // lands in.
        return MoreViewModel(scope.get(), scope.get(), scope.get())
    }
}
