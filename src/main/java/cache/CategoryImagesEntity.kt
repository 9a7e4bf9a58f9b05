/*
 * Holds a retailer name together with its list of category images. The nested Adapter carries the
 * ColumnAdapter that converts that list to and from a single String column, so the list can be
 * stored as one value.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.CategoryImageObject

data class CategoryImagesEntity(
    val images: List<CategoryImageObject>,
    val retailerName: String
) {
    class Adapter(
        val imagesAdapter: ColumnAdapter<List<CategoryImageObject>, String>
    )

    override fun toString(): String = """
        |CategoryImagesEntity [
        |  images: $images
        |  retailerName: $retailerName
        |]
        """.trimMargin()

    /**
     * List equality compares elements in order, so the same images in a different order make two
     * entities unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryImagesEntity) return false
        return images == other.images &&
            retailerName == other.retailerName
    }

    override fun hashCode(): Int {
        var result = images.hashCode()
        result = 31 * result + retailerName.hashCode()
        return result
    }
}
