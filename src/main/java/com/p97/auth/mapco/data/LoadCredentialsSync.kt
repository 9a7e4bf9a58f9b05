package com.p97.auth.mapco.data

import com.google.api.client.auth.oauth2.Credential
import kotlin.jvm.internal.Ref

/**
 * Fetches the credential from [manager] and stores it in [result].
 */
suspend fun loadCredentialsSync(
    manager: MapcoIdentityManager,
    result: Ref.ObjectRef<Credential?>
) {
    // Suspends until the credential is fetched; a null result is stored as is.
    result.element = manager.fetchCredential()
}
