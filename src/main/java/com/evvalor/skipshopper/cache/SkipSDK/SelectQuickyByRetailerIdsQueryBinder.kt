/*
 * Binds each retailer id of a SelectQuickyByRetailerIdsQuery, converted to Long, to consecutive
 * parameters.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectQuickyByRetailerIdsQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectQuickyByRetailerIdsQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Index 0 maps to parameter 1, so ids [3, 5] bind to parameters 1 and 2. An empty
        // collection binds nothing.
        query.retailerId.forEachIndexed { index,  retailerId ->
            statement.bindLong((index + 1), retailerId.toLong())
        }
    }
}
