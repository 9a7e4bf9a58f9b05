package com.p97.phillips.ui.widgets.interstitial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an ad dialog shows: its image (an address, else a drawable [imageId]), headline and
 * description, its card type (an [InterstitialAdDialogFragment.InterstitialCardTypes] value) and
 * up to two call-to-action buttons with their link types and addresses. [isInterstitial] marks an
 * interstitial, whose close button is reported like a button.
 */
@Parcelize
data class AdsParams(
    val imageUrl: String?,
    val headline: String?,
    val description: String?,
    val cardDisplayType: String?,
    val linkType1: String?,
    val linkType2: String?,
    val ctaText1: String?,
    val ctaText2: String?,
    val url1: String?,
    val url2: String?,
    val imageId: Int = 0,
    val isInterstitial: Boolean = false,
) : Parcelable
