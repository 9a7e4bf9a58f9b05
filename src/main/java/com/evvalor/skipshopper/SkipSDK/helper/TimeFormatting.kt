package com.evvalor.skipshopper.SkipSDK.helper

import kotlinx.datetime.LocalDateTime

/**
 * The opening time as the extension of the same name formats it.
 */
fun getOpenTimeAmPm(dateTime: LocalDateTime?): String = dateTime.getOpenTimeAmPm()
