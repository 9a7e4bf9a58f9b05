/*
 * Helpers for store opening hours, text formatting, input validation, UPC normalisation and
 * distance conversion. The hours functions select a day's SkipHours by the weekday in the device's
 * default time zone, then parse its "H:M:S" startTime and endTime strings against that same date.
 * getNextAvailableDateTime walks forward one day at a time, using isOpenNowOrLaterToday and
 * isOpenToday to skip days, and builds the opening moment; getOpenTimeAmPm then formats such a
 * moment. The boolean hours checks return true when a time string cannot be parsed, and the string
 * formatters fall back to "" or "00am".
 */
package com.evvalor.skipshopper.SkipSDK.helper

import com.evvalor.skipshopper.SkipSDK.helpers.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getAMPMTimeFromHoursMinutesSeconds
import model.SkipHours
import model.SkipStoreHours
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs

/**
 * Requires a leading plus, a first digit of 1 to 9 and then 1 to 14 more digits, so 2 to 15 digits
 * in all; "+15551234567" matches, while "+0123" and numbers with spaces or dashes do not.
 */
const val ValidPhoneNumberRegexString = "^\\+[1-9]\\d{1,14}\$"

fun String.capitalizeWords(): String {
    // Lowercases everything first, then uppercases only the first letter of each space-separated
    // piece, so "hELLO wORLD" becomes "Hello World"; repeated spaces leave empty pieces that stay
    // as they are.
    return lowercase().split(" ").joinToString(" ") { it.capitalize() }
}

fun Double.makeValidCurrency() = makeValidCurrency(toFloat())

/**
 * Throws NumberFormatException when the string is not a number; nothing here catches it.
 */
fun String.makeValidCurrency() = makeValidCurrency(this.toFloat())

/**
 * The weekday comes from the device's default zone, so the same instant can give a different day's
 * hours on devices in other zones; a null receiver gives null.
 */
fun SkipStoreHours?.todaysHours(currentMoment: Instant = Clock.System.now()): model.SkipHours? {
    val currentDay = currentMoment.toLocalDateTime(TimeZone.currentSystemDefault()).dayOfWeek
    return when (currentDay) {
        DayOfWeek.MONDAY -> this?.monday
        DayOfWeek.TUESDAY -> this?.tuesday
        DayOfWeek.WEDNESDAY -> this?.wednesday
        DayOfWeek.THURSDAY -> this?.thursday
        DayOfWeek.FRIDAY -> this?.friday
        DayOfWeek.SATURDAY -> this?.saturday
        DayOfWeek.SUNDAY -> this?.sunday
        else -> null
    }
}

/**
 * Builds the opening and closing moments on the local date of nowInstant; both comparisons are
 * strict, so exactly at opening or closing it returns false, and hours whose end is earlier than
 * their start (past midnight) always give false.
 */
fun model.SkipHours?.isOpen(nowInstant: Instant = Clock.System.now()): Boolean {
    if (this == null) return false
    return try {
        val now = nowInstant.toLocalDateTime(TimeZone.currentSystemDefault())
        val startTime = startTime.split(":")
        val endTime = endTime.split(":")

        val openTime = LocalDateTime(
            year = now.year,
            monthNumber = now.monthNumber,
            dayOfMonth = now.dayOfMonth,
            hour = startTime[0].toInt(),
            minute = startTime[1].toInt(),
            second = startTime[2].toInt()
        )

        val closeTime = LocalDateTime(
            year = now.year,
            monthNumber = now.monthNumber,
            dayOfMonth = now.dayOfMonth,
            hour = endTime[0].toInt(),
            minute = endTime[1].toInt(),
            second = endTime[2].toInt()
        )

        now > openTime && now < closeTime
    } catch (exception: Exception) {

        // Any parse failure, such as a missing seconds field, a non-numeric part or an hour the
        // LocalDateTime constructor rejects, counts as open.
        true
    }
}

fun SkipHours?.isOpenToday(): Boolean {
    if (this == null) return false
    return try {
        val startTime = startTime.split(":")
        val endTime = endTime.split(":")
        // Compares only the hour fields: "09:00:00" to "17:00:00" gives |9 - 17| = 8, so open,
        // while "00:00:00" to "00:00:00" or "09:00:00" to "09:30:00" give 0 and count as closed.
        abs(startTime[0].toInt() - endTime[0].toInt()) > 0
    } catch (exception: Exception) {
        true
    }
}

