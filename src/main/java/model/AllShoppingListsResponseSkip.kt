/*
 * Holds the list decoded from a "shopping_lists" field, each entry parsed as a ShoppingListSkip.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllShoppingListsResponseSkip(
    @SerialName("shopping_lists")
    val shoppingLists: List<ShoppingListSkip>
)
