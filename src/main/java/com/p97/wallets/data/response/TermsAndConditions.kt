package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Terms text per language. */
@Parcelize
data class TermsAndConditions(
    val en: String? = null
) : Parcelable