/**
 * Only the closing time is checked, so a time before opening also returns true; with now 07:00 and
 * endTime "17:00:00" the result is true.
 */
fun model.SkipHours?.isOpenNowOrLaterToday(now: LocalDateTime): Boolean {
    if (this == null) return false
    return try {

        val endTime = endTime.split(":")

        val closeTime = LocalDateTime(
            year = now.year,
            monthNumber = now.monthNumber,
            dayOfMonth = now.dayOfMonth,
            hour = endTime[0].toInt(),
            minute = endTime[1].toInt(),
            second = endTime[2].toInt()
        )
        now < closeTime
    } catch (exception: Exception) {

        true
    }
}

/**
 * Same check as the Instant overload, but the caller supplies an already-local time, so no zone
 * conversion happens here.
 */
fun model.SkipHours?.isOpen(now: LocalDateTime): Boolean {
    if (this == null) return false
    return try {
        val startTime = startTime.split(":")
        val endTime = endTime.split(":")

        val openTime = LocalDateTime(
            year = now.year,
            monthNumber = now.monthNumber,
            dayOfMonth = now.dayOfMonth,
            hour = startTime[0].toInt(),
            minute = startTime[1].toInt(),
            second = startTime[2].toInt()
        )

        val closeTime = LocalDateTime(
            year = now.year,
            monthNumber = now.monthNumber,
            dayOfMonth = now.dayOfMonth,
            hour = endTime[0].toInt(),
            minute = endTime[1].toInt(),
            second = endTime[2].toInt()
        )

        now > openTime && now < closeTime
    } catch (exception: Exception) {

        true
    }
}

// Returns am/pm time string of business open time
fun SkipHours?.openTimeAmPm(): String {
    return try {
        // A null receiver returns "00am", unlike closeTimeAmPm, which returns "" for null.
        if (this == null) return "00am"
        return getAMPMTimeFromHoursMinutesSeconds(this.startTime)
    } catch (exception: Exception) {

        ""
    }
}

// Returns am/pm time string of business close time
fun SkipHours?.closeTimeAmPm(): String {
    if (this == null) return ""
    return try {
        getAMPMTimeFromHoursMinutesSeconds(this.endTime)
    } catch (exception: Exception) {

        ""
    }
}

// Returns am/pm time string of future available day
fun LocalDateTime?.getOpenTimeAmPm(): String {
    if (this == null) return ""

    val timeZone = TimeZone.currentSystemDefault()
    val timeCheck: String

    // daysUntil counts whole days between now and this moment in the default zone, so tomorrow
    // morning less than 24 hours away still counts as 0.
    val date = Clock.System.now().daysUntil(this.toInstant(timeZone), timeZone)

    if (date >= 1) {
        // Takes the first three letters of the weekday name, so MONDAY becomes "Mon" and the
        // result looks like "Mon " followed by the time.
        val day =
            this.dayOfWeek.name.take(3).lowercase().capitalizeWords()
        // The fields are not zero-padded, so 9:05:00 is passed as "9:5:0".
        val time = getAMPMTimeFromHoursMinutesSeconds("${this.hour}:${this.minute}:${this.second}")
        timeCheck = "$day $time"
    } else {
        timeCheck = getAMPMTimeFromHoursMinutesSeconds("${this.hour}:${this.minute}:${this.second}")
    }
    return timeCheck
}

/**
 * Recursion stops once daysAdded passes 7, so at most eight days are checked: the starting day and
 * the seven after it, which brings the same weekday back once.
 */
fun SkipStoreHours?.getNextAvailableDateTime(
    dateTime: Instant,
    daysAdded: Int = 0
): LocalDateTime? {
    if (this == null || daysAdded > 7) return null

    val openHours = this.getOpenHoursForDate(dateTime)

    if (openHours == null) {
        // A weekday with no hours entry moves to the next day; later days keep dateTime's time of
        // day, but only their date is used.
        return getNextAvailableDateTime(
            dateTime.plus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()), daysAdded + 1
        )
    } else {

        // Only on the starting day is the closing time checked; once today's closing has passed,
        // the search moves to tomorrow.
        if (daysAdded == 0 && !openHours.isOpenNowOrLaterToday(dateTime.toLocalDateTime(TimeZone.currentSystemDefault()))) return getNextAvailableDateTime(
            dateTime.plus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()), daysAdded + 1
        )

        // Days whose start and end hours are equal count as closed and are skipped.
        return if (openHours.isOpenToday()) {
            val nowLocal = dateTime.toLocalDateTime(TimeZone.currentSystemDefault())
            // Returns the checked date at the opening time, so when the store is already open this
            // lies earlier than dateTime.
            LocalDateTime(
                nowLocal.year,
                nowLocal.month,
                nowLocal.dayOfMonth,
                openHours.getOpenHours(),
                openHours.getOpenMinutes(),
                openHours.getOpenSeconds()
            )
        } else {
            getNextAvailableDateTime(
                dateTime.plus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()), daysAdded + 1
            )
        }
    }
}

