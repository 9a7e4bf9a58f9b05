/*
 * Binds Station data onto views: distance from the user, address text, first-listed fuel and its
 * price, services, opening hours, mobile payment and favorite flags, and the brand image. The
 * favorite-fuel adapters share getFavoriteFuel, which treats the station's first fuel product as
 * the favorite. Adapters that build children clear their container first, so rebinding replaces
 * the old children. The hours adapters build an OperationTimeConverter from the station's
 * hoursOfOperation and pass it today's day of week.
 */
package com.p97.phillips.ui.bindingadapters

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.phillips.R
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.squareup.picasso.Picasso
import java.util.Calendar
import kotlin.jvm.JvmStatic

object StationBindingAdapters {
    @BindingAdapter(value = ["currentLocation", "station"], requireAll = true)
    @JvmStatic
    fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
        // If either value is null the text is left unchanged. SphericalUtil returns the
        // great-circle distance in meters, and that value is passed to the miles formatter.
        if (station != null && currentLocation != null) {
            view.text = DistanceUtils.formatDecimalDistanceInMiles(
                SphericalUtil.computeDistanceBetween(
                    LatLng(
                        station.geoLocation.latitude,
                        station.geoLocation.longitude
                    ), LatLng(currentLocation.latitude, currentLocation.longitude)
                )
            )
        }
    }

    @BindingAdapter("addressFull")
    @JvmStatic
    fun addressFull(textView: TextView, address: Address?) {
        // A null address clears the text to empty.
        var fullAddressText = ""
        address?.let {
            // Street and city go on separate lines, and blank state or postal codes are skipped:
            // street S, city C, state ST and a blank postal code give "S\nC, ST".
            fullAddressText = it.streetAddress.toString().trim()
            fullAddressText += "\n"
            fullAddressText += address.city
            if (!address.stateCode.isNullOrBlank()) {
                fullAddressText += ", ${address.stateCode}"
            }
            if (!address.postalCode.isNullOrBlank()) {
                fullAddressText += ", ${address.postalCode}"
            }
        }

        textView.text = fullAddressText
    }

    @BindingAdapter("addressLine2")
    @JvmStatic
    fun addressLine2(view: TextView, address: Address?) {
        // Unlike addressFull, a null address leaves the previous text in place, and only the
        // city/state/postal line is built.
        if (address != null) {
            view.text = StringBuilder().apply {
                append(address.city)
                if (!TextUtils.isEmpty(address.stateCode)) {
                    append(", ").append(address.stateCode)
                }
                if (!TextUtils.isEmpty(address.postalCode)) {
                    append(", ").append(address.postalCode)
                }
            }.toString().trim()
        }
    }

    @BindingAdapter("favoriteFuel")
    @JvmStatic
    fun favoriteFuel(view: TextView, station: Station?) {
        val fuelProduct = getFavoriteFuel(station)
        view.text =
            fuelProduct?.name ?: fuelProduct?.gradeType ?: fuelProduct?.key?.translatedName()
                    ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
    }

    @BindingAdapter("favoriteFuelPrice")
    @JvmStatic
    fun favoriteFuelPrice(view: TextView, station: Station?) {
        val fuelProduct = getFavoriteFuel(station)
        if (fuelProduct != null) {
            // A missing creditPrice is shown as a formatted 0; a missing product leaves the text
            // unchanged.
            view.text = (fuelProduct.creditPrice ?: 0f).formatPriceWithSuperScript()
        }
    }

    @BindingAdapter("hideIfNoFavoriteFuel")
    @JvmStatic
    fun hideIfNoFavoriteFuel(view: View, station: Station?) {
        val fuelProduct = getFavoriteFuel(station)
        view.visibility = if (fuelProduct == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @BindingAdapter("hideIfNoFuelService")
    @JvmStatic
    fun hideIfNoFuelService(view: View, station: Station?) {
        val fuelProducts = station?.fuelService?.fuelProducts
        // A null station, null fuel service, null array or empty array all hide the view.
        view.visibility = if (fuelProducts == null || fuelProducts.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @BindingAdapter("hideIfNoServices")
    @JvmStatic
    fun hideIfNoServices(view: View, station: Station?) {
        // takeUnless turns an empty services list into null, so an empty list hides the view just
        // like a missing one.
        val services = station?.services?.takeUnless { it.isNullOrEmpty() }
        view.visibility = if (services != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("hideIfNoHours")
    @JvmStatic
    fun hideIfNoHours(view: View, station: Station?) {
        // == true maps a null station or null hours to false, so the view shows only when hours
        // exist and not every field is null.
        val isStationHoursVisible = station?.hoursOfOperation?.let { !it.isAllFieldsNull } == true
        view.visibility = if (isStationHoursVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("disableIfNoPhone")
    @JvmStatic
    fun disableIfNoPhone(view: View, station: Station?) {
        // The view is enabled only when the station has a non-empty phone value.
        view.isEnabled = station != null && !TextUtils.isEmpty(station.phone)
    }

    /**
     * Returns the first element of fuelProducts, or null when the station, fuel service or array
     * is missing or the array is empty. Because elements are nullable, the first element itself
     * may also be null.
     */
    private fun getFavoriteFuel(station: Station?): FuelProduct? {
        val fuelService: FuelService? = station?.fuelService
        var fuelProducts: Array<out FuelProduct?>? = null
        fuelService?.let { fuelProducts = it.fuelProducts }
        var firstFuelProduct: FuelProduct? = null
        fuelProducts?.let { if (it.isNotEmpty()) firstFuelProduct = it.first() }
        return firstFuelProduct
    }

    @BindingAdapter("tablehours")
    @JvmStatic
    fun tableHours(view: TableLayout, station: Station?) {
        // Clearing first means each binding rebuilds the table, so rows do not accumulate.
        view.removeAllViews()
        if (station != null && station.hoursOfOperation != null) {
            val today = Calendar.getInstance()
            val converter = OperationTimeConverter(station.hoursOfOperation)
            // java.util.Calendar numbers DAY_OF_WEEK from 1 (Sunday) to 7 (Saturday); this value
            // is what the converter receives.
            val hoursOfOperation = converter.getHoursOfOperation(today[Calendar.DAY_OF_WEEK])
            for (day in hoursOfOperation) {
                val child =
                    LayoutInflater.from(view.context).inflate(R.layout.tablerow_hours_of_operation, null) as TableRow
                val textViewDay = child.findViewById<TextView>(R.id.textview_day)
                val textViewHour = child.findViewById<TextView>(R.id.textview_hour)
                textViewDay.text = day!!.dayName
                textViewHour.text = day.hourString
                view.addView(child)
            }
        }
    }

    @BindingAdapter("services")
    @JvmStatic
    fun service(view: ViewGroup, station: Station?) {
        // Clears old children first, so the tag check below only drops repeats within the same
        // services list: a list with one service listed twice yields a single child for it.
        view.removeAllViews()
        station?.services?.let { services ->
            if (services.isNotEmpty()) {
                services.forEach { s ->
                    if (view.findViewWithTag<View?>(s) == null) {
                        // A ChipGroup gets Chip children and any other ViewGroup gets TextView
                        // rows, each inflated from its own layout.
                        if (view is ChipGroup) {
                            val inflater = LayoutInflater.from(view.getContext())
                            val child = inflater.inflate(R.layout.chip_services, null) as Chip
                            child.text = s
                            child.tag = s
                            view.addView(child)
                        } else {
                            val inflater = LayoutInflater.from(view.getContext())
                            val child = inflater.inflate(R.layout.layout_service_item, null) as TextView
                            child.text = s
                            child.tag = s
                            view.addView(child)
                        }
                    }
                }
            }
        }
    }

    @BindingAdapter("hours")
    @JvmStatic
    fun hours(view: ChipGroup, station: Station?) {
        // Shows one chip per day in the form "day : hours", rebuilt from scratch on each binding.
        view.removeAllViews()
        if (station != null && station.hoursOfOperation != null) {
            val today = Calendar.getInstance()
            val converter = OperationTimeConverter(station.hoursOfOperation)
            val hoursOfOperation = converter.getHoursOfOperation(today[Calendar.DAY_OF_WEEK])
            for (day in hoursOfOperation) {
                val chip = Chip(view.getContext())
                chip.text = StringBuilder().apply {
                    append(day!!.dayName)
                    append(" : ")
                    append(day.hourString)
                }.toString()
                view.addView(chip)
            }
        }
    }

    @BindingAdapter("todayHours")
    @JvmStatic
    fun todayHours(view: TextView, station: Station) {
        // The station is non-null here; when it has no hours, the previous text stays.
        if (station.hoursOfOperation != null) {
            val converter = OperationTimeConverter(station.hoursOfOperation)
            view.text = converter.getTodayHours()
        }
    }

    @BindingAdapter("mobilePaymentStatus")
    @JvmStatic
    fun mobilePaymentStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        // The view is shown only when a status is present and reports mobile payment as available.
        view.visibility = if (mobilePaymentStatus != null && mobilePaymentStatus.isMobilePaymentAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter(value = ["authState", "isFavorite"], requireAll = true)
    @JvmStatic
    fun favoriteVisibility(view: View, authState: StateData<Boolean>?, isFavorite: Boolean) {
        // The view is shown only when auth state data is true and the station is a favorite; a
        // null StateData hides it.
        view.visibility = if (authState?.data == true && isFavorite) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("brandImage")
    @JvmStatic
    fun brandImage(view: ImageView, station: Station?) {
        // Three known fuelBrand strings select brand drawables; any other value, or a null
        // station, falls back to fab_pay_at_pump.
        val placeholderImage = when (station?.fuelBrand) {
            "76" -> R.drawable.brand_76
            "Phillips 66" -> R.drawable.brand_phillips_66
            "Conoco" -> R.drawable.brand_conoco
            else -> R.drawable.fab_pay_at_pump
        }
        // A non-blank image URL is loaded with Picasso, with the brand drawable as the
        // placeholder. A null or blank URL sets the drawable directly.
        station?.stationImageUrl?.takeIf { it.isNotBlank() }?.let { stationImageUrl ->
            Picasso.get()
                .load(stationImageUrl)
                .placeholder(placeholderImage)
                .into(view)
        } ?: view.setImageResource(placeholderImage)
    }
}
