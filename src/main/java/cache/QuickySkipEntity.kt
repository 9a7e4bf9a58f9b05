/*
 * Holds one cached favourite with its name and retailer id. The nested Adapter's ColumnAdapter
 * turns the item list into a single String column and back.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.QuickyItemSkip

data class QuickySkipEntity(
    val id: Int,
    val items: List<QuickyItemSkip>,
    val name: String,
    val retailerId: Int
) {
    /**
     * Stores the favourite's items as one String column.
     */
    class Adapter(
        val itemsAdapter: ColumnAdapter<List<QuickyItemSkip>, String>
    )

    override fun toString(): String = """
        |QuickySkipEntity [
        |  id: $id
        |  items: $items
        |  name: $name
        |  retailerId: $retailerId
        |]
        """.trimMargin()
}
