/*
 * Wraps a possibly null OperationTime, copies its seven daily open and close strings into itself,
 * and turns them into display text for a station's hours. The strings are parsed as HH:mm:ss into
 * Dates and grouped into one BusinessHours per day, in a map keyed by Calendar day constants that
 * is built on first use and then reused. Today's hours, today's close time and a Sunday-first list
 * for the whole week are all read from that map. Parceling writes only the wrapped source, so the
 * map is rebuilt after unparceling.
 */
package com.p97.stations.data.repository

import android.os.Parcel
import android.os.Parcelable
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.R
import com.p97.stations.data.network.response.gasstation.OperationTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class OperationTimeConverter(private val operationTime: OperationTime?) : OperationTime(),
    Parcelable {
    /**
     * Built on first use by getOperatingHoursMap; it stays null until then and is never parceled.
     */
    private var businessDays: LinkedHashMap<Int, BusinessHours>? = null

    /**
     * Formats times for display with US AM/PM markers, so a parsed 20:00:00 becomes "8:00 PM".
     */
    private val simpleHourFormat = SimpleDateFormat("h:mm aa", Locale.US)

    class BusinessHours(var day: Day, var openTime: Date?, var closeTime: Date?) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Creator reads these back in this same order: day name, then open time, then close
            // time.
            out.writeString(day.name)
            out.writeSerializable(openTime)
            out.writeSerializable(closeTime)
        }

        class Creator : Parcelable.Creator<BusinessHours> {
            override fun createFromParcel(`in`: Parcel): BusinessHours {
                // Day.valueOf throws on any name that is not one of the seven enum constants.
                return BusinessHours(
                    Day.valueOf(`in`.readString()), `in`.readSerializable() as Date?,
                    `in`.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<BusinessHours?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BusinessHours> = Creator()
        }
    }

    /**
     * intIndex matches the Calendar.DAY_OF_WEEK value for the same day, with Sunday as 1, and
     * getHoursOfOperation compares against it.
     */
    enum class Day(val intIndex: Int, val localizedNameResource: Int) {
        Sunday(1, R.string.pzv5_common_day_of_week_sunday_full),
        Monday(2, R.string.pzv5_common_day_of_week_monday_full),
        Tuesday(3, R.string.pzv5_common_day_of_week_tuesday_full),
        Wednesday(4, R.string.pzv5_common_day_of_week_wednesday_full),
        Thursday(5, R.string.pzv5_common_day_of_week_thursday_full),
        Friday(6, R.string.pzv5_common_day_of_week_friday_full),
        Saturday(7, R.string.pzv5_common_day_of_week_saturday_full);
    }

    /**
     * A null source leaves every open and close field null, so every day later shows as closed.
     */
    init {
        sundayOpen = operationTime?.sundayOpen
        mondayOpen = operationTime?.mondayOpen
        tuesdayOpen = operationTime?.tuesdayOpen
        wednesdayOpen = operationTime?.wednesdayOpen
        thursdayOpen = operationTime?.thursdayOpen
        fridayOpen = operationTime?.fridayOpen
        saturdayOpen = operationTime?.saturdayOpen
        sundayClose = operationTime?.sundayClose
        mondayClose = operationTime?.mondayClose
        tuesdayClose = operationTime?.tuesdayClose
        wednesdayClose = operationTime?.wednesdayClose
        thursdayClose = operationTime?.thursdayClose
        fridayClose = operationTime?.fridayClose
        saturdayClose = operationTime?.saturdayClose
    }

    /**
     * Returns null for a null, empty or unparseable string. A parse failure is only logged, so bad
     * data shows as closed instead of throwing.
     */
    private fun getTime(time: String?): Date? {
        var date: Date? = null
        if (!time.isNullOrEmpty()) {
            try {
                date = SIMPLE_DATE_FORMAT_PARSE.parse(time)
            } catch (e: ParseException) {
                Log.error("Date Parsing Failed")
            }
        }
        return date
    }

    private fun getOperatingHoursMap(): LinkedHashMap<Int, BusinessHours> {
        // The cached map is reused only when it holds all MAX_DAYS entries. A built map always
        // holds seven, so the map is built once per instance.
        if (businessDays != null && businessDays!!.isNotEmpty()) {
            if (businessDays!!.size == MAX_DAYS) {
                return businessDays as LinkedHashMap<Int, BusinessHours>
            }
        }

        val operatingHours = LinkedHashMap<Int, BusinessHours>()

        // LinkedHashMap keeps this Sunday-to-Saturday insertion order, which becomes the order of
        // getHoursOfOperation's list.
        operatingHours[Calendar.SUNDAY] =
            BusinessHours(Day.Sunday, getTime(sundayOpen), getTime(sundayClose))
        operatingHours[Calendar.MONDAY] =
            BusinessHours(Day.Monday, getTime(mondayOpen), getTime(mondayClose))
        operatingHours[Calendar.TUESDAY] =
            BusinessHours(Day.Tuesday, getTime(tuesdayOpen), getTime(tuesdayClose))
        operatingHours[Calendar.WEDNESDAY] =
            BusinessHours(Day.Wednesday, getTime(wednesdayOpen), getTime(wednesdayClose))
        operatingHours[Calendar.THURSDAY] =
            BusinessHours(Day.Thursday, getTime(thursdayOpen), getTime(thursdayClose))
        operatingHours[Calendar.FRIDAY] =
            BusinessHours(Day.Friday, getTime(fridayOpen), getTime(fridayClose))
        operatingHours[Calendar.SATURDAY] =
            BusinessHours(Day.Saturday, getTime(saturdayOpen), getTime(saturdayClose))

        businessDays = operatingHours

        return businessDays as LinkedHashMap<Int, BusinessHours>
    }

    fun getTodayHours(): String? {
            val map = getOperatingHoursMap()
            // A missing entry or an unparsed time yields the localized closed label through
            // getFormattedHours.
            return map[currentDayOfWeek].getFormattedHours()
        }

    val todayCloseTime: Long
        get() {
            val map = getOperatingHoursMap()
            // Throws if today's close time did not parse. The Date comes from a time-only pattern,
            // so these milliseconds count from the start of the epoch day in the default time
            // zone, not from today.
            return map[currentDayOfWeek]!!.closeTime!!.time
        }

    private val currentDayOfWeek: Int
        get() {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever the locale, which
            // matches both the map keys and Day.intIndex.
            val today = Calendar.getInstance(Locale.US)
            return today[Calendar.DAY_OF_WEEK]
        }

    /**
     * currentDay should be a Calendar.DAY_OF_WEEK value, and the entry whose intIndex equals it is
     * flagged as the current day. hourFormat lets callers change how times are shown.
     */
    fun getHoursOfOperation(
        currentDay: Int,
        hourFormat: SimpleDateFormat = simpleHourFormat
    ): List<HourOfOperation?> {
        val map = getOperatingHoursMap()
        // There is one slot per map entry and the loop fills each one, so no element of the
        // returned list stays null.
        val hoursOfOperation = arrayOfNulls<HourOfOperation>(map.size)

        var index = 0
        for ((_, value) in map) {
            val dayName = value.day.localizedNameResource.localized()
            val formatHoursString = value.getFormattedHours(hourFormat)

            val convertedHour = HourOfOperation()
            convertedHour.dayName = dayName
            convertedHour.hourString = formatHoursString
            convertedHour.isCurrentDay = value.day.intIndex == currentDay
            hoursOfOperation[index] = convertedHour
            index++
        }
        return hoursOfOperation.toList()
    }

    private fun BusinessHours?.getFormattedHours(hourFormat: SimpleDateFormat = simpleHourFormat): String? {
        if (this == null) {
            return getLocalizedString(R.string.p66_custom_station_closed_label)
        }

        // Both times are needed; if either one is missing, the day is shown as closed.
        if (openTime != null && closeTime != null) {
            val openTimeText = hourFormat.format(openTime!!)
            val closeTimeText = hourFormat.format(closeTime!!)
            // Equal formatted open and close times are read as open all day; for example, 00:00:00
            // to 00:00:00 formats to 12:00 AM on both sides. The comparison uses the formatted
            // text, so times that differ only in seconds also count as equal.
            if (openTimeText.equals(closeTimeText, ignoreCase = true)) {
                return getLocalizedString(R.string.p66_custom_station_opened_24h_label)
            }
            // Otherwise, 08:00:00 and 20:00:00 give "8:00 AM - 8:00 PM".
            return String.format(
                "%1\$s - %2\$s",
                openTimeText,
                closeTimeText
            )
        } else {
            return getLocalizedString(R.string.p66_custom_station_closed_label)
        }
    }

    class HourOfOperation {
        @JvmField
        var dayName: String? = null
        @JvmField
        var hourString: String? = null
        var isCurrentDay = false
    }

    /**
     * Only the source is written; CREATOR reads it back and the init block copies the fields
     * again.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(operationTime, flags)
    }

    companion object {
        /**
         * Parses the raw HH:mm:ss strings and is shared by every instance. It is given no locale,
         * so it uses the device default.
         */
        private val SIMPLE_DATE_FORMAT_PARSE = SimpleDateFormat("HH:mm:ss")
        private val calendarDays =
            intArrayOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY
            )
        /**
         * Seven, the number of entries a complete map holds.
         */
        private val MAX_DAYS = calendarDays.size

        @JvmField
        val CREATOR: Parcelable.Creator<OperationTimeConverter> =
            object : Parcelable.Creator<OperationTimeConverter> {
                override fun createFromParcel(parcel: Parcel): OperationTimeConverter {
                    return OperationTimeConverter(parcel.readParcelable(OperationTimeConverter::class.java.classLoader))
                }

                override fun newArray(i: Int): Array<OperationTimeConverter?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
