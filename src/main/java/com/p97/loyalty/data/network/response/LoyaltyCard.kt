package com.p97.loyalty.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One rewards card of the user, as the back end lists it (the card list and the home info). A KRS
 * card's number is its [loyaltyCardId]; [balance] is filled in once its points are loaded.
 */
@Parcelize
data class LoyaltyCard(
    val loyaltyCardId: String? = null,
    var mainDisplayText: String? = null,
    val secondaryDisplayText: String? = null,
    var isActive: Boolean =false,
    val loyaltyProgramId: String? = null,
    val barCode: String? = null,
    val loyaltyProgramName: String? = null,
    val loyaltyProgramType: String? = null,
    val imageUrl: String? = null,
    var balance: Long? = null,
) : Parcelable
