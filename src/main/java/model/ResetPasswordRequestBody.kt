package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sets a new password with the code that the reset email carried.
 */
@Serializable
data class ResetPasswordRequestBody(
    @SerialName("account_type")
    val userType: String,
    val email: String,
    @SerialName("new_password")
    val newPassword: String,
    val token: String
)
