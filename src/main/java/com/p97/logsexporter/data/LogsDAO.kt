/*
 * Room access to the logs table: it reads all lines, appends one, removes lines below an id, or
 * clears everything.
 */
package com.p97.logsexporter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogsDAO {

    @Query("SELECT * FROM logs")
    fun getAll(): List<Log>

    @Insert
    fun insert(log: Log)

    /** Drops the lines older than [logId]. */
    @Query("DELETE FROM logs WHERE logId < :logId")
    fun deleteLogs(logId: Long)

    @Query("DELETE FROM logs")
    fun deleteAllLogs()
}
