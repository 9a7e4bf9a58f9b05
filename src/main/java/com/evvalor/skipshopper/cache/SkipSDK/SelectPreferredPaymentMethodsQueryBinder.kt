/*
 * Binds the query's preferred flag as parameter 1, stored as an integer: true binds 1 and false
 * binds 0.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectPreferredPaymentMethodsQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectPreferredPaymentMethodsQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.preferred) 1L else 0L)
    }
}
