/*
 * Builds a caller-chosen value from one cursor row: column 0 is decoded by the database's
 * category-images adapter and passed, with column 1, to the supplied mapper.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.CategoryImageObject

/**
 * Reads one category-images row, decoding the images column through its adapter.
 */
private class CategoryImagesCursorMapper<out T : Any> (
  private val mapper: (images: List<CategoryImageObject>, retailerName: String) -> T,
  private val SkipSDKDatabaseQueries: SkipSDKDatabaseQueriesImpl
) : (SqlCursor) -> T  {
  /**
   * A NULL in either column throws at !! before mapper runs.
   */
  override operator fun invoke(cursor: SqlCursor): T = mapper(
    SkipSDKDatabaseQueries.database.categoryImagesEntityAdapter.imagesAdapter.decode(cursor.getString(0)!!),
    cursor.getString(1)!!
  )
}
