/*
 * Binding adapters for the home screen's station views: distance and price text, pay button
 * visibility, and bottom spacing that follows window insets. An adapter that depends on the
 * station sets its view to GONE when the data it needs is missing. An adapter that depends on
 * insets leaves the layout unchanged when the insets are null.
 */
package com.p97.phillips.ui.bindingadapters

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.phillips.R
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.uiutils.WindowInsetLiveDataManager.InsetData
import kotlin.jvm.JvmStatic

object HomeBindingAdapter {

    @JvmStatic
    @BindingAdapter("setStationDistance", "location")
    fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
        // Both the station coordinates and the device location must be known, otherwise the
        // distance view is hidden.
        if (stationDetails?.geoLocation != null && location != null) {
            // A temporary Location holds the station coordinates so that Location.distanceTo can
            // return the distance in meters, which is then formatted in miles.
            val stationLocation = Location("").apply {
                latitude = stationDetails.geoLocation.latitude
                longitude = stationDetails.geoLocation.longitude
            }
            val distanceInMeters = location.distanceTo(stationLocation)
            tv.text = DistanceUtils.formatDecimalDistanceInMiles(distanceInMeters)
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setStationPrice")
    fun setStationPrice(tv: TextView, stationDetails: Station?) {
        val fuel = stationDetails?.fuelService?.fuelProducts
        if (fuel != null && fuel.isNotEmpty()) {
            // Only the first fuel product is shown, and a missing credit price is formatted as 0.
            val price = formatPriceWithSuperScript(fuel[0].creditPrice ?: 0.00f)
            // A missing grade type gives empty text, so the label then starts with a space before
            // the price.
            val fuelGradeType = fuel[0].gradeType ?: ""
            tv.text = "$fuelGradeType $price"
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("payAtPumpButton")
    fun payAtPumpButton(view: View, stationDetails: Station?) {
        // The view is visible only when the station allows outside payment; a null station hides
        // it.
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOutsidePayment) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("payInsideButton")
    fun payInsideButton(view: View, stationDetails: Station?) {
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowInsidePayment) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("homeListPadding")
    fun homeListPadding(recyclerView: RecyclerView, insets: InsetData?) {
        // Without insets the existing padding is kept.
        insets ?: return

        // The left, top and right padding are reset to 0. The bottom padding is the inset plus
        // padding_home; for example, a 48 px inset plus 16 px gives 64 px.
        recyclerView.setPadding(
            0,
            0,
            0,
            insets.bottom + recyclerView.context.resources.getDimensionPixelSize(R.dimen.padding_home)
        )
    }

    @JvmStatic
    @BindingAdapter("payButton", "isAuthorized", "insets")
    fun payButton(
        extendedFloatingActionButton: ExtendedFloatingActionButton,
        stationDetails: Station?,
        isAuthorized: Boolean,
        insets: InsetData?
    ) {
        if (insets != null) {
            // The cast needs the button to be a direct child of a CoordinatorLayout, otherwise it
            // throws ClassCastException.
            val layoutParams = extendedFloatingActionButton.layoutParams as CoordinatorLayout.LayoutParams
            val pixelSize = extendedFloatingActionButton.context.resources.getDimensionPixelSize(R.dimen.padding_bottom_tab)
            val extraHeight = extendedFloatingActionButton.context.resources.getDimensionPixelSize(R.dimen.padding_medium)
            // The bottom margin is the inset plus the tab padding plus the medium padding; for
            // example, 48 + 56 + 16 gives 120 px.
            layoutParams.bottomMargin = insets.bottom + pixelSize + extraHeight
            extendedFloatingActionButton.layoutParams = layoutParams
        }

        // The button is activated when the user is authorized and the station allows either inside
        // or outside payment. A null station or null payment status counts as false.
        val showOutsidePayment = isAuthorized
                && (stationDetails?.mobilePaymentStatus?.allowInsidePayment ?: false ||
                stationDetails?.mobilePaymentStatus?.allowOutsidePayment ?: false)
        extendedFloatingActionButton.isActivated = showOutsidePayment
    }
}
