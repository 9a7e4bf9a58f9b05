package com.p97.auth.mapco.data

import com.p97.auth.common.biometric.BiometricManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [BiometricManager] from the component's own scope, or from the
 * root scope when the component is not a [KoinScopeComponent].
 */
class BiometricManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BiometricManager {
    /**
     * Component-scoped definitions win when the component has its own scope; otherwise only
     * root-scope definitions are visible, so a scoped-only BiometricManager would fail to resolve
     * there.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override operator fun invoke(): BiometricManager =
        if (component is KoinScopeComponent) component.scope.get(BiometricManager::class, qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(BiometricManager::class, qualifier, parameters)
}
