package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Connects a loyalty program account by its user name and password.
 */
@Serializable
class AddLoyaltyUsernamePasswordRequestBody(
    @SerialName("loyalty_program")
    val loyaltyProgram: String,
    val password: String,
    @SerialName("retailer_id")
    val retailerId: Int,
    val username: String,
    @SerialName("sign_up_type")
    val signUpType: AddLoyaltyLoyaltyIdType,
) : AddLoyaltyRequestBody
