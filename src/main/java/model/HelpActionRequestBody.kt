/*
 * Serializable help-action request whose cart_id and action_type fulfil AddActionRequestBody, plus
 * a note field.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelpActionRequestBody(
    @SerialName("cart_id") override val cartId: Int,
    @SerialName("action_type") override val actionType: AddActionRequestType,
    val note: String
) : AddActionRequestBody
