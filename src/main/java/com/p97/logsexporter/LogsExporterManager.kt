/*
 * Exports stored logs and provides the on-device controls that start an export. initGestures
 * attaches a four-swipe pattern to a view and runs a caller-supplied block when the pattern
 * completes. sendLogsNotification posts an ongoing notification whose three actions reopen the
 * given activity with a marker extra, and handleLogsAction reads that extra back to share, clear
 * or dismiss. Sharing runs on an IO coroutine: it reads the database, keeps the newest 1000
 * entries, writes them as HTML to the cache directory and hands the file to an email app through a
 * FileProvider URI.
 */
package com.p97.logsexporter

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannedString
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.core.view.GestureDetectorCompat
import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each request code is distinct because the four intents differ only in extras, which
 * PendingIntent matching ignores. With equal codes, all the actions would resolve to one
 * PendingIntent.
 */
private const val COMMON_RC: Int = 5001
private const val SHARE_RC: Int = 5002
private const val CLEAR_RC: Int = 5003
private const val CLOSE_RC: Int = 5004
private const val NOTIFICATION_ID: Int = 10001
private const val QUANTITY_OF_SHARED_LOGS: Int = 1000
private const val CHANNEL_CODE: String = "logs_channel_code"
private const val CHANNEL_NAME: String = "Logs channel"
private const val CHANNEL_DESCRIPTION: String = "logs_channel_description"
private const val SHARE_ACTION_KEY: String = "share_key"
private const val CLEAR_ACTION_KEY: String = "clear_key"
private const val CLOSE_ACTION_KEY: String = "close_key"
private const val SHARE_BUTTON: String = "Share logs"
private const val CLEAR_BUTTON: String = "Clear logs"
private const val CLOSE_BUTTON: String = "Close"
private const val NOTIFICATION_TITLE = "Share last 1000 app logs"

class LogsExporterManager(database: LogsDatabase) {
    /**
     * The IO dispatcher keeps database and file work off the caller's thread. SupervisorJob stops
     * one failed launch from cancelling the scope for later calls.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dao = database.logsDAO()
    /**
     * Assigned in initGestures, which also installs the touch listener that reads it.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    fun loadLogs(activity: Activity) {
        coroutineScope.launch {
            // Sorted newest first by logId, so the first QUANTITY_OF_SHARED_LOGS entries are the
            // most recent ones.
            var logs = dao.getAll().sortedByDescending { it.logId }

            // Keep only the newest logs and drop the older ones from the database
            if (logs.size >= QUANTITY_OF_SHARED_LOGS) {
                logs = logs.subList(0, QUANTITY_OF_SHARED_LOGS)
                // With 1500 stored logs, the list is cut to 1000, and index 999 holds the id of
                // the oldest kept entry, which is passed to deleteLogs. Exactly 1000 logs also
                // takes this branch.
                dao.deleteLogs(logs[QUANTITY_OF_SHARED_LOGS - 1].logId)
            }

            // Entries are joined through their toString with no separator between them.
            val str = getLogsAsString(logs)
            val spanned = SpannedString.valueOf(str)
            val html = Html.toHtml(spanned, Html.FROM_HTML_MODE_COMPACT)
            val cachePath = activity.cacheDir.absolutePath
            // Uses the same file name on every export, so FileOutputStream overwrites the previous
            // export.
            val file = File(cachePath, "Logs.html")

            FileOutputStream(file).use {
                it.write(html.toByteArray())
            }

            sendLogToEmail(activity, file)
        }
    }

    /**
     * Only launches the deletion and returns before it finishes.
     */
    fun deleteLogs() {
        coroutineScope.launch {
            dao.deleteAllLogs()
        }
    }

