// Stand-in for wuman android-oauth-client's AuthorizationFlow: an authorization-code flow built
// from the token server, client and scopes. Only the builder members the callers use.
package com.wuman.android.auth

import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.auth.oauth2.CredentialStore
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.HttpExecuteInterceptor
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory

/**
 * Unlike the library's flow, which extends the google-oauth-client authorization code flow, this
 * one keeps only the client id, authorization URL, scopes and credential store; the transport,
 * JSON factory, token server and client authentication are dropped.
 */
@Suppress("DEPRECATION")
class AuthorizationFlow private constructor(builder: Builder) {
    val clientId: String = builder.clientId
    val authorizationServerEncodedUrl: String = builder.authorizationServerEncodedUrl
    val scopes: Collection<String> = builder.scopes
    val credentialStore: CredentialStore? = builder.credentialStore

    class Builder(
        val method: Credential.AccessMethod,
        val transport: HttpTransport,
        val jsonFactory: JsonFactory,
        val tokenServerUrl: GenericUrl,
        val clientAuthentication: HttpExecuteInterceptor?,
        val clientId: String,
        val authorizationServerEncodedUrl: String,
    ) {
        internal var scopes: Collection<String> = emptyList()
        internal var credentialStore: CredentialStore? = null

        fun setScopes(scopes: Collection<String>): Builder = apply { this.scopes = scopes }

        fun setCredentialStore(store: CredentialStore): Builder = apply { credentialStore = store }

        fun build(): AuthorizationFlow = AuthorizationFlow(this)
    }
}
