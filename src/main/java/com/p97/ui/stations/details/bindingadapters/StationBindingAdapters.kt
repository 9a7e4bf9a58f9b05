/*
 * Data-binding adapters that turn station, address, payment-status and auth-state values into view
 * text, visibility, enabled state, images and generated child views. Most adapters map the
 * presence of a value or a boolean flag to VISIBLE or to GONE/INVISIBLE, and a null input falls to
 * the hidden branch. The table and chip adapters clear their container and rebuild its children on
 * every bind. getFavoriteFuel is shared by the favorite-fuel price and visibility adapters, and
 * getBrandIconResourceID is the name-based drawable lookup behind brandImage. The object holds no
 * state, and @JvmStatic lets generated binding code call each adapter as a static method.
 */
package com.p97.ui.stations.details.bindingadapters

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
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.transactions.data.response.TransactionAddress
import com.p97.ui.stations.details.R
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.Locale

object StationBindingAdapters {

    /**
     * Shows the formatted distance only when both the station's geoLocation and the device
     * location exist; otherwise the view is removed with GONE, so a stale distance is never left
     * visible.
     */
    @JvmStatic
    @BindingAdapter("setStationDistance","location")
    fun setStationDistance(tv:TextView,stationDetails: Station?, location: Location?){
        if(stationDetails?.geoLocation !=null && location!=null) {
            val loc = Location("")
            loc.latitude = stationDetails.geoLocation.latitude
            loc.longitude = stationDetails.geoLocation.longitude
            val distanceMiles = location.distanceTo(loc)
            val distance = DistanceUtils.formatDecimalDistanceInMiles(distanceMiles)
            tv.text = distance
            tv.visibility = View.VISIBLE
        }
        else{
            tv.visibility = View.GONE
        }

    }

