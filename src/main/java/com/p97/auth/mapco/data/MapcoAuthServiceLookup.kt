package com.p97.auth.mapco.data

import com.p97.auth.mapco.data.network.MapcoAuthService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MapcoAuthService] from the component's own scope, or from the
 * root scope when the component is not a [KoinScopeComponent].
 */
class MapcoAuthServiceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MapcoAuthService {
    /**
     * Component-scoped definitions win when the component has its own scope; otherwise only
     * root-scope definitions are visible, so a scoped-only MapcoAuthService would fail to resolve
     * there.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override operator fun invoke(): MapcoAuthService =
        if (component is KoinScopeComponent) component.scope.get(MapcoAuthService::class, qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(MapcoAuthService::class, qualifier, parameters)
}
