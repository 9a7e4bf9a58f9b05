package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment source of the user (card, fleet card, gift card, wallet app, ...), as the back end
 * lists them under each supported funding provider. The display texts and the gift card info are
 * filled in by the app after loading.
 */
@Parcelize
data class Wallet(
    val userPaymentSourceId: Int = 0,
    val fundingProviderName: String? = null,
    val brandName: String? = null,
    var nickName: String? = null,
    var mainDisplayText: String? = null,
    val secondaryDisplayText: String? = null,
    val walletSubtitle: String? = null,
    val lastFour: String? = null,
    val imageUrl: String? = null,
    val backgroundCardImageUrl: String? = null,
    val pinRequired: Boolean? = null,
    val isPayInsideSupported: Boolean = true,
    val isPayOutSideSupported: Boolean = true,
    var prePaidCardInfo: PrePaidCardInfoResponse? = null,
    /** The most a payment at the pump may be authorized for with this wallet (0 when the back end sets none). */
    val authLimit: Double = 0.0
) : Parcelable
