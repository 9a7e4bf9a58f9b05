package com.p97.logsexporter.data

import androidx.room.Database
import androidx.room.RoomDatabase

/** The app's recorded network log lines, exported by LogsExporterManager. */
@Database(entities = [Log::class], version = 1)
abstract class LogsDatabase : RoomDatabase() {
    /**
     * Every call returns the same DAO instance, built on first use.
     */
    abstract fun logsDAO(): LogsDAO
}
