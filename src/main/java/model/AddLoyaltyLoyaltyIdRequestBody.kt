/*
 * Serializable loyalty sign-up body whose SerialName annotations map each property to a snake_case
 * key; it implements the marker interface AddLoyaltyRequestBody.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddLoyaltyLoyaltyIdRequestBody(
    @SerialName("loyalty_id")
    val loyaltyId: String,
    @SerialName("loyalty_program")
    val loyaltyProgram: String,
    @SerialName("retailer_id")
    val retailerId: Int,
    @SerialName("sign_up_type")
    val signUpType: AddLoyaltyLoyaltyIdType,
) : AddLoyaltyRequestBody
