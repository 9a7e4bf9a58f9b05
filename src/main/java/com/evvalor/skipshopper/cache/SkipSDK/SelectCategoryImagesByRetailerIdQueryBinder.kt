/*
 * Binds the query's retailerName, as a String, to the single parameter of a prepared statement.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectCategoryImagesByRetailerIdQueryBinder(
    private val query: SkipSDKDatabaseQueriesImpl.SelectCategoryImagesByRetailerIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.retailerName)
    }
}
