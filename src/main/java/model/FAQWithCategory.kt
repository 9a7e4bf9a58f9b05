package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The FAQs of one support category.
 */
@Serializable
data class FAQWithCategory(
    val category: String,
    val faqs: List<FAQSkip>,
    @SerialName("image_url")
    val imageUrl: String? = null
)
