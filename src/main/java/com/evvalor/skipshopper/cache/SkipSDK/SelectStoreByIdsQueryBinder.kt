/*
 * Binds every id in the query's id collection, in iteration order and converted to Long, to
 * parameters 1 through n.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectStoreByIdsQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectStoreByIdsQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameters are numbered from 1, so the id at index i binds to parameter i + 1.
        query.id.forEachIndexed { index,  id ->
            statement.bindLong((index + 1), id.toLong())
        }
    }
}
