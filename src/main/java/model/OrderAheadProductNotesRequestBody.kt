/*
 * Serializable request body that pairs a cart id with product notes, written under keys cart_id
 * and product_notes.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAheadProductNotesRequestBody (
    @SerialName("cart_id")
    var cartId: Int,
    @SerialName("product_notes")
    var productNotes: List<ProductNoteSkip>
)
