/*
 * Sets the label and visibility of an offer card's two action buttons and of a separate coupon
 * clip container, based on the offer's display type, its links and whether the user is authorized.
 * Both button adapters branch on offerDisplayType: reward, promotion and deal share one rule,
 * coupons have their own rule, and any other type throws an Error. The private helpers
 * hasAnyButton and hasButton decide whether a hidden button takes no space (GONE) or keeps its
 * space (INVISIBLE).
 */
package com.p97.phillips.ui.bindingadapters

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import kotlin.jvm.JvmStatic

object OffersListBindingAdapter {

    /**
     * requireAll = true means data binding calls this adapter only when the layout sets all three
     * attributes.
     */
    @BindingAdapter(value = ["isAuthorized", "offerLink1", "offer"], requireAll = true)
    @JvmStatic
    fun offerActionButton1(
        materialButton: MaterialButton,
        authState: Boolean,
        buttonLink1: Link?,
        offer: Offer
    ) {
        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.coupon -> {
                if (buttonLink1 != null && authState && "web".equals(
                        buttonLink1.linkType,
                        ignoreCase = true
                    )
                ) {
                    materialButton.text = buttonLink1.linkText
                    materialButton.visibility = View.VISIBLE
                } else {
                    materialButton.visibility = View.GONE
                }
                // The first action button ends up hidden for coupons in every case
                materialButton.visibility = View.GONE
            }

            Offer.OfferDisplayType.reward,
            Offer.OfferDisplayType.promotion,
            Offer.OfferDisplayType.deal -> {
                if (buttonLink1 != null) {
                    // An empty linkText falls back to linkType, so a link with text "" and type
                    // "web" is labelled "web".
                    materialButton.text =
                        if (TextUtils.isEmpty(buttonLink1.linkText)) buttonLink1.linkType else buttonLink1.linkText
                    // The button is shown unless the link type is "none" (any case), and a "clip"
                    // link is shown only when authorized; every other type is shown regardless of
                    // authState.
                    if (!"none".equals(buttonLink1.linkType, ignoreCase = true)
                        && (!"clip".equals(buttonLink1.linkType, ignoreCase = true) || authState)
                    ) {
                        materialButton.visibility = View.VISIBLE
                    } else if (hasAnyButton(offer)) {
                        materialButton.visibility = View.GONE
                    } else {
                        materialButton.visibility = View.INVISIBLE
                    }
                } else {
                    materialButton.visibility = View.GONE
                }
            }

            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    @BindingAdapter(value = ["isAuthorized", "offerLink2", "offer"], requireAll = true)
    @JvmStatic
    fun offerActionButton2(
        materialButton: MaterialButton,
        authState: Boolean,
        buttonLink2: Link?,
        offer: Offer
    ) {
        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.coupon -> {
                // For coupons the second button ignores authState: it shows any link except a
                // "clip" link, whose type is matched ignoring case.
                if (buttonLink2 != null && !"clip".equals(
                        buttonLink2.linkType,
                        ignoreCase = true
                    )
                ) {
                    materialButton.text = buttonLink2.linkText
                    materialButton.visibility = View.VISIBLE
                } else {
                    materialButton.visibility = View.GONE
                }
            }

            Offer.OfferDisplayType.reward,
            Offer.OfferDisplayType.promotion,
            Offer.OfferDisplayType.deal -> {
                // Uses the same text fallback and visibility rules as the reward, promotion and
                // deal branch of offerActionButton1, applied to the second link.
                if (buttonLink2 != null) {
                    materialButton.text =
                        if (TextUtils.isEmpty(buttonLink2.linkText)) buttonLink2.linkType else buttonLink2.linkText
                    if (!"none".equals(buttonLink2.linkType, ignoreCase = true)
                        && (!"clip".equals(buttonLink2.linkType, ignoreCase = true) || authState)
                    ) {
                        materialButton.visibility = View.VISIBLE
                    } else if (hasAnyButton(offer)) {
                        materialButton.visibility = View.GONE
                    } else {
                        materialButton.visibility = View.INVISIBLE
                    }
                } else {
                    materialButton.visibility = View.GONE
                }
            }

            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    @BindingAdapter(value = ["isAuthorized", "couponOffer"], requireAll = true)
    @JvmStatic
    fun couponActionButton(viewGroup: ViewGroup, authState: Boolean, offer: Offer) {
        // Visible only when authorized, the offer is a coupon and link1's type is exactly "clip".
        // This uses case-sensitive ==, unlike the other checks, and a null link1 also gives false.
        val isVisible =
            if (authState && offer.offerDisplayType == Offer.OfferDisplayType.coupon) {
                "clip" == offer.link1?.linkType
            } else {
                false
            }
        viewGroup.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Example: with link1 of type "NONE" and link2 null, both checks are false, so a hidden button
     * becomes INVISIBLE and not GONE.
     */
    private fun hasAnyButton(offer: Offer): Boolean {
        return hasButton(offer.link1) || hasButton(offer.link2)
    }

    private fun hasButton(link: Link?): Boolean {
        // A link counts only when it exists and its type is not "none", compared ignoring case.
        return link != null && !"none".equals(link.linkType, ignoreCase = true)
    }
}
