/*
 * Serializable request body pairing a reassignable list name with a mutable ArrayList of items.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingListRequestBody(
    var name: String,
    val items: ArrayList<ShoppingListItemSkip>
)
