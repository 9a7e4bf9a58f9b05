/*
 * Holds one cached shopping list. The nested Adapter's ColumnAdapter turns its item list into a
 * single String column and back, while lastModified stays a plain String.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.ShoppingListItemSkip

data class ShoppingListSkipEntity(
    val id: Int,
    val items: List<ShoppingListItemSkip>,
    val lastModified: String,
    val name: String
) {
    /**
     * Stores the list's items as one String column.
     */
    class Adapter(
        val itemsAdapter: ColumnAdapter<List<ShoppingListItemSkip>, String>
    )

    override fun toString(): String = """
        |ShoppingListSkipEntity [
        |  id: $id
        |  items: $items
        |  lastModified: $lastModified
        |  name: $name
        |]
        """.trimMargin()
}