    /**
     * GONE here frees the button's space, while the inside-payment, order-ahead and scanGo
     * adapters below use INVISIBLE, which keeps their space in the layout.
     */
    @JvmStatic
    @BindingAdapter("payAtPumpButton")
    fun payAtPumpButton(view: View, stationDetails: Station?) {
        if (stationDetails?.mobilePaymentStatus?.allowOutsidePayment == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("payInsideButton")
    fun payInsideButton(view: View, stationDetails: Station?) {
        if (stationDetails?.mobilePaymentStatus?.allowInsidePayment == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }
    @JvmStatic
    @BindingAdapter("orderAheadButton")
    fun orderAheadButton(view: View, stationDetails: Station?) {
        if (stationDetails?.mobilePaymentStatus?.allowOrderAhead == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }
    /**
     * Reads the same allowOrderAhead flag as orderAheadButton, so both views always share one
     * visibility.
     */
    @JvmStatic
    @BindingAdapter("scanGoButton")
    fun scanGoButton(view: View, stationDetails: Station?) {
        if (stationDetails?.mobilePaymentStatus?.allowOrderAhead == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }
    @JvmStatic
    @BindingAdapter("scanAndGoButton")
    fun scanAndGoButton(view: View, stationDetails: Station?) {
        if (stationDetails?.partnerStoreInfo?.skip?.isEnabled == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    /**
     * With requireAll = true, binding calls this only when both attributes are set in the layout.
     * If either value is null it returns early and leaves the previous text in place; it never
     * changes visibility.
     */
    @JvmStatic
    @BindingAdapter(value = ["currentLocation", "station"], requireAll = true)
    fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
        if (station == null || currentLocation == null)
            return

        val loc1 = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
        val loc2 = LatLng(currentLocation.latitude, currentLocation.longitude)

        val distanceMiles = SphericalUtil.computeDistanceBetween(loc1, loc2)
        val distance = DistanceUtils.formatDecimalDistanceInMiles(distanceMiles)
        view.text = distance
    }

    /**
     * Builds two lines: the trimmed street, a newline, then the city, with ", state" and ",
     * postal" added only when they are non-blank. For example, street " X ", city "Y", state "Z"
     * and a blank postal code give "X\nY, Z". A null address clears the text.
     */
    @JvmStatic
    @BindingAdapter("addressFull")
    fun addressFull(textView: TextView, address: Address?) {
        val text = if (address != null) {
            "${address.streetAddress}".trim { it <= ' ' } +"\n"+
            address.city +
                    (if (!address.stateCode.isNullOrBlank()) ", ${address.stateCode}" else "") +
                            (if (!address.postalCode.isNullOrBlank()) ", ${address.postalCode}" else "")
        } else ""
        textView.text = text
    }

    /**
     * Same assembly as addressFull, but the street and city are joined by a space so the address
     * fits on one line.
     */
    @JvmStatic
    @BindingAdapter("addressFullHome")
    fun addressFullHome(textView: TextView, address: Address?) {
        val text = if (address != null) {
            "${address.streetAddress}".trim { it <= ' ' } +" "+
                    address.city +
                    (if (!address.stateCode.isNullOrBlank()) ", ${address.stateCode}" else "") +
                                    (if (!address.postalCode.isNullOrBlank()) ", ${address.postalCode}" else "")
        } else ""
        textView.text = text
    }
    /**
     * Uses TextUtils.isEmpty instead of isNullOrBlank, so a state or postal code that is only
     * whitespace is still appended here, unlike in the two adapters above.
     */
    @JvmStatic
    @BindingAdapter("transactionAddressFull")
    fun transactionAddressFull(textView: TextView, address: TransactionAddress?) {
        val text = if (address != null) {
            "${address.streetAddress}".trim { it <= ' ' } +"\n"+
                    address.city +
                    (if (!TextUtils.isEmpty(address.stateCode)) ", ${address.stateCode}" else "") +
                                    (if (!TextUtils.isEmpty(address.postalCode)) ", ${address.postalCode}" else "")
        } else ""
        textView.text = text
    }
    /**
     * A null address leaves the view's current text unchanged instead of clearing it.
     */
    @JvmStatic
    @BindingAdapter("addressLine1")
    fun addressLine1(view: TextView, address: TransactionAddress?) {
        address?.let {
            view.text = "${address.streetAddress}".trim { it <= ' ' }
        }
    }
    /**
     * Trims the whole joined string, so leading or trailing whitespace in the city is removed as
     * well.
     */
    @JvmStatic
    @BindingAdapter("addressLine2")
    fun addressLine2(view: TextView, address: Address?) {
        address?.let {
            view.text = (address.city +
                        (if (!TextUtils.isEmpty(address.stateCode)) ", ${address.stateCode}" else "")+
                            (if (!TextUtils.isEmpty(address.postalCode))  ", ${address.postalCode}" else "")).trim { it <= ' ' }
        }
    }

    /**
     * Shows the credit price of the first fuel product. If there is no product or no credit price,
     * the existing text is left as it is.
     */
    @JvmStatic
    @BindingAdapter("favoriteFuelPrice")
    fun favoriteFuelPrice(view: TextView, station: Station?) {
        getFavoriteFuel(station)?.let {
            it.creditPrice?.let { price ->
                view.text = formatPriceWithSuperScript(price, it.currencyCode)
            }
        }
    }

    /**
     * Hidden when the station has no fuel product list or the list is empty, because
     * getFavoriteFuel then returns null.
     */
    @JvmStatic
    @BindingAdapter("hideIfNoFavoriteFuel")
    fun hideIfNoFavoriteFuel(view: View, station: Station?) {
        view.visibility = getFavoriteFuel(station)?.let {
            View.VISIBLE
        } ?: View.GONE
    }

    /**
     * Both a missing list and an empty list resolve to GONE.
     */
    @JvmStatic
    @BindingAdapter("hideIfNoFuelService")
    fun hideIfNoFuelService(view: View, station: Station?) {
        view.visibility = station?.fuelService?.fuelProducts?.let {
            if (!it.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoServices")
    fun hideIfNoServices(view: View, station: Station?) {
        view.visibility = station?.services?.let {
            if (it.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE
    }

    /**
     * Visible only when hoursOfOperation exists and at least one of its fields is set, as reported
     * by isAllFieldsNull.
     */
    @JvmStatic
    @BindingAdapter("hideIfNoHours")
    fun hideIfNoHours(view: View, station: Station?) {
        view.visibility = station?.hoursOfOperation?.let {
            if (!it.isAllFieldsNull)
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE
    }

    /**
     * Enabled only for a non-null station whose phone is neither null nor "".
     */
    @JvmStatic
    @BindingAdapter("disableIfNoPhone")
    fun disableIfNoPhone(view: View, station: Station?) {
        view.isEnabled = station != null && !TextUtils.isEmpty(station.phone)
    }

    /**
     * The "favorite" fuel is simply the first product in the list. Returns null for a missing or
     * empty list.
     */
    private fun getFavoriteFuel(station: Station?): FuelProduct? {
        return station?.fuelService?.fuelProducts?.firstOrNull()
    }


    /**
     * Clears the table first so that rebinding never stacks duplicate rows. Nothing else is drawn
     * when the station or its hours are null.
     */
    @JvmStatic
    @BindingAdapter("tablehours")
    fun tableHours(view: TableLayout, station: Station?) {
        view.removeAllViews()
        if (station?.hoursOfOperation == null)
            return

        // Passes today's Calendar.DAY_OF_WEEK (1 for Sunday through 7 for Saturday) to the
        // converter, which returns the day rows to display.
        val calendar = Calendar.getInstance()
        val dayItems =
            OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(calendar[Calendar.DAY_OF_WEEK])

        for (item in dayItems) {
            // Inflated with a null parent and then added with addView, so each row is attached
            // exactly once, by the loop.
            val tableRow = LayoutInflater.from(view.context).inflate(
                R.layout.tablerow_hours_of_operation,
                null
            ) as TableRow

            // dayName ends up in R.id.textview_day and hourString in R.id.textview_hour, whatever
            // the local variable names say. The !! throws if the converter returns a null item.
            val hour = tableRow.findViewById(R.id.textview_day) as TextView
            val day = tableRow.findViewById(R.id.textview_hour) as TextView

            hour.text = item!!.dayName
            day.text = item.hourString

            view.addView(tableRow)
        }
    }


    /**
     * The container is emptied before filling. findViewWithTag then skips a name that is already
     * present, so a services list that repeats a name yields one view for it.
     */
    @JvmStatic
    @BindingAdapter("services")
    fun service(view: ViewGroup, station: Station?) {
        view.removeAllViews()

        station?.services?.let {
            if (it.isNotEmpty()) {
                for (serviceName in it) {
                    if (view.findViewWithTag<View>(serviceName) != null)
                        continue

                    // A ChipGroup gets Chip views from chip_services. Any other ViewGroup gets
                    // TextViews from layout_service_item. Tagging each view with its name is what
                    // the duplicate check above relies on.
                    if (view is ChipGroup) {
                        val chip = LayoutInflater.from(view.context).inflate(
                            R.layout.chip_services,
                            null
                        ) as Chip

                        chip.text = serviceName
                        chip.tag = serviceName

                        view.addView(chip)
                    } else {
                        val chip = LayoutInflater.from(view.context).inflate(
                            R.layout.layout_service_item,
                            null
                        ) as TextView

                        chip.text = serviceName
                        chip.tag = serviceName

                        view.addView(chip)
                    }
                }
            }
        }
    }

    /**
     * Like tableHours, but each day becomes a Chip created in code, with text such as "dayName :
     * hourString".
     */
    @JvmStatic
    @BindingAdapter("hours")
    fun hours(view: ChipGroup, station: Station?) {
        view.removeAllViews()
        if (station?.hoursOfOperation == null)
            return

        val calendar = Calendar.getInstance()
        val dayItems =
            OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(calendar[Calendar.DAY_OF_WEEK])

        for (item in dayItems) {
            val chip = Chip(view.context)
            chip.text = "${item!!.dayName} : ${item.hourString}"
            view.addView(chip)
        }
    }

    /**
     * The station parameter is non-nullable. When hoursOfOperation is null the previous text is
     * kept.
     */
    @JvmStatic
    @BindingAdapter("todayHours")
    fun todayHours(view: TextView, station: Station) {
        if (station.hoursOfOperation == null)
            return
        view.text = OperationTimeConverter(station.hoursOfOperation).getTodayHours()
    }

    /**
     * The next three adapters are identical except for which MobilePaymentStatus flag they read. A
     * null status always gives GONE.
     */
    @JvmStatic
    @BindingAdapter("mobilePaymentStatus")
    fun mobilePaymentStatus(view: View, status: MobilePaymentStatus?) {
        view.visibility = status?.let {
            if (it.isMobilePaymentAvailable)
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE

    }

    @JvmStatic
    @BindingAdapter("orderStatus")
    fun orderStatus(view: View, status: MobilePaymentStatus?) {
        view.visibility = status?.let {
            if (it.isOrderAvailable)
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("scanStatus")
    fun scanStatus(view: View, status: MobilePaymentStatus?) {
        view.visibility = status?.let {
            if (it.isScanAndGoAvailable)
                View.VISIBLE
            else
                View.GONE
        } ?: View.GONE
    }

    /**
     * Finds the first fuel product whose productCode equals "001". If one is found, the view is
     * shown with its name and price; otherwise the view is hidden and its text cleared, so an old
     * price cannot show through.
     */
    @JvmStatic
    @BindingAdapter("stationDetailsStorePrice")
    fun storePrice(view: TextView, stationDetails: Station?) {

        val fuelProduct = stationDetails?.fuelService?.fuelProducts?.let { list->
            list.firstOrNull {
                it.productCode == "001"
            }
        }

        fuelProduct?.let {
            view.visibility = View.VISIBLE

            // The name falls back in order: name, then gradeType, then the key's translated name,
            // then the UNKNOWN key's translated name when the key is null.
            val name = it.name ?: it.gradeType ?: it.key?.translatedName().let {
                it ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
            }

            // A missing credit price is formatted as 0.0 instead of being omitted.
            view.text = "$name ${formatPriceWithSuperScript((it.creditPrice ?: 0.0f), it.currencyCode)}"
        } ?: kotlin.run {
            view.visibility = View.GONE
            view.text = ""
        }
    }

    /**
     * Visible only when the auth StateData holds true and the station is a favorite. A null
     * StateData or null data gives GONE.
     */
    @JvmStatic
    @BindingAdapter(value = ["authState", "isFavorite"], requireAll = true)
    fun favoriteVisibility(view: View, stateData: StateData<Boolean>?, isFavorite: Boolean) {

        view.visibility = when (stateData?.data == true && isFavorite) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("brandImage")
    fun brandImage(view: ImageView, station: Station?) {
        // Six fixed brand strings map directly to bundled drawables. Any other brand, including a
        // null one passed as "", goes through getBrandIconResourceID.
        val defaultResId = when (station?.fuelBrand) {
            "76" -> R.drawable.brand_76
            "Phillips 66" -> R.drawable.brand_phillips_66
            "Conoco" -> R.drawable.brand_conoco
            "Rocket" -> R.drawable.brand_rocket
            "PacPride" -> R.drawable.brand_pacpride
            "CFN" -> R.drawable.brand_cfn
            else -> getBrandIconResourceID(view.context, station?.fuelBrand ?: "")
        }

        // A non-blank image URL takes priority. Picasso shows brand_unknown while loading, and the
        // brand drawable computed above is then unused. Only without a URL is the brand drawable
        // set directly.
        val stationImageUrl = station?.stationImageUrl
        if (!stationImageUrl.isNullOrBlank()) {
            Picasso.get().load(stationImageUrl).placeholder(R.drawable.brand_unknown).into(view)
        } else {
            view.setImageResource(defaultResId)
        }
    }

    // Looks up a drawable named "brand_<normalized brand name>", falling back to brand_unknown.
    fun getBrandIconResourceID(context: Context, brand_name: String): Int {
        return when {
            TextUtils.isEmpty(brand_name) -> R.drawable.brand_unknown
            else -> {
                // Normalizes the name to a resource-safe form: lowercasing, "&" to "and", hyphens
                // and spaces to underscores. For example, "A&B-C D" becomes "aandb_c_d", which is
                // looked up as brand_aandb_c_d.
                val brandName = brand_name.lowercase(Locale.US)
                    .replace("&", "and")
                    .replace("-", "_")
                    .replace(" ", "_")

                // getIdentifier returns 0 when no drawable has that name, and the next line maps 0
                // to brand_unknown.
                val id = context.resources.getIdentifier("brand_$brandName", "drawable", context.packageName)
                if (id == 0) R.drawable.brand_unknown else id
            }
        }
    }
}
