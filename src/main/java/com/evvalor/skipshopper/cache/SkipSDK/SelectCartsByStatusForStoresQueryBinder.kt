/*
 * Binds an encoded cart status to parameter 1, then binds a collection of store ids to the
 * parameters after it.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectCartsByStatusForStoresQueryBinder(
    private val queries: SkipSDKDatabaseQueriesImpl,
    private val query: SkipSDKDatabaseQueriesImpl.SelectCartsByStatusForStoresQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, queries.database.skipCartEntityAdapter.statusAdapter.encode(query.status) as kotlin.String)
        // Store ids start at parameter 2 because parameter 1 holds the status. For example, stores
        // [7, 9] bind to parameters 2 and 3, so the SQL needs one placeholder per id.
        query.storeId.forEachIndexed { index,  storeId ->
            statement.bindLong((index + 2), storeId.toLong())
        }
    }
}