// Returns open Hour of provided day
fun SkipHours.getOpenHours(): Int {
    // Throws IndexOutOfBoundsException when startTime has fewer than three ":" fields and
    // NumberFormatException for non-numeric parts; getNextAvailableDateTime does not catch either.
    return this.startTime.split(":")[0].toInt()
}

// Returns open Minutes of provided day
fun SkipHours.getOpenMinutes(): Int {
    return this.startTime.split(":")[1].toInt()
}

// Returns open Seconds of provided day
fun SkipHours.getOpenSeconds(): Int {
    return this.startTime.split(":")[2].toInt()
}

/**
 * Same weekday lookup as todaysHours, but for a given instant; a null receiver gives null.
 */
fun SkipStoreHours?.getOpenHoursForDate(date: Instant): SkipHours? {

    return when (date.toLocalDateTime(TimeZone.currentSystemDefault()).dayOfWeek) {
        DayOfWeek.MONDAY -> this?.monday
        DayOfWeek.TUESDAY -> this?.tuesday
        DayOfWeek.WEDNESDAY -> this?.wednesday
        DayOfWeek.THURSDAY -> this?.thursday
        DayOfWeek.FRIDAY -> this?.friday
        DayOfWeek.SATURDAY -> this?.saturday
        DayOfWeek.SUNDAY -> this?.sunday
        else -> null
    }
}

// Returns open and close short string of business
fun SkipHours?.openToCloseTime(): String = "${this.openTimeAmPm()} - ${this.closeTimeAmPm()}"

fun String?.isEmail() =
    if (this == null) false else this.matches(regex = Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)$"))


/**
 * Compiles the pattern again on each call.
 */
fun String.isValidPhoneNumber() = matches(Regex(ValidPhoneNumberRegexString))

// returns random string based on given length
fun randomString(length: Int): String {
    // Draws from 66 characters (26 + 26 + 10 + 4); a length of 0 or less gives an empty string
    // because the range is empty.
    val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '!' + '@' + '#' + '$'
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

fun String.configureUPC_E(): String {
    // Drops the last character as the check digit; an empty receiver throws here and is not
    // caught.
    var upcWithoutCheckDigit = substring(0, lastIndex)

    if (upcWithoutCheckDigit[0] == '0') {
        upcWithoutCheckDigit =
            upcWithoutCheckDigit.substring(
                1, upcWithoutCheckDigit.lastIndex
                    + 1
            )
    }

    // The last digit of the six-digit body chooses the expansion: "04252614" loses the check digit
    // and the leading zero to give "425261", and last digit 1 gives "42" + "1" + "0000" + "526" =
    // "4210000526"; for "123456", last digit 6 gives "12345" + "0000" + "6".
    upcWithoutCheckDigit =
        when (upcWithoutCheckDigit.last()) {
            '0' -> {
                "${upcWithoutCheckDigit.substring(0, 2)}${upcWithoutCheckDigit.last()}0000${
                    upcWithoutCheckDigit.substring(2,
                        5)}"
            }

            '1' -> {
                "${upcWithoutCheckDigit.substring(0, 2)}${upcWithoutCheckDigit.last()}0000${
                    upcWithoutCheckDigit.substring(2,
                        5)}"
            }

            '2' -> {
                "${upcWithoutCheckDigit.substring(0, 2)}${upcWithoutCheckDigit.last()}0000${
                    upcWithoutCheckDigit.substring(2,
                        5)}"
            }

            '3' -> {
                "${upcWithoutCheckDigit.substring(0, 3)}00000${
                    upcWithoutCheckDigit.substring(3,
                        5)}"
            }

            '4' -> {
                "${upcWithoutCheckDigit.substring(0, 4)}00000${upcWithoutCheckDigit[4]}"
            }

            '5' -> {
                "${upcWithoutCheckDigit.substring(0, 5)}0000${upcWithoutCheckDigit.last()}"
            }

            '6' -> {
                "${upcWithoutCheckDigit.substring(0, 5)}0000${upcWithoutCheckDigit.last()}"
            }

            '7' -> {
                "${upcWithoutCheckDigit.substring(0, 5)}0000${upcWithoutCheckDigit.last()}"
            }

            '8' -> {
                "${upcWithoutCheckDigit.substring(0, 5)}0000${upcWithoutCheckDigit.last()}"
            }

            '9' -> {
                "${upcWithoutCheckDigit.substring(0, 5)}0000${upcWithoutCheckDigit.last()}"
            }

            else -> {
                // A non-digit last character leaves the body unchanged.
                upcWithoutCheckDigit
            }
        }
    // Leading zeros are removed from every result, so the returned length can be less than ten.
    return upcWithoutCheckDigit.trimStart('0')
}

