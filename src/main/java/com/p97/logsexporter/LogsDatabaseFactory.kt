/*
 * Opens logs.db with the application context. On a schema version with no migration, Room drops
 * and recreates the table, which loses the stored lines.
 */
package com.p97.logsexporter

import android.content.Context
import androidx.room.Room
import com.p97.logsexporter.data.LogsDatabase

fun createLogsDatabase(context: Context): LogsDatabase =
    Room.databaseBuilder(context.applicationContext, LogsDatabase::class.java, "logs.db")
        .fallbackToDestructiveMigration()
        .build()
