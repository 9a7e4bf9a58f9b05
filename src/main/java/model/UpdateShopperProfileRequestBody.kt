package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only the attributes to change; whether null fields
 * appear in the JSON depends on the Json instance's encodeDefaults and explicitNulls settings.
 */
@Serializable
data class UpdateShopperProfileRequestBody(
    // A nullable type with a null default makes each attribute optional
    @SerialName("avatar_image") val avatarImage: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val birthday: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val gender: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("notification_token") val notificationToken: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null

    // @SerialName maps the properties to the snake_case JSON attribute names
)
