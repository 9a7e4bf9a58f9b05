package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the id of a SelectRetailerByIdQuery, converted to Long, as the prepared statement's only
 * parameter.
 */
internal class SelectRetailerByIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectRetailerByIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.id.toLong())
    }
}
