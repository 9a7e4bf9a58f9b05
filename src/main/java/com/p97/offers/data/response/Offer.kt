package com.p97.offers.data.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One offer of the home carousels and the offer details screen: what it shows, up to two links
 * for its call-to-action buttons, and the user's state of it (saved, coupon clipped, reward used).
 */
@Parcelize
data class Offer(
    val offerId: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val offerDisplayType: OfferDisplayType? = null,
    val filterCategories: List<String> = emptyList(),
    val link1: Link? = null,
    val link2: Link? = null,
    var favorite: Boolean = false,
    var couponRedeemed: Boolean = false,
    var rewardUsed: Boolean = false,
) : Parcelable {

    /** Set while a coupon request for this offer runs (the screen disables its button). */
    @IgnoredOnParcel
    @Transient
    var inProgress: Boolean = false

    /**
     * Read-only views of couponRedeemed and inProgress, so readers can't set them.
     */
    val isCouponRedeemed: Boolean get() = couponRedeemed

    val isInProgress: Boolean get() = inProgress

    /**
     * Lower-case constant names, since the values are matched by name. Renaming a constant changes
     * what it matches.
     */
    enum class OfferDisplayType { coupon, reward, promotion, deal }

    /** The kinds of link an offer, an interstitial or a deep link can lead to. */
    enum class PromoLinkType { wallet, bim, web, none, kouponMedia, webview, bimEnrollment }
}
