/*
 * Maps one authentication row into T. Three required text columns pass through as they are, and
 * the fourth is decoded into a SkipSignInMethod by impl.database.skipAuthenticationEntityAdapter.
 * NULL in any column throws.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

internal class SelectAuthenticationCursorMapper<out T : Any>(
  private val mapper: (
    token: String,
    refreshToken: String,
    expiration: String,
    signInMethod: model.SkipSignInMethod
  ) -> T,
  private val impl: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    impl.database.skipAuthenticationEntityAdapter.signInMethodAdapter.decode(cursor.getString(3)!!)
  )
}
