package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectShoppingRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IShoppingRepository {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IShoppingRepository {
        // Uses the component's own scope when it has one, otherwise the Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Resolves on each call, so every invoke goes to the scope again rather than caching.
        return scope.get(IShoppingRepository::class, qualifier, parameters)
    }
}
