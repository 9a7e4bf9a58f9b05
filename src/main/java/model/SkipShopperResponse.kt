/*
 * Decodes a reply whose only field is a shopper object.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class SkipShopperResponse(
    val shopper: SkipShopper
)
