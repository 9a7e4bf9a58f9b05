// Stand-in for Okta OIDC's ResultCallback: the outcome of a browser sign-in.
package com.okta.oidc

interface ResultCallback<T, U : Exception> {
    fun onSuccess(result: T)

    fun onCancel()

    fun onError(msg: String?, exception: U?)
}

enum class AuthorizationStatus { AUTHORIZED, SIGNED_OUT, CANCELED, ERROR, EMAIL_VERIFICATION_AUTHENTICATED, EMAIL_VERIFICATION_UNAUTHENTICATED }
