/*
 * Binds only the cart status as parameter 1. The status is encoded through the cart entity
 * adapter's status adapter and the result is cast to String.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectCartsByStatusQueryBinder(
    private val queries: SkipSDKDatabaseQueriesImpl,
    private val query: SkipSDKDatabaseQueriesImpl.SelectCartsByStatusQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, queries.database.skipCartEntityAdapter.statusAdapter.encode(query.status) as kotlin.String)
    }
}