    private fun clearLogs(activity: Activity) {
        deleteLogs()
        // The toast is posted to the main looper so that it shows whatever thread the caller is
        // on. It can appear before the deletion completes.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(activity, "Log history cleared", Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeNotification(activity: Activity) {
        val manager = activity.getSystemService(Activity.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same NOTIFICATION_ID that createNotification posts under, so it removes that
        // ongoing notification.
        manager.cancel(NOTIFICATION_ID)
    }

    private fun getLogsAsString(logs: List<Log>): String {
        val res = StringBuilder()
        val sorted = logs.sortedByDescending { it.logId }
        for (l in sorted) {
            res.append(l.toString())
        }
        return res.toString()
    }

    private fun sendLogToEmail(activity: Activity, logFile: File) {
        // The authority must match a FileProvider declared as package name plus ".provider", and
        // that provider's paths must cover the cache directory.
        val uri = FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName + ".provider", logFile
        )
        // The message/rfc822 type targets email apps. The read-URI grant lets the receiving app
        // open the content URI without file access of its own.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_SUBJECT, "Logs")
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        try {
            activity.startActivity(emailIntent)
            activity.cacheDir.delete()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The touch listener returns true for every event, so the view never receives touches for its
     * own handling. For a 1080 x 2400 screen, the listener gets width 360 and height 1600.
     */
    fun initGestures(activity: Activity, view: View, block: () -> Unit) {
        view.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            true
        }

        val metrics: DisplayMetrics = DisplayMetrics()
        // Android R and later read the real metrics of the activity's display, and earlier
        // versions use the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(metrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }
        val width = metrics.widthPixels / 3
        val height: Int = (metrics.heightPixels / 1.5).toInt()
        val logGestureListener = LogGestureListener(width, height)
        logGestureListener.setSuccessListener {
            block()
        }
        gestureDetector = GestureDetectorCompat(activity, logGestureListener)
    }

    private fun createNotificationChannel(activity: Activity) {
        // Channels exist only from Android O on. Creating a channel with an existing id again does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    CHANNEL_CODE, CHANNEL_NAME, NotificationManager.IMPORTANCE_MAX
            )
            channel.description = CHANNEL_DESCRIPTION
            val manager = activity.getSystemService(Activity.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    fun sendLogsNotification(activity: Activity, icon: Int) {
        createNotification(activity, icon)
    }

    private fun createNotification(activity: Activity, icon: Int) {
        createNotificationChannel(activity)
        // Every PendingIntent relaunches the same activity class. Only the extra added below tells
        // handleLogsAction which button was pressed, and the content intent has no extra, so it
        // only opens the activity.
        val intent: Intent = createNewIntent(activity)
        val openPIntent = PendingIntent.getActivity(activity, COMMON_RC, intent, PendingIntent.FLAG_IMMUTABLE)
        val shareIntent: Intent = createNewIntent(activity).putExtra(SHARE_ACTION_KEY, SHARE_BUTTON)
        val sharePIntent = PendingIntent.getActivity(activity, SHARE_RC, shareIntent, PendingIntent.FLAG_IMMUTABLE)
        val clearIntent: Intent = createNewIntent(activity).putExtra(CLEAR_ACTION_KEY, CLEAR_BUTTON)
        val clearPIntent = PendingIntent.getActivity(activity, CLEAR_RC, clearIntent, PendingIntent.FLAG_IMMUTABLE)
        val closeIntent: Intent = createNewIntent(activity).putExtra(CLOSE_ACTION_KEY, CLOSE_BUTTON)
        val closePIntent = PendingIntent.getActivity(activity, CLOSE_RC, closeIntent, PendingIntent.FLAG_IMMUTABLE)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(activity, CHANNEL_CODE)
                .setSmallIcon(icon)
                .setContentTitle(NOTIFICATION_TITLE)
                .setPriority(NotificationCompat.FLAG_NO_CLEAR)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setContentIntent(openPIntent)
                .setAutoCancel(false)
                .setOngoing(true)
                .addAction(0, SHARE_BUTTON, sharePIntent)
                .addAction(0, CLEAR_BUTTON, clearPIntent)
                .addAction(0, CLOSE_BUTTON, closePIntent)

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(activity)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Must receive the intent that reached the activity, through onCreate or onNewIntent. The
     * checks run in order share, clear, close, and only the first match acts. An intent without
     * extras or without these keys does nothing.
     */
    fun handleLogsAction(intent: Intent, activity: Activity) {
        val b = intent.extras
        if (b != null) {
            val br1 = b.getString(SHARE_ACTION_KEY)
            val br2 = b.getString(CLEAR_ACTION_KEY)
            val br3 = b.getString(CLOSE_ACTION_KEY)
            when {
                br1 == SHARE_BUTTON -> {
                    loadLogs(activity)
                }
                br2 == CLEAR_BUTTON -> {
                    clearLogs(activity)
                }
                br3 == CLOSE_BUTTON -> {
                    closeNotification(activity)
                }
            }
        }
    }

    private fun createNewIntent(activity: Activity): Intent {
        val intent = Intent(activity, activity::class.java)
        // With SINGLE_TOP and CLEAR_TOP, an existing instance of the activity receives the intent
        // in place of a new one being stacked, and activities above it are removed.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }
}
