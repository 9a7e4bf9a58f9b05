/*
 * Holds a category name, its list of FAQSkip entries and an optional image URL. The nested Adapter
 * supplies the ColumnAdapter that turns the list into one String column and back, so the whole
 * list is stored as a single value.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.FAQSkip

data class FAQSkipEntity(
    val category: String,
    val faqs: List<FAQSkip>,
    val imageUrl: String?
) {
    class Adapter(
        val faqsAdapter: ColumnAdapter<List<FAQSkip>, String>
    )

    override fun toString(): String = """
        |FAQSkipEntity [
        |  category: $category
        |  faqs: $faqs
        |  imageUrl: $imageUrl
        |]
        """.trimMargin()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQSkipEntity) return false
        return category == other.category &&
            faqs == other.faqs &&
            imageUrl == other.imageUrl
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + faqs.hashCode()
        // A null imageUrl adds 0 instead of throwing, and equals treats two null URLs as equal.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
