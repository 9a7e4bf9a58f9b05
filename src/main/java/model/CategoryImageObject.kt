package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image of one product category of a retailer (from the retailer's CDN category file).
 */
@Serializable
data class CategoryImageObject(
    val type: String,
    @SerialName("image_url")
    val imageUrl: String
)
