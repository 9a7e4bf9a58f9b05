// Stand-in for Okta OIDC's OIDCConfig (the client id, redirect uris, scopes and discovery uri of
// an Okta app); not served by any registry. Only what the callers use.
package com.okta.oidc

class OIDCConfig private constructor(val clientId: String, val discoveryUri: String) {
    class Builder {
        private var clientId = ""
        private var discoveryUri = ""

        fun clientId(clientId: String) = apply { this.clientId = clientId }

        fun discoveryUri(discoveryUri: String) = apply { this.discoveryUri = discoveryUri }

        fun create() = OIDCConfig(clientId, discoveryUri)
    }
}
