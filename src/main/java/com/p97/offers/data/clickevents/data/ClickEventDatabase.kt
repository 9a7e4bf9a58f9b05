/*
 * Room database for the click_events table at schema version 1, opened by create as
 * click_events.db on the application context.
 */
package com.p97.offers.data.clickevents.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The offer link clicks not sent yet (table `click_events`). */
@Database(entities = [ClickEvent::class], version = 1, exportSchema = false)
abstract class ClickEventDatabase : RoomDatabase() {
    abstract fun clickEventsDAO(): ClickEventsDAO

    companion object {
        /**
         * On a version change without a migration, Room drops and recreates the table, discarding
         * unsent clicks.
         */
        fun create(context: Context): ClickEventDatabase =
            Room.databaseBuilder(context.applicationContext, ClickEventDatabase::class.java, "click_events.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
