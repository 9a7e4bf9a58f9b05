/*
 * Declares the invoices database, which its companion builds with Room in the file receipts.db.
 * When the schema version changes and no migration exists, the tables are dropped and made again.
 */
package com.p97.transactions.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.p97.common.SingletonHolder
import com.p97.transactions.data.local.ReceiptsDAO

/**
 * The store of invoices (table `receipts`, schema version 7, see [ReceiptsDatabase_Impl]).
 */
abstract class ReceiptsDatabase : RoomDatabase() {
    abstract fun receiptsDAO(): ReceiptsDAO

    /**
     * The application context is used, so the database never keeps an Activity passed in alive.
     */
    companion object : SingletonHolder<ReceiptsDatabase, Context>({ context ->
        Room.databaseBuilder(context.applicationContext, ReceiptsDatabase::class.java, "receipts.db")
            .fallbackToDestructiveMigration()
            .build()
    })
}
