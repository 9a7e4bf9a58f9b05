// Stand-in for Okta OIDC's AuthorizationException.
package com.okta.oidc.util

/**
 * Only a message here; the SDK's also has a type, code and error.
 */
class AuthorizationException(message: String?) : Exception(message)
