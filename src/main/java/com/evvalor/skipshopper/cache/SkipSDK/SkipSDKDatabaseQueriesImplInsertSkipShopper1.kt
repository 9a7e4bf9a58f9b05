/*
 * Binds fifteen shopper fields onto a prepared statement. Most are plain strings, the cart id is a
 * nullable Long and the two flags are 0 or 1. The sign-in method list is encoded to text by the
 * database adapter, and the balance is bound as a double.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.SkipSignInMethod

private class SkipSDKDatabaseQueriesImplInsertSkipShopper1(
  private val avatarUrl: String,
  private val birthday: String,
  private val cartId: Int?,
  private val customerId: String,
  private val email: String,
  private val firstName: String,
  private val lastName: String,
  private val phoneNumber: String,
  private val phoneOs: String,
  private val referralCode: String,
  private val referralCodeUsed: String,
  private val referralEligible: Boolean,
  private val queries: SkipSDKDatabaseQueriesImpl,
  private val signinMethods: List<SkipSignInMethod>,
  private val skipBalance: Double,
  private val tester: Boolean
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, avatarUrl)
  execute.bindString(2, birthday)
  /**
   * A null cartId binds null rather than a number; 3 would bind as 3L.
   */
  execute.bindLong(3, cartId?.toLong())
  execute.bindString(4, customerId)
  execute.bindString(5, email)
  execute.bindString(6, firstName)
  execute.bindString(7, lastName)
  execute.bindString(8, phoneNumber)
  execute.bindString(9, phoneOs)
  execute.bindString(10, referralCode)
  execute.bindString(11, referralCodeUsed)
  /**
   * true binds 1L and false binds 0L; tester at index 15 is handled the same way.
   */
  execute.bindLong(12, if (referralEligible) 1L else 0L)
  execute.bindString(13,
      queries.database.skipShopperEntityAdapter.signinMethodsAdapter.encode(signinMethods))
  /**
   * The balance keeps its fractional part, so 3.75 binds as 3.75, unlike the fields bound as Long.
   */
  execute.bindDouble(14, skipBalance)
  execute.bindLong(15, if (tester) 1L else 0L)
}
