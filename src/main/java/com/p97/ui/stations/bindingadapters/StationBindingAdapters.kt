/*
 * Provides Android data-binding adapters, called from layout XML attributes, that turn a station,
 * its address, payment flags, fuel products, services and opening hours into view text,
 * visibility, enabled state, child views and brand images. Each adapter is a static function on
 * one object and keeps no state between calls. The result depends only on the bound values and,
 * for the hours adapters, the current day of week. Several adapters share a private favourite-fuel
 * lookup, which is simply the first fuel product. The brand image path falls through to a resource
 * lookup by normalized name. Null inputs mostly hide or clear the view, though some adapters leave
 * the previous text in place.
 */
package com.p97.ui.stations.bindingadapters

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.transactions.data.response.TransactionAddress
import com.p97.ui.stations.R
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.Locale

object StationBindingAdapters {

    @JvmStatic
    @BindingAdapter("uiStationsMobilePaymentStatus")
    fun uiStationsMobilePaymentStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        // A null status counts as unavailable because of the == true comparison, so the view is
        // GONE unless the flag is explicitly true.
        view.visibility =
            if (mobilePaymentStatus?.isMobilePaymentAvailable == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("uiStationsOrderStatus")
    fun uiStationsOrderStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        view.visibility =
            if (mobilePaymentStatus?.isOrderAvailable == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("uiStationsScanStatus")
    fun uiStationsScanStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        view.visibility =
            if (mobilePaymentStatus?.isScanAndGoAvailable == true) View.VISIBLE else View.GONE
    }

    /**
     * With requireAll = true, binding calls this only when both attributes are set on the view,
     * but either value can still be null at runtime.
     */
    @BindingAdapter("setStationDistance", "location", requireAll = true)
    @JvmStatic
    fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
        if (stationDetails?.geoLocation != null && location != null) {
            // Wraps the station coordinates in a Location so that Location.distanceTo can give the
            // distance in meters to the device location, which is then passed to the mile
            // formatter.
            val stationLocation =
                Location("").apply {
                    latitude = stationDetails.geoLocation!!.latitude
                    longitude = stationDetails.geoLocation!!.longitude
                }
            tv.text =
                DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLocation))
            tv.visibility = View.VISIBLE
        } else tv.visibility = View.GONE
    }

    @BindingAdapter("payAtPumpButton")
    @JvmStatic
    fun payAtPumpButton(view: View, stationDetails: Station?) {
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOutsidePayment)
            view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    @BindingAdapter("payInsideButton")
    @JvmStatic
    fun payInsideButton(view: View, stationDetails: Station?) {
        // Unlike the pay-at-pump adapter, a hidden inside-payment button uses INVISIBLE, so it
        // keeps its space in the layout.
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowInsidePayment)
            view.visibility = View.VISIBLE
        else
            view.visibility =
                View.INVISIBLE
    }

    @BindingAdapter("storePrice")
    @JvmStatic
    fun storePrice(view: TextView, stationDetails: Station?) {
        val storeFuelProduct = stationDetails?.filterProduct
        storeFuelProduct?.let { fuelProduct ->
            view.visibility = View.VISIBLE
            // A missing product key falls back to the UNKNOWN key's translated name, and a missing
            // credit price is formatted as zero. The text therefore always reads "name price": a
            // product with no price shows its name followed by a zero price in its currency.
            val productName: String =
                fuelProduct.key?.localizedFullString()
                    ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
            val fuelPrice: String =
                fuelProduct.creditPrice?.formatPriceWithSuperScript(fuelProduct.currencyCode)
                    ?: 0f.formatPriceWithSuperScript(fuelProduct.currencyCode)
            view.text = "$productName $fuelPrice"
        } ?: run {
            // With no filtered product the view is hidden and its text cleared, so a reused view
            // does not keep another station's price.
            view.visibility = View.GONE
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("setStationPrice")
    fun setStationPrice(tv: TextView, stationDetails: Station?) {
        // Only the first fuel product is shown. An empty or missing list makes the view INVISIBLE,
        // keeping its space, and leaves whatever text it had.
        if (stationDetails?.fuelService?.fuelProducts != null && stationDetails.fuelService!!.fuelProducts!!.isNotEmpty()) {
            stationDetails.fuelService!!.fuelProducts!![0].let { fuelProduct ->
                tv.text =
                    fuelProduct.creditPrice?.formatPriceWithSuperScript(fuelProduct.currencyCode)
                        ?: 0f.formatPriceWithSuperScript(fuelProduct.currencyCode)
                tv.visibility = View.VISIBLE
            }

        } else tv.visibility = View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(
        "currentLocation", "station",
        requireAll = true
    )
    /**
     * A null station, location or station geoLocation returns early. Returning early leaves the
     * previous text in place.
     */
    fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
        if (station == null || currentLocation == null || station.geoLocation == null) {
            return
        }
        // SphericalUtil returns the great-circle distance in meters, the same unit as the
        // Location.distanceTo result used in setStationDistance.
        view.text = DistanceUtils.formatDecimalDistanceInMiles(
            SphericalUtil.computeDistanceBetween(
                LatLng(
                    station.geoLocation!!.latitude,
                    station.geoLocation!!.longitude
                ),
                LatLng(currentLocation.latitude, currentLocation.longitude)
            )
        )
    }

    @JvmStatic
    @BindingAdapter("addressFull")
    fun addressFull(textView: TextView, address: Address?) {
        // Starts as an empty string, so a null address clears the view rather than leaving old
        // text.
        var str = ""
        address?.let {
            // The trim predicate strips leading and trailing characters at or below space, which
            // covers spaces and control characters. For street " 12 Main St ", city "Town", state
            // "TX" and a blank postal code, the result is "12 Main St", a line break, then "Town,
            // TX".
            str = address.streetAddress.toString().trim { it <= ' ' } + "\n"
            str += address.city

            // Blank state or postal codes are skipped, so no dangling ", " separator is added.
            if (!address.stateCode.isNullOrBlank()) {
                str += ", ${address.stateCode}"
            }
            if (!address.postalCode.isNullOrBlank()) {
                str += ", ${address.postalCode}"
            }
        }
        textView.text = str
    }

    @JvmStatic
    @BindingAdapter("addressFullHome")
    fun addressFullHome(textView: TextView, address: Address?) {
        var str = ""
        address?.let {
            // Same format as addressFull, but a space replaces the line break, giving one line
            // such as "12 Main St Town, TX, 12345".
            str = address.streetAddress.toString().trim { it <= ' ' } + " "
            str += address.city

            if (!address.stateCode.isNullOrBlank()) {
                str += ", ${address.stateCode}"
            }
            if (!address.postalCode.isNullOrBlank()) {
                str += ", ${address.postalCode}"
            }
        }
        textView.text = str
    }

    @JvmStatic
    @BindingAdapter("transactionAddressFull")
    fun transactionAddressFull(textView: TextView, address: TransactionAddress?) {
        var str = ""
        address?.let {
            str = address.streetAddress.toString().trim { it <= ' ' } + "\n"
            str += address.city

            // TextUtils.isEmpty treats only null or zero-length values as empty. Unlike the
            // Address adapters above, a whitespace-only code here still adds a ", " part.
            if (!TextUtils.isEmpty(address.stateCode)) {
                str += ", ${address.stateCode}"
            }
            if (!TextUtils.isEmpty(address.postalCode)) {
                str += ", ${address.postalCode}"
            }
        }
        textView.text = str
    }

    @JvmStatic
    @BindingAdapter("addressLine1")
    fun addressLine1(view: TextView, address: Address?) {
        // A null address leaves the existing text unchanged.
        address?.let {
            view.text = address.streetAddress.toString().trim { it <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("addressLine2")
    fun addressLine2(view: TextView, address: Address?) {
        address?.let {
            // Builds "city, state, postal" with empty parts skipped, then trims the joined string.
            var city = address.city
            if (!TextUtils.isEmpty(address.stateCode)) {
                city += ", ${address.stateCode}"
            }
            if (!TextUtils.isEmpty(address.postalCode)) {
                city += ", ${address.postalCode}"
            }
            view.text = city.toString().trim { it <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("favoriteFuel")
    fun favoriteFuel(view: TextView, item: Station?) {
        // Nothing is written when the station has no products or the first product has no key, so
        // the previous text stays.
        getFavoriteFuel(item)?.let { fuel ->
            fuel.key?.let { key -> view.text = key.translatedName() }
        }
    }

    /**
     * The favourite fuel is the first product of the station's fuel service. It is null when the
     * station, service or list is missing, or when the list is empty.
     */
    private fun getFavoriteFuel(item: Station?): FuelProduct? {
        return item?.fuelService?.run { fuelProducts?.firstOrNull() }
    }

    @JvmStatic
    @BindingAdapter("favoriteFuelPrice")
    fun favoriteFuelPrice(view: TextView, item: Station?) {
        getFavoriteFuel(item)?.let { fuel ->
            fuel.creditPrice?.let { price -> view.text = price.formatPriceWithSuperScript(fuel.currencyCode) }
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus")
    fun orderStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        val isOrderAvailable = mobilePaymentStatus?.isOrderAvailable == true
        view.visibility = if (isOrderAvailable) View.VISIBLE else View.GONE
    }
    @JvmStatic
    @BindingAdapter("scanAndGoStatus")
    fun scanAndGoStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
        val isScanAndGoAvailable = mobilePaymentStatus?.isScanAndGoAvailable == true
        view.visibility = if (isScanAndGoAvailable) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("stationsItemScanAndGoStatus")
    fun stationsItemScanAndGoStatus(view: View, partnerStoreInfo: PartnerStoreInfo?) {
        // Depends on the partner store's skip flag rather than on MobilePaymentStatus.
        view.visibility =
            if (partnerStoreInfo?.skip?.isEnabled == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoFavoriteFuel")
    fun hideIfNoFavoriteFuel(view: View, item: Station?) {
        val favoriteFuel: FuelProduct? = getFavoriteFuel(item)
        // Uses the same first-product lookup as the favourite fuel adapters, so the view is shown
        // exactly when those adapters have a product to display.
        view.visibility = if (favoriteFuel == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoFuelService")
    fun hideIfNoFuelService(view: View, item: Station?) {
        view.visibility =
            if (item?.fuelService?.fuelProducts.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoServices")
    fun hideIfNoServices(view: View, item: Station?) {
        val items: List<String>? = item?.services
        view.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoHours")
    fun hideIfNoHours(view: View, item: Station?) {
        val hoursOfOperation = item?.hoursOfOperation
        // Hours whose fields are all null count as absent and hide the view.
        view.visibility =
            if (hoursOfOperation == null || hoursOfOperation.isAllFieldsNull) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("disableIfNoPhone")
    fun disableIfNoPhone(view: View, item: Station?) {
        // Disables the view instead of hiding it; a null station or a null or empty phone string
        // disables it.
        view.isEnabled = item != null && !TextUtils.isEmpty(item.phone)
    }

    @JvmStatic
    @BindingAdapter("tablehours")
    fun tableHours(view: TableLayout, item: Station?) {
        // Clearing first makes a rebind replace the rows instead of appending to them.
        view.removeAllViews()
        val hoursOfOperation = item?.hoursOfOperation
        if (hoursOfOperation != null) {
            val calendar = Calendar.getInstance()
            // The converter receives today's Calendar.DAY_OF_WEEK value and returns the per-day
            // entries, and one table row is inflated for each entry.
            val hoursList: List<OperationTimeConverter.HourOfOperation?> =
                OperationTimeConverter(hoursOfOperation).getHoursOfOperation(
                    calendar.get(
                        Calendar.DAY_OF_WEEK
                    )
                )
            for (hours in hoursList) {
                // Inflating with a null parent leaves the layout params unset, so addView on the
                // TableLayout supplies its defaults.
                val tr = LayoutInflater.from(view.context)
                    .inflate(R.layout.tablerow_hours_of_operation, null) as TableRow
                val dayTV = tr.findViewById<TextView>(R.id.textview_day)
                val hourTV = tr.findViewById<TextView>(R.id.textview_hour)
                dayTV.text = hours!!.dayName
                hourTV.text = hours.hourString
                view.addView(tr)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("services")
    fun service(view: ViewGroup, item: Station?) {
        view.removeAllViews()
        val services = item?.services
        if (!services.isNullOrEmpty()) {
            for (serviceStr in services) {
                // The group was just cleared, so this tag check only catches repeated strings
                // within the same services list, and each distinct service appears once.
                if (view.findViewWithTag<View>(serviceStr) != null) {
                    continue
                }
                // A ChipGroup gets Chip children; any other container gets plain TextView items.
                if (view is ChipGroup) {
                    val chip = LayoutInflater.from(view.getContext())
                        .inflate(R.layout.chip_services, null) as Chip
                    chip.text = serviceStr
                    // The tag is the service string itself, which is what the duplicate check
                    // above searches for.
                    chip.tag = serviceStr
                    view.addView(chip)
                } else {
                    val tv = LayoutInflater.from(view.context)
                        .inflate(R.layout.layout_service_item, null) as TextView
                    tv.text = serviceStr
                    tv.tag = serviceStr
                    view.addView(tv)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("hours")
    fun hours(view: ChipGroup, item: Station?) {
        view.removeAllViews()
        val hoursOfOperation = item?.hoursOfOperation
        if (hoursOfOperation != null) {
            val calendar = Calendar.getInstance()
            val hoursList: List<OperationTimeConverter.HourOfOperation?> =
                OperationTimeConverter(hoursOfOperation).getHoursOfOperation(
                    calendar.get(
                        Calendar.DAY_OF_WEEK
                    )
                )
            for (hours in hoursList) {
                val chip = Chip(view.context)
                // Each chip reads "day : hours", built from the same converter list that
                // tableHours uses.
                chip.text = hours!!.dayName + " : " + hours.hourString
                view.addView(chip)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("todayHours")
    fun todayHours(view: TextView, item: Station) {
        // The Station parameter is non-null; when the station has no hours, the text is left
        // unchanged.
        val hoursOfOperation = item.hoursOfOperation
        if (hoursOfOperation != null) {
            view.text = OperationTimeConverter(hoursOfOperation).getTodayHours()
        }
    }

    @JvmStatic
    @BindingAdapter("mobilePaymentStatus")
    fun mobilePaymentStatus(view: View, status: MobilePaymentStatus?) {
        // Setting isVisible to false makes the view GONE, matching the other payment-status
        // adapters.
        view.isVisible = status?.isMobilePaymentAvailable == true
    }

    @JvmStatic
    @BindingAdapter("authState", "isFavorite", requireAll = true)
    fun favoriteVisibility(view: View, isAuthStatusData: StateData<Boolean>?, isFavorite: Boolean) {
        // Shown only when the auth state data is true and the station is a favourite; a null state
        // hides it.
        view.visibility =
            if (isAuthStatusData?.data == true && isFavorite) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("brandImage")
    fun brandImage(view: ImageView, item: Station?) {
        // Six fixed brand strings map directly to bundled drawables. Any other brand, including a
        // null one passed as an empty string, goes through the name-based resource lookup.
        var brandIcon = when (item?.fuelBrand) {
            "Rocket" -> R.drawable.brand_rocket
            "76" -> R.drawable.brand_76
            "CFN" -> R.drawable.brand_cfn
            "PacPride" -> R.drawable.brand_pacpride
            "Phillips 66" -> R.drawable.brand_phillips_66
            "Conoco" -> R.drawable.brand_conoco
            else -> getBrandIconResourceID(view.context, item?.fuelBrand ?: "")
        }

        // A non-blank station image URL wins: Picasso loads it asynchronously and shows
        // brand_unknown as a placeholder. The computed brand icon is used only when the URL is
        // null or blank.
        item?.stationImageUrl?.takeIf { it.isNotBlank() }?.let {
            Picasso.get()
                .load(it)
                .placeholder(R.drawable.brand_unknown)
                .into(view)
        } ?: run {
            view.setImageResource(brandIcon)
        }

    }

    // Resolves a drawable named "brand_<normalized brand name>", falling back to brand_unknown.
    fun getBrandIconResourceID(context: Context, brand_name: String): Int {
        // An empty name skips the lookup and returns the unknown-brand drawable.
        if (TextUtils.isEmpty(brand_name)) {
            return R.drawable.brand_unknown
        }

        // Normalizes by lowercasing with a fixed US locale, then replacing "&" with "and" and
        // hyphens and spaces with underscores. For example, "A&B-C D" becomes "aandb_c_d" and is
        // looked up as drawable "brand_aandb_c_d".
        val brandName =
            brand_name.lowercase(Locale.US).replace("&", "and").replace("-", "_")
                .replace(" ", "_")
        val brandID = context.resources
            .getIdentifier(
                "brand_$brandName", "drawable",
                context.packageName
            )
        // getIdentifier returns 0 when no drawable of that name exists, and that case falls back
        // to brand_unknown.
        return if (brandID != 0) brandID else R.drawable.brand_unknown
    }

}
