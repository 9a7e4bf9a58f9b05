/*
 * Holds a single shared float constant for the stations map's default zoom.
 */
package com.p97.ui.stations

object Constants {
    const val MAP_ZOOM_DEFAULT = 13f
}
