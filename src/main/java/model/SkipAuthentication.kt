/*
 * Open, subclassable holder of token, refresh token, expiration string and sign-in method.
 */
package model

open class SkipAuthentication(
    val token: String,
    val refreshToken: String,
    val expiration: String,
    val signInMethod: SkipSignInMethod
)
