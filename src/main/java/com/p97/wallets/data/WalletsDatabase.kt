/*
 * Declares the Room database holding the card names kept on this device: one table of
 * SavedCardName at schema version 1.
 */
package com.p97.wallets.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.p97.wallets.data.local.SavedCardName
import com.p97.wallets.data.local.SavedCardNameDao

/** The wallets' device database (Room, implemented by [WalletsDatabase_Impl]). */
@Database(entities = [SavedCardName::class], version = 1, exportSchema = false)
abstract class WalletsDatabase : RoomDatabase() {
    abstract fun savedCardNameDao(): SavedCardNameDao

    companion object {
        private const val NAME = "wallets_database"

        /**
         * Builds a new instance on each call; WalletsRepository calls it lazily, once per
         * repository.
         */
        fun create(context: Context): WalletsDatabase =
            Room.databaseBuilder(context, WalletsDatabase::class.java, NAME).build()
    }
}
