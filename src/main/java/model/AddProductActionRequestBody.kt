package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks a clerk to add a product the shopper can't scan (tobacco), with an optional photo (Base64)
 * and notes.
 */
@Serializable
data class AddProductActionRequestBody(
    @SerialName("cart_id") override val cartId: Int,
    @SerialName("action_type") override val actionType: AddActionRequestType,
    val image: String?,
    val category: AddProductCategorySkip,
    val notes: String
) : AddActionRequestBody
