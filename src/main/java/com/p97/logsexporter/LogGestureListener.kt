/*
 * Recognises a four-step swipe pattern on a screen split by a vertical line at x = width and a
 * horizontal line at y = height. Each onScroll call compares the drag's start and current points
 * with those lines. It then advances the shared step counter and timestamp. The callback set
 * through setSuccessListener runs once the last step arrives in time.
 */
package com.p97.logsexporter

import android.view.GestureDetector
import android.view.MotionEvent
import java.util.Calendar

class LogGestureListener(private val width: Int, private val height: Int) : GestureDetector.SimpleOnGestureListener() {
    private var successListener: GestureSuccessListener? = null
    /**
     * Step reached so far, from 0 to 3. An out-of-order drag at step one or two resets it to 0,
     * and so does a success.
     */
    private var scrolls: Byte = 0
    /**
     * Time of the latest step-one callback. Steps three and four are timed from this value.
     */
    private var timeForTouching: Long = 0

    // Recognises a sequence of four swipes between screen regions; the listener fires
    // only when the whole sequence is completed within the time limits.
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val xFirst = e1.x
        val yFirst = e1.y
        val xLast = e2.x
        val yLast = e2.y

        // Step one is a downward drag left of width that crosses height. For example, with width
        // 360 and height 1600, a drag from (100, 500) to (100, 1800) counts. onScroll fires many
        // times during one drag, so a value up to 1 stays at 1 and the clock restarts each time.
        if (xFirst < width && yFirst < height && xLast < width && yLast > height) {
            if (scrolls <= 1) {
                scrolls = 1
                timeForTouching = Calendar.getInstance().timeInMillis
            } else {
                scrolls = 0
            }
            return true
        }
        if (xFirst > width && yFirst < height && xLast > width && yLast > height) {
            // Step two is the same downward drag right of width. Both 1 and 2 map to 2, so the
            // repeated callbacks of one drag keep the step.
            scrolls = if (scrolls == 1.toByte() || scrolls == 2.toByte()) {
                2
            } else {
                0
            }
            return true
        }
        // Step three is a rightward drag across width, above height, within 8 s. A miss here
        // leaves the step unchanged and does not reset it.
        if (xFirst < width && yFirst < height && xLast > width && yLast < height) {
            if (scrolls == 2.toByte() && Calendar.getInstance().timeInMillis - timeForTouching < 8000) {
                scrolls = 3
            }
        }
        // Step four is a rightward drag below height within 10 s of step one. A coordinate exactly
        // equal to width or height matches no step.
        if (xFirst < width && yFirst > height && xLast > width && yLast > height) {
            if (scrolls == 3.toByte() && Calendar.getInstance().timeInMillis - timeForTouching < 10000) {
                successListener?.onSuccess()
                scrolls = 0
            }
        }
        return true
    }
    
    fun setSuccessListener(listener: GestureSuccessListener?) {
        successListener = listener
    }
}
