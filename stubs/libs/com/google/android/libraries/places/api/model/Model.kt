// Stand-in for the Places SDK model (com.google.android.libraries.places.api.model), whose served
// versions dropped this API: a prediction, a place with its position, a location bias.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class AutocompletePrediction internal constructor(
    private val placeId: String,
    private val primaryText: String,
    private val secondaryText: String
) {
    fun getPlaceId(): String = placeId
    /**
     * matchStyle is ignored: no matched span is styled, unlike the SDK.
     */
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)
    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)
}

class Place internal constructor(val id: String?, val latLng: LatLng?) {
    enum class Field { ID, LAT_LNG }
}

interface LocationBias

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) : LocationBias {
    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}
