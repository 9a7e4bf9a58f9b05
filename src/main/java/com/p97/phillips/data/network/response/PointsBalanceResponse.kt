/*
 * Holds a loyalty card's points balance, made Parcelable by @Parcelize so Android components can
 * pass it to each other.
 */
package com.p97.phillips.data.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PointsBalanceResponse(var loyaltyCardId: String? = null,
                            var supportBalance : Boolean = false,
                            var balance: Float = 0.0f) : Parcelable
