/*
 * Binds aisle, item and store id to parameters 1, 2 and 3 of a prepared statement, in that order.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class InsertAisleLocationBinder(
    private val aisle: String,
    private val item: String,
    private val storeId: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // The binding order must match the placeholder order in the insert SQL, or the values land
        // in the wrong columns.
        statement.bindString(1, aisle)
        statement.bindString(2, item)
        statement.bindLong(3, storeId.toLong())
    }
}
