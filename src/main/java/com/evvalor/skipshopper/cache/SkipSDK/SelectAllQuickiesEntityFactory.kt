/*
 * Fits the four-parameter shape SelectAllQuickiesCursorMapper takes, so passing it yields one
 * QuickySkipEntity per row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.QuickySkipEntity
import model.QuickyItemSkip

internal object SelectAllQuickiesEntityFactory : (Int,
      List<QuickyItemSkip>, String, Int) -> QuickySkipEntity {
  override operator fun invoke(
    id: Int,
    items: List<QuickyItemSkip>,
    name: String,
    count: Int
  ): QuickySkipEntity = QuickySkipEntity(id, items, name, count)
}
