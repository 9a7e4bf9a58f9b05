/*
 * Binds the id of a SelectStoreByIdQuery, converted to Long, as the prepared statement's only
 * parameter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectStoreByIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectStoreByIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.id.toLong())
    }
}
