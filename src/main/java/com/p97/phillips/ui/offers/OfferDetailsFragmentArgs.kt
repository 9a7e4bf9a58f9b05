package com.p97.phillips.ui.offers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.offers.data.response.Offer

/**
 * The arguments of the offer details screen: the offer, whether the user is signed in, and the
 * transition name of the view it was opened from.
 */
data class OfferDetailsFragmentArgs(
    val offer: Offer,
    val isAuthorized: Boolean = false,
    val transitionName: String? = null,
) : NavArgs {

    /**
     * Keys must match the ones fromBundle reads. A null transitionName is stored as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("offer", offer)
        putBoolean("isAuthorized", isAuthorized)
        putString("transitionName", transitionName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // The Offer is a Parcelable from another module; without this class loader, reading it
            // can fail to find its class.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            val offer = bundle.getParcelable<Offer>("offer")
                ?: throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            return OfferDetailsFragmentArgs(offer, bundle.getBoolean("isAuthorized", false), bundle.getString("transitionName"))
        }
    }
}
