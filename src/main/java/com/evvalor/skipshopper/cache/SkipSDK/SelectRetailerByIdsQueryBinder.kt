/*
 * Binds every id in the query's id collection, in iteration order and converted to Long, to
 * parameters 1 through n.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectRetailerByIdsQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectRetailerByIdsQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // For ids [4, 8, 2], parameters 1, 2 and 3 receive 4, 8 and 2.
        query.id.forEachIndexed { index,  id ->
            statement.bindLong((index + 1), id.toLong())
        }
    }
}
