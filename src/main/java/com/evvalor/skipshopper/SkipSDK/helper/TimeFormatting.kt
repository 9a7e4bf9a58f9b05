package com.evvalor.skipshopper.SkipSDK.helper

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import model.SkipStoreHours

/**
 * The opening time as the extension of the same name formats it.
 */
fun getOpenTimeAmPm(dateTime: LocalDateTime?): String = dateTime.getOpenTimeAmPm()

/**
 * The next opening time of [hours] from [dateTime], as the extension of the same name finds it.
 */
fun getNextAvailableDateTime(hours: SkipStoreHours?, dateTime: Instant): LocalDateTime? =
    hours.getNextAvailableDateTime(dateTime)
