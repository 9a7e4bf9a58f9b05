/*
 * Flags for the stations UI; fuel prices show unless set to false.
 */
package com.p97.ui.stations

data class UiStationsConfig(
    val showPayButtonOnMap: Boolean,
    val showFuelPrices: Boolean = true
)
