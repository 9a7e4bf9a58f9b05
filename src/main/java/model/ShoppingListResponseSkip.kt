/*
 * Wraps a shopping list under the JSON key shopping_list for response serialization.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListResponseSkip(@SerialName("shopping_list") val shoppingList: ShoppingListSkip)
