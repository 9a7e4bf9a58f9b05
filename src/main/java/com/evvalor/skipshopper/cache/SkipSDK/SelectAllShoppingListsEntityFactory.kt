/*
 * Has the same four-parameter shape as SelectAllShoppingListsCursorMapper's mapper, so it can be
 * passed there to build one ShoppingListSkipEntity per row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.ShoppingListSkipEntity
import model.ShoppingListItemSkip

internal object SelectAllShoppingListsEntityFactory : (Int,
    List<ShoppingListItemSkip>, String, String) -> ShoppingListSkipEntity {
  override operator fun invoke(
    id: Int,
    items: List<ShoppingListItemSkip>,
    lastModified: String,
    name: String
  ): ShoppingListSkipEntity = ShoppingListSkipEntity(id, items, lastModified, name)
}
