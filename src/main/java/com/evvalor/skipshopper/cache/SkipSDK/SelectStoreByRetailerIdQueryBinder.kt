/*
 * Binds the retailer id from a SelectStoreByRetailerIdQuery, converted to Long, as parameter 1 of
 * a prepared statement.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectStoreByRetailerIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectStoreByRetailerIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.retailerId.toLong())
    }
}
