/*
 * Maps one cursor row through the caller's mapper and decodes the stored FAQ text back into a list
 * with the database adapter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.FAQSkip

private class SkipSDKDatabaseQueriesImplSelectAllFAQs1<out T : Any>(
  private val mapper: (String, List<FAQSkip>, String?) -> T,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> by {
  cursor->
  mapper(
    cursor.getString(0)!!,
    queries.database.fAQSkipEntityAdapter.faqsAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2)
  )
}
