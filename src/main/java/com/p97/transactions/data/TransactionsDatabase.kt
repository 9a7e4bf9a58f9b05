package com.p97.transactions.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.p97.common.SingletonHolder
import com.p97.transactions.data.local.TransactionsDAO
import com.p97.transactions.data.response.Transaction

/**
 * The local copy of the user's receipts history (table `transactions`), filled page by page from
 * the back end; the history list reads it.
 */
@Database(entities = [Transaction::class], version = 1, exportSchema = false)
abstract class TransactionsDatabase : RoomDatabase() {
    abstract fun transactionsDAO(): TransactionsDAO

    /**
     * The application context is used because the database outlives any screen and must not keep
     * an Activity alive.
     */
    companion object : SingletonHolder<TransactionsDatabase, Context>({ context ->
        // The history is a copy of the back end's: a new schema just drops the old copy.
        Room.databaseBuilder(context.applicationContext, TransactionsDatabase::class.java, "transactions.db")
            .fallbackToDestructiveMigration()
            .build()
    })
}
