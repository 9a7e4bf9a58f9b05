/*
 * Fills the thirteen parameters of a retailer upsert. Most fields are bound as plain strings. The
 * exceptions are the nullable id, a Boolean stored as an integer, and the loyalty programs encoded
 * to text.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.SkipLoyaltyProgram

internal class UpsertSkipRetailerBinder(
  private val countryCode: String,
  private val currencyCode: String,
  private val id: Int?,
  private val logoUrl: String,
  private val loyaltyEnrollment: Boolean,
  private val impl: SkipSDKDatabaseQueriesImpl,
  private val loyaltyPrograms: List<SkipLoyaltyProgram>,
  private val primaryColor: String,
  private val retailer: String,
  private val storefrontUrl: String,
  private val styleBackground: String,
  private val type: String,
  private val ziplineCardTitle: String,
  private val ziplineImageUrl: String
) : (SqlPreparedStatement) -> Unit {
  /**
   * Parameter indexes 1 to 13 follow the constructor order, minus impl. The statement's
   * placeholders must appear in that same sequence.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, countryCode)
    statement.bindString(2, currencyCode)
    // A null id reaches bindLong as null.
    statement.bindLong(3, id?.toLong())
    statement.bindString(4, logoUrl)
    // The loyaltyEnrollment flag is stored as 1 when true and 0 when false.
    statement.bindLong(5, if (loyaltyEnrollment) 1L else 0L)
    // The loyaltyProgramsAdapter turns the list into a single string column.
    statement.bindString(6,
        impl.database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.encode(loyaltyPrograms))
    statement.bindString(7, primaryColor)
    statement.bindString(8, retailer)
    statement.bindString(9, storefrontUrl)
    statement.bindString(10, styleBackground)
    statement.bindString(11, type)
    statement.bindString(12, ziplineCardTitle)
    statement.bindString(13, ziplineImageUrl)
  }
}
