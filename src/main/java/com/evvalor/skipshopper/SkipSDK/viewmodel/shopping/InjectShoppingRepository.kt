/*
 * Resolves an IShoppingRepository from Koin on every invoke, so it can be passed wherever a
 * provider function is expected; the qualifier and parameters given at construction go to every
 * lookup.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectShoppingRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> IShoppingRepository {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IShoppingRepository {
        return when (component) {
            is KoinScopeComponent -> {
                component.scope.get<IShoppingRepository>(qualifier = qualifier, parameters = parameters)
            }
            else -> {
                // Components without a scope of their own fall back to the Koin root scope.
                component.getKoin().scopeRegistry.rootScope.get<IShoppingRepository>(qualifier = qualifier, parameters = parameters)
            }
        }
    }
}
