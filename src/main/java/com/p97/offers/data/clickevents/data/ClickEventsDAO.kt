/*
 * Room DAO for queued offer link clicks: insert adds one, getAll reads all, delete removes one by
 * id, deleteAllEvents empties the table.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ClickEventsDAO {
    @Query("SELECT * FROM click_events")
    suspend fun getAll(): List<ClickEvent>

    @Insert
    suspend fun insert(clickEvent: ClickEvent)

    @Delete
    suspend fun delete(clickEvent: ClickEvent)

    @Query("DELETE FROM click_events")
    suspend fun deleteAllEvents()
}
