package com.p97.logsexporter.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One recorded log line; a higher [logId] is a newer line. */
@Entity(tableName = "logs")
data class Log(
    @PrimaryKey(autoGenerate = true) val logId: Long = 0,
    val time: Long,
    val tag: String,
    val message: String
) {
    /**
     * Local time with milliseconds, then [tag] and the message. It ends in a newline so lines can
     * be joined directly.
     */
    override fun toString(): String =
        "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(time))} [$tag] $message\n"
}
