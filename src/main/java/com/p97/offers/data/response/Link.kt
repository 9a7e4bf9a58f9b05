package com.p97.offers.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A call-to-action link: the button text, its type (a [Offer.PromoLinkType] name, or "clip" for
 * a coupon), the address it opens and the id its clicks are reported under.
 */
@Parcelize
data class Link(
    val linkText: String? = null,
    val linkType: String? = null,
    val url: String? = null,
    val linkId: Long? = null,
) : Parcelable
