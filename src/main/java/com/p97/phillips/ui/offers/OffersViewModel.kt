/*
 * Drives the offers UI: each action on an offer calls the offers repository inside
 * launchInBackground and reports the outcome through one-shot events the view observes. Favorite
 * and activate emit a loading, success or localized error Resource, while redeem and refresh
 * toggle the shared loading flag instead. A successful call updates the passed Offer in place
 * before emitting it, so observers get the same object with its new state.
 */
package com.p97.phillips.ui.offers

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.common.LocationManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import kotlinx.coroutines.Job

class OffersViewModel(application: Application, private val offersListRepository: OffersListRepository, private val locationManager: LocationManager, offersFilterRepository: OffersFilterRepository, private val clickEventManager: ClickEventManager) : BottomNavViewModel(application) {

    val liveEventMarkFavoriteTask = SingleLiveEvent<Resource<Offer>>()

    val liveEventMarkActivatedTask = SingleLiveEvent<Resource<Offer>>()

    val liveEventMarkRedeemTask = SingleLiveEvent<Resource<Offer>>()

    val onReloadOfferEvent = SingleLiveEvent<Offer>()

    val liveEventNonAuthTask = SingleLiveEvent<Any>()

    /**
     * Exposed straight from the filter repository, so filter changes reach observers without
     * passing through this class.
     */
    var filters : LiveData<OfferFilters> = offersFilterRepository.filters

    fun markFavorite(offer: Offer, isSaved: Boolean) = launchInBackground {
        val markFavoriteResponse = offersListRepository.markFavorite(offer, isSaved)
        // The loading state is only sent after the repository call has returned, immediately
        // before the success or error result.
        send(liveEventMarkFavoriteTask, Resource.loading(null))
        if (markFavoriteResponse.isNotNullAndSuccess()) {
            offer.favorite = isSaved
            send(liveEventMarkFavoriteTask, Resource.success(offer))
        } else {
            // The error keeps the original offer, whose favorite flag was left unchanged, so the
            // view can restore it.
            send(liveEventMarkFavoriteTask, Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label), offer))
        }
    }

    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)
        val markRedeemResponse = offersListRepository.markRedeem(offer, isCouponRedeemed)
        // Loading is cleared before the result is checked, so it is also cleared on failure, which
        // emits no redeem event.
        send(loading, false)
        if (markRedeemResponse.isNotNullAndSuccess()) {
            offer.couponRedeemed = isCouponRedeemed
            send(liveEventMarkRedeemTask, Resource.success(offer))
        }
    }

    fun markActivated(offer: Offer, isActivated: Boolean) = launchInBackground {
        send(liveEventMarkActivatedTask, Resource.loading(null))
        val markRedeemResponse = offersListRepository.markActivated(offer, isActivated)
        if (markRedeemResponse.isNotNullAndSuccess()) {
            // Success of the activate call is recorded in rewardUsed.
            offer.rewardUsed = isActivated
            send(liveEventMarkActivatedTask, Resource.success(offer))
        } else {
            send(liveEventMarkActivatedTask, Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label), offer))
        }
    }

    fun onNonAuthorizedCTAClick() {
        send(liveEventNonAuthTask, Any())
    }

    fun onCTAClick(linkId: Long, isWebClick: Boolean = false) {
        clickEventManager.saveClickEvent(linkId, isWebClick)
    }

    fun refreshOffer(offerId: String) = launchInBackground {
        // Without a known location nothing is sent, not even the loading toggle.
        if (locationManager.location != null) {
            send(loading, true)
            send(onReloadOfferEvent, offersListRepository.getOfferDetails(offerId).data)
            send(loading, false)
        }
    }
}
