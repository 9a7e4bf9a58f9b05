/*
 * Binds a cart status and one store id to a prepared statement's two parameters, with the status
 * first.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectCartsByStatusForStoreQueryBinder(
    private val queries: SkipSDKDatabaseQueriesImpl,
    private val query: SkipSDKDatabaseQueriesImpl.SelectCartsByStatusForStoreQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // The status is encoded through the cart entity adapter and the result is cast to String,
        // so that adapter must produce text.
        statement.bindString(1, queries.database.skipCartEntityAdapter.statusAdapter.encode(query.status) as kotlin.String)
        statement.bindLong(2, query.storeId.toLong())
    }
}
