package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The details of a prepaid (gift) card: its number, balance and terms. */
@Parcelize
data class PrePaidCardInfoResponse(
    val cardId: String? = null,
    val balanceAmount: Double? = null,
    val termsAndConditions: TermsAndConditions? = null
) : Parcelable
