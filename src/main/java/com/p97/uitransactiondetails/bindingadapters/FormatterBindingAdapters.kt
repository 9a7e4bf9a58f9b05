/*
 * Data-binding adapters that show transaction dates in TextViews and as a MaterialToolbar title,
 * from either Date objects or timestamp strings. Each string is parsed with one shared parser and
 * then written out with one of the US-locale output formats held in this object. A null input, or
 * a string that fails to parse, results in an empty string.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object FormatterBindingAdapters {
    /**
     * The quoted 'Z' is matched as a literal character, so the time is read in the device's
     * default time zone and default locale. A string must contain the dot and millisecond digits
     * to parse.
     */
    private val STRING_DATE_TIME_FORMAT =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    private val TRAN_DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Formats a 12-hour clock time with an AM/PM marker, for example 3:05 PM; "aa" gives the same
     * marker as a single "a".
     */
    private val TRAN_TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.US)
    /**
     * Writes the date and the 12-hour time in one string, with a bullet between them.
     */
    private val TRAN_DATE_TIME_FORMAT = SimpleDateFormat("MM/dd/yyyy • h:mm a", Locale.US)

    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDate")
    fun transactionDetailsFormatDate(view: TextView, date: Date?) {
        if (date != null) {
            view.text = TRAN_DATE_FORMAT.format(date)
        } else {
            view.text = ""
        }
    }

    /**
     * This has the same attribute name as the TextView overload; data binding chooses between them
     * by view type, so here the date becomes the toolbar title.
     */
    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDate")
    fun transactionDetailsFormatDate(toolbar: MaterialToolbar, date: Date?) {
        if (date != null) {
            toolbar.title = TRAN_DATE_FORMAT.format(date)
        } else {
            toolbar.title = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDateTime")
    fun transactionDetailsFormatDateTime(view: TextView, date: Date?) {
        if (date != null) {
            view.text = TRAN_DATE_TIME_FORMAT.format(date)
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsDateFromString")
    fun transactionDetailsDateFromString(view: TextView, datetime: String?) {
        // The input is parsed into a Date and then reformatted as month/day/year. A null string
        // gives empty text without parsing, and a ParseException also clears the text.
        try {
            view.text =
                if (datetime != null) TRAN_DATE_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(datetime)!!) ?: "" else ""
        } catch (e: ParseException) {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsTimeFromString")
    fun transactionDetailsTimeFromString(view: TextView, datetime: String?) {
        // This follows the same steps as the date-from-string adapter but keeps only the clock
        // time.
        try {
            view.text =
                if (datetime != null) TRAN_TIME_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(datetime)!!) ?: "" else ""
        } catch (e: ParseException) {
            view.text = ""
        }
    }
}
