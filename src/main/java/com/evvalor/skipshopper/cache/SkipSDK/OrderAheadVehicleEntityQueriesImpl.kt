/*
 * Runs the SQL for the OrderAheadVehicleEntity table: it reads all rows, upserts one row and
 * deletes every row. Reads build a Query that decodes type and color through the database's
 * adapters, and writes encode those values the same way before binding. After each write,
 * notifyQueries tells the live queries in the shared selectAllOrderAheadVehicleEntity list to
 * refresh, so observers of the select see inserts and deletes.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.OrderAheadVehicleEntity
import cache.OrderAheadVehicleEntityQueries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType

internal class OrderAheadVehicleEntityQueriesImpl(
  private val database: SkipSDKDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), OrderAheadVehicleEntityQueries {
  /**
   * Columns are mapped by position, so indexes 0 to 3 must stay localId, type, color and
   * makeAndModel in the order the table returns them; each column is read with !!, so a NULL in
   * any of them throws.
   */
  override fun <T : Any> selectAllOrderAheadVehicleEntity(mapper: (
    localId: Int,
    type: OrderAheadVehicleType,
    color: OrderAheadVehicleColor,
    makeAndModel: String
  ) -> T): Query<T> = Query(-1098993783, selectAllOrderAheadVehicleEntity, driver,
      "OrderAheadVehicleEntity.sq", "selectAllOrderAheadVehicleEntity",
      "SELECT * FROM OrderAheadVehicleEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.orderAheadVehicleEntityAdapter.typeAdapter.decode(cursor.getString(1)!!),
      database.orderAheadVehicleEntityAdapter.colorAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!
    )
  }

  override fun selectAllOrderAheadVehicleEntity(): Query<OrderAheadVehicleEntity> =
      selectAllOrderAheadVehicleEntity { localId, type, color, makeAndModel ->
    OrderAheadVehicleEntity(
      localId,
      type,
      color,
      makeAndModel
    )
  }

  override fun insertOrderAheadVehicleEntity(
    localId: Int?,
    type: OrderAheadVehicleType,
    color: OrderAheadVehicleColor,
    makeAndModel: String
  ) {
    // Acts as an upsert: if a row with the same localId already exists, all four of its values are
    // overwritten instead of the insert failing on the conflict.
    driver.execute(-1976787535, """
        |INSERT INTO OrderAheadVehicleEntity(localId, type, color, makeAndModel)
        |VALUES (?, ?, ?, ?)
        |ON CONFLICT(localId) DO
        |UPDATE SET localId = excluded.localId, type = excluded.type, color = excluded.color, makeAndModel = excluded.makeAndModel
        """.trimMargin(), 4) {
          bindLong(1, localId?.toLong())
          bindString(2, database.orderAheadVehicleEntityAdapter.typeAdapter.encode(type))
          bindString(3, database.orderAheadVehicleEntityAdapter.colorAdapter.encode(color))
          bindString(4, makeAndModel)
        }
    // Passes the select's listener list, so the queries built from it learn that the table
    // changed.
    notifyQueries(-1976787535) { database.orderAheadVehicleEntityQueries.selectAllOrderAheadVehicleEntity
        }
  }

  override fun removeAllOrderAheadVehicleEntity() {
    // Empties the whole table in one statement with no bound arguments, which is why the argument
    // count is 0.
    driver.execute(1474140433, """DELETE FROM OrderAheadVehicleEntity""", 0)
    notifyQueries(1474140433) { database.orderAheadVehicleEntityQueries.selectAllOrderAheadVehicleEntity
        }
  }

  /**
   * Holds the live select queries that the write methods notify; the same list is handed to each
   * Query that selectAllOrderAheadVehicleEntity builds.
   */
  internal val selectAllOrderAheadVehicleEntity: MutableList<Query<*>> = copyOnWriteList()
}
