/*
 * Decodes a login reply holding a shopper plus its token_info object.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipShopperLoginResponse(
    val shopper: SkipShopper,
    @SerialName("token_info")
    val tokenInfo: SkipShopperTokenInfo
)