fun String.configureUPC(): String {
    return try {
        // Drops the check digit, for example "042100005264" becomes "04210000526", which after the
        // zero stripping below is "4210000526" and is returned unchanged.
        var upcWithoutCheckDigit = substring(0, lastIndex)

        // An all-zero body is stripped down to empty, and get(0) then throws, which the catch
        // turns into the original string.
        while (upcWithoutCheckDigit.get(0) == '0') {
            upcWithoutCheckDigit =
                upcWithoutCheckDigit.substring(1, upcWithoutCheckDigit.lastIndex + 1)
        }

        // Only a six-digit remainder is treated as a compressed code; for "425261" the last digit
        // 1 is removed and "42" + "10000" + "526" gives "4210000526", the same result as
        // configureUPC_E.
        if (upcWithoutCheckDigit.length == 6) {
            upcWithoutCheckDigit =
                when (upcWithoutCheckDigit.substring(
                    upcWithoutCheckDigit.lastIndex,
                    upcWithoutCheckDigit.lastIndex + 1
                )
                ) {
                    "0" -> {
                        upcWithoutCheckDigit =
                            upcWithoutCheckDigit.substring(0, upcWithoutCheckDigit.lastIndex)
                        "${upcWithoutCheckDigit.substring(0, 2)}00000${
                            upcWithoutCheckDigit.substring(
                                2,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }

                    "1" -> {
                        upcWithoutCheckDigit =
                            upcWithoutCheckDigit.substring(0, upcWithoutCheckDigit.lastIndex)
                        "${upcWithoutCheckDigit.substring(0, 2)}10000${
                            upcWithoutCheckDigit.substring(
                                2,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }

                    "2" -> {
                        upcWithoutCheckDigit =
                            upcWithoutCheckDigit.substring(0, upcWithoutCheckDigit.lastIndex)
                        "${upcWithoutCheckDigit.substring(0, 2)}20000${
                            upcWithoutCheckDigit.substring(
                                2,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }

                    "3" -> {
                        upcWithoutCheckDigit =
                            upcWithoutCheckDigit.substring(0, upcWithoutCheckDigit.lastIndex)
                        "${upcWithoutCheckDigit.substring(0, 3)}00000${
                            upcWithoutCheckDigit.substring(
                                3,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }

                    "4" -> {
                        upcWithoutCheckDigit =
                            upcWithoutCheckDigit.substring(0, upcWithoutCheckDigit.lastIndex)
                        "${upcWithoutCheckDigit.substring(0, 4)}00000${
                            upcWithoutCheckDigit.substring(
                                4,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }

                    else -> {
                        "${upcWithoutCheckDigit.substring(0, 5)}0000${
                            upcWithoutCheckDigit.substring(
                                5,
                                upcWithoutCheckDigit.lastIndex + 1
                            )
                        }"
                    }
                }
        }
        upcWithoutCheckDigit
    } catch (e: Exception) {
        // Any failure, including an empty or one-character input, returns the receiver unchanged.
        this
    }
}

fun LocalDateTime.getHourMinutesAmPm(): String {
    // Hours 12 to 23 are labelled PM, and midnight shows as "12:MM AM".
    return if (hour >= 12) {
        // A length of 1 means a minute below 10, which gets a leading zero, so 13:05 gives "1:05
        // PM"; the hour is never padded.
        val min = minute.toString().length

        "${if (hour == 12) 12 else hour - 12}:${if (min == 1) "0$minute" else minute} PM"
    } else {
        val min = minute.toString().length

        "${if (hour == 0) 12 else hour}:${if (min == 1) "0$minute" else minute} AM"
    }
}

fun Float.convertMetersToMiles(): Float {
    // Multiplies by miles per meter, so 1609.344 meters gives about 1.0 mile.
    return this * 0.0006213712f
}
