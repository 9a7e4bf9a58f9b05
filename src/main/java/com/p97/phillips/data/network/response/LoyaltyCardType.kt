/*
 * Describes a loyalty program and the instruments it accepts, each with a type, pattern, length
 * and luhn flag. It can be passed between Android components as a Parcelable.
 */
package com.p97.phillips.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCardType(
        var loyaltyProgramId: String? = null,
        var displayName: String? = null,
        var instrumentInfo: List<InstrumentInfoType>? = null,
        var providerId: String? = null,
        var patternWeight: Int = 0
) : Parcelable {

    override fun toString(): String {
        return "LoyaltyCardType(loyaltyProgramId=$loyaltyProgramId, displayName=$displayName, " +
                "instrumentInfo=$instrumentInfo, providerId=$providerId, patternWeight=$patternWeight)"
    }

    @Parcelize
    data class InstrumentInfoType(
            var instrumentType: String? = null,
            var pattern: String? = null,
            var length: Int = 0,
            var luhn: Boolean = false
    ) : Parcelable {

        override fun toString(): String {
            return "InstrumentInfoType(instrumentType=$instrumentType, pattern=$pattern, " +
                    "length=$length, luhn=$luhn)"
        }
    }
}
