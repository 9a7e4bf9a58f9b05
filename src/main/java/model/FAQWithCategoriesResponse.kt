/*
 * Reply body that holds the FAQ groups by category under the JSON key faqs_with_categories.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQWithCategoriesResponse(
    @SerialName("faqs_with_categories")
    val faqsWithCategories: List<FAQWithCategory>
)
