/*
 * Pairs a token with its expiration, both kept as strings and serializable with
 * kotlinx.serialization.
 */
package model

import kotlinx.serialization.Serializable

@Serializable data class SkipShopperTokenInfo(val expiration: String, val token: String)
