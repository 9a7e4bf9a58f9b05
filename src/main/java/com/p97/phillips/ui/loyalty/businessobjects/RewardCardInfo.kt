package com.p97.phillips.ui.loyalty.businessobjects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card that the add and verify steps pass on: its number first, then the holder's last name
 * ([userName]) and the PIN as the user types them.
 */
@Parcelize
data class RewardCardInfo(
    val cardNumber: String = "",
    var userName: String = "",
    var pin: String = "",
) : Parcelable
