/*
 * Binds the store id held by a SelectAisleLocationByStoreIdQuery, converted to Long, as the
 * statement's single parameter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAisleLocationByStoreIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectAisleLocationByStoreIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.storeId.toLong())
    }
}
