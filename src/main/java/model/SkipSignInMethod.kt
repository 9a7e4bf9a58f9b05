/*
 * Lists the sign-in methods as serializable enum constants, each written by default under its
 * constant name, such as google_id.
 */
package model

import kotlinx.serialization.Serializable

@Serializable enum class SkipSignInMethod(name: String) { facebook("facebook"), facebook_id("facebook_id"), google_id("google_id"), google("google"), password("password"), apple_id("apple_id"), apple("apple") }
