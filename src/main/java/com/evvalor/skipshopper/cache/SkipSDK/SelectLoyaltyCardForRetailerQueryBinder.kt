/*
 * Binds the retailer id from a SelectLoyaltyCardForRetailerQuery, converted to Long, as parameter
 * 1 of a prepared statement.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectLoyaltyCardForRetailerQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectLoyaltyCardForRetailerQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.retailerId.toLong())
    }
}
