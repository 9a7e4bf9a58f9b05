/*
 * Builds the product notes list for the current product, starting from a copy of the current
 * cart's notes or from an empty list when the cart has none. In edit mode it saves the list
 * straight away. Otherwise it adds the product to the cart at the current quantity, and a
 * collector saves the list once that request succeeds.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getProductNoteForItem

internal suspend fun ProductCardViewModel.addOrUpdateProductWithNotesBody(note: String) {
    // Collapse runs of line breaks into a single one
    val newLineRegex = Regex("\n+")
    // For example, "a\n\n\nb" becomes "a\nb".
    val newNote = note.replace(newLineRegex, "\n")

    val product = currentProduct
    val currentNote = product.note

    val cart = SkipSDK.currentCart
    val notesToSet = cart.orderAheadInfo?.productNotes?.toMutableList() ?: mutableListOf()
    if (currentNote != null) {
        // Both the note text and the item code must match, so an entry is found only if its text
        // still equals the product's current note.
        val productIndex = notesToSet.indexOfFirst { productNote ->
            productNote.notes == currentNote.notes && productNote.completeItemCode == currentProduct.completeItemCode
        }
        if (productIndex != -1 && productIndex < notesToSet.size) {
            notesToSet[productIndex].notes = newNote
        }
    } else {
        val productNotes = product.getProductNoteForItem(note)
        notesToSet.add(productNotes)
    }

    // In edit mode no add-to-cart request is made.
    if (edit) {
        return this@addOrUpdateProductWithNotesBody.setProductNotes(notesToSet)
    }

    shoppingRepository.addProductToCart(product, _quantity.value.toDouble())
        .collect(
            ProductCardViewModelAddOrUpdateProductWithNotesCollector(
                this,
                notesToSet
            )
        )
}
