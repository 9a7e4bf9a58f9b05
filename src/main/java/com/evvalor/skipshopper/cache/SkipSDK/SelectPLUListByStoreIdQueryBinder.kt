/*
 * Binds the store id from a SelectPLUListByStoreIdQuery, converted to Long, as parameter 1 of a
 * prepared statement.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectPLUListByStoreIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectPLUListByStoreIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.storeId.toLong())
    }
}
