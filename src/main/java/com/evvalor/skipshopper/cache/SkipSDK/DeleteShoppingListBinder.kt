/*
 * Binds one shopping list id, widened from Int to Long, as parameter 1 of a prepared statement
 * when the binder is invoked.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteShoppingListBinder(
    private val id: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, id.toLong())
    }
}
