/*
 * Binds an authentication row: three strings as given, then the sign-in method encoded to text by
 * the shared database's adapter at index 4.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.SkipSignInMethod

private class SkipSDKDatabaseQueriesImplInsertSkipAuthentication1(
  private val token: String,
  private val refreshToken: String,
  private val expiration: String,
  private val queries: SkipSDKDatabaseQueriesImpl,
  private val signInMethod: SkipSignInMethod
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, token)
  execute.bindString(2, refreshToken)
  execute.bindString(3, expiration)
  execute.bindString(4,
      queries.database.skipAuthenticationEntityAdapter.signInMethodAdapter.encode(signInMethod))
}
