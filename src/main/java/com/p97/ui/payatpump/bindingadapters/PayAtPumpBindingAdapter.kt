/*
 * Data-binding adapters for pay-at-pump screens that turn a supported-fundings Resource, a chosen
 * Wallet, a pump number, fleet prompt answers, car-wash items and Station data into view text,
 * visibility, enabled state and images. The two wallet-text adapters prefer a chosen Wallet over
 * the Resource, and only fall back to the Resource's status when no wallet is chosen. Every
 * Resource-based authorize-button check relies on hasAnyWallet, which asks whether any funding
 * group holds a wallet. Images come from bundled drawables picked by provider or brand, from
 * drawables looked up by name at runtime, or from remote URLs loaded through Picasso. The adapters
 * share no state, so each one sets its view from its current arguments alone.
 */
package com.p97.ui.payatpump.bindingadapters

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.fleet.data.response.FleetPrompt
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.R
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * The "mainDisplayText" attribute is bound to pymtSel, not to a String. For a chosen wallet the
 * label is its nickname, then a localized label for the "visa_checkout" provider (matched ignoring
 * case), then its brandName.
 */
@BindingAdapter(requireAll = true, value = ["resource", "mainDisplayText"])
fun mainDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pymtSel: Wallet?
) {
    pymtSel?.let {
        if (!TextUtils.isEmpty(it.nickName))
            textView.text = it.nickName
        else if (it.fundingProviderName.equals("visa_checkout", true)) {
            textView.text = getLocalizedString(R.string.p66_custom_visa_checkout_wallet_display_name)
        } else
            textView.text = it.brandName
        return
    }
    // With no chosen wallet and no Resource, the text keeps whatever it last showed.
    if (resource == null) return
    val status = resource.status
    val data = resource.data
    val message = resource.message
    when (status) {
        Status.SUCCESS -> {
            // When hasAnyWallet is true, some group has a wallet, so the loop below always reaches
            // a return. Only the groups before the first non-empty one are looked at.
            if (hasAnyWallet(data)) {
                data?.wallets?.let {
                    if (it.isNotEmpty()) {
                        // A Google Pay wallet leaves the text unchanged; otherwise the first non-empty funding is shown
                        for ((fundingProviderName, _, _, _, _, wallets) in it) {
                            // Group order decides the result. With groups [google_pay(1 wallet),
                            // card(2)], the text is left as it was. With [card(2), google_pay(1)],
                            // it shows the first card wallet's brandName.
                            if ("google_pay" == fundingProviderName) {
                                if (wallets.size > 0)
                                    return
                            } else if (wallets.size > 0) {
                                textView.text = wallets[0].brandName
                                return
                            }
                        }
                    }
                }
            } else {
                textView.text = getLocalizedString(R.string.p66_custom_pay_at_pump_no_wallets_title)
            }
        }
        // Loading and error show fixed localized strings here, while the secondary adapter shows
        // the Resource message on error.
        Status.LOADING ->
            textView.text = getLocalizedString(R.string.p66_custom_pay_at_pump_loading_title)
        Status.ERROR -> textView.text = getLocalizedString(R.string.p66_custom_retry)
    }
}

/**
 * This follows the same selection order as mainDisplayText but shows walletSubtitle. The
 * "secondaryDisplayText" attribute is bound to pymtSel.
 */
@BindingAdapter(requireAll = true, value = ["resource", "secondaryDisplayText"])
fun secondaryDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pymtSel: Wallet?
) {
    // A selected wallet with no subtitle hides the view; one with a subtitle shows it again.
    pymtSel?.let {
        val walletSubtitle = it.walletSubtitle
        if (walletSubtitle.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = walletSubtitle
        }
        return
    }
    if (resource == null) return
    val status = resource.status
    val data = resource.data
    val message = resource.message
    when (status) {
        Status.SUCCESS -> {
            if (hasAnyWallet(data)) {
                data?.wallets?.let {
                    if (it.isNotEmpty()) {
                        for ((name, _, _, _, _, wallets) in it) {
                            if ("google_pay" == name) {
                                if (wallets.size > 0)
                                    return
                            } else if (wallets.size > 0) {
                                // In this branch visibility is only ever set to GONE. A non-empty
                                // subtitle only replaces the text.
                                val walletSubtitle = wallets[0].walletSubtitle
                                if (walletSubtitle.isNullOrEmpty()) {
                                    textView.visibility = View.GONE
                                } else
                                    textView.text = walletSubtitle
                                return
                            }
                        }
                    }
                }
            } else {
                textView.text = getLocalizedString(R.string.p66_custom_pay_at_pump_no_wallets_subtitle)
            }
        }
        Status.LOADING -> textView.text = getLocalizedString(R.string.p66_custom_pay_at_pump_please_wait)
        // The message may be null, and that leaves the TextView empty.
        Status.ERROR -> textView.text = message
    }
}

/**
 * Enabled when both a wallet and a pump number are present. Any non-null pump number counts,
 * including 0 or a negative value.
 */
@BindingAdapter(requireAll = true, value = ["wallet", "pumpnumber"])
fun enableAuthorizeButton(button: Button, wallet: Wallet?, pumpnumber: Int?) {
    button.isEnabled = wallet != null && pumpnumber != null
}

@BindingAdapter(requireAll = true, value = ["wallet", "pumpnumber", "isAmountValid"])
fun enableAuthorizeButton(button: Button, wallet: Wallet?, pumpnumber: Int?, isAmountValid: Boolean = false) {
    button.isEnabled = wallet != null && pumpnumber != null && isAmountValid
}

/**
 * Enabled only when the Resource succeeded, a pump number is present, and at least one funding
 * group contains a wallet.
 */
@BindingAdapter(requireAll = true, value = ["resourceSupportedFundings", "pumpnumber"])
fun enableAuthorizeButton(button: Button, resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?, pumpnumber: Int?) {
    button.isEnabled = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS
                                                           && pumpnumber != null && resourceSupportedFundings.data != null
                                                           && hasAnyWallet(resourceSupportedFundings.data)
}

/**
 * A field counts as missing only if it is null or empty and its prompt says it is required. A
 * blank string like " " is treated as filled in. A null prompt or a null isRequired makes the
 * field optional. For example, odometer "" with a required prompt is missing, and odometer "" with
 * a null prompt is not.
 */
private fun isFleetFieldMissing(fieldValue: String?, prompt: FleetPrompt?): Boolean {
    return fieldValue.isNullOrEmpty() && ((prompt?.isRequired) ?: false)
}

@BindingAdapter(
    requireAll = true, value = [
        "resourceSupportedFundings",
        "pumpnumber",
        "isValidFuelAmount",
        "driverNumber",
        "driverNumberPrompt",
        "odometer",
        "odometerPrompt",
        "idNumber",
        "idNumberPrompt",
        "vehicleNumber",
        "vehicleNumberPrompt",
        "other",
        "otherPrompt",
    ]
)
/**
 * All three checks must pass: the pump/fundings check (here the pump number must be above 0), the
 * fuel amount flag, and every fleet prompt. For example, a valid pump and amount with the vehicle
 * number null and its prompt required leaves the button disabled.
 */
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpnumber: Int = 0,
    isValidFuelAmount: Boolean,

    driverNumber: String?,
    driverNumberPrompt: FleetPrompt?,

    odometer: String?,
    odometerPrompt: FleetPrompt?,

    idNumber: String?,
    idNumberPrompt: FleetPrompt?,

    vehicleNumber: String?,
    vehicleNumberPrompt: FleetPrompt?,

    other: String?,
    otherPrompt: FleetPrompt?
) {
    val isPumpValid = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS
            && pumpnumber > 0 && resourceSupportedFundings.data != null && hasAnyWallet(resourceSupportedFundings.data)

    val isFleetPromptsValid = !isFleetFieldMissing(driverNumber, driverNumberPrompt) &&
                              !isFleetFieldMissing(odometer, odometerPrompt) &&
                              !isFleetFieldMissing(idNumber, idNumberPrompt) &&
                              !isFleetFieldMissing(vehicleNumber, vehicleNumberPrompt) &&
                              !isFleetFieldMissing(other, otherPrompt)

    button.isEnabled = isPumpValid && isValidFuelAmount && isFleetPromptsValid
}

/**
 * This is the same pump and amount check without fleet prompts. Pump number 0, the default,
 * disables the button.
 */
@BindingAdapter(requireAll = true, value = ["resourceSupportedFundings", "pumpnumber", "isValidFuelAmount"])
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpnumber: Int = 0,
    isValidFuelAmount: Boolean
) {
    val isPumpValid = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS
            && pumpnumber > 0 && resourceSupportedFundings.data != null && hasAnyWallet(resourceSupportedFundings.data)

    button.isEnabled = isPumpValid && isValidFuelAmount
}

/**
 * The select-pump button needs a positive pump number. Null, 0 and negative values all disable it.
 */
@BindingAdapter("pumpnumber")
fun enableSelectPumpButton(button: Button, pumpnumber: Int?) {
    button.isEnabled = pumpnumber != null && pumpnumber > 0
}

/**
 * Both branches return true for any group with at least one wallet, so "google_pay" groups count
 * like any other. A null response, a null list, an empty list, or groups with only empty wallet
 * lists all give false.
 */
fun hasAnyWallet(supportedFundingsResponse: SupportedFundingsWithTenantExtensionsResponse?): Boolean {
    supportedFundingsResponse?.wallets?.let {
        if (it.isNotEmpty()) {
            for ((name, _, _, _, _, wallets) in it) {
                if ("google_pay" == name) {
                    if (wallets.size > 0)
                        return true
                    continue
                }
                if (wallets.size > 0)
                    return true
            }
        }
    }
    return false
}

@BindingAdapter("carwashButtonVisibility")
fun carwashButtonVisibility(view: View, station: Station?) {
    // A null station, null car-wash service or null item list counts as zero items, which hides
    // the view.
    if ((station?.carWashService?.carWashItems?.size ?: 0) > 0)
        view.visibility = View.VISIBLE
    else
        view.visibility = View.GONE
}

/**
 * A chosen car-wash item shows its description. Otherwise a localized placeholder is shown.
 * carwashSubtitle2 differs only in which placeholder string it uses.
 */
@BindingAdapter("carwashSubtitle")
fun carwashSubtitle(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.description
    } else {
        textView.text = getLocalizedString(R.string.p66_custom_pay_at_pump_carwash)
    }
}

@BindingAdapter("carwashSubtitle2")
fun carwashSubtitle2(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.description
    } else {
        textView.text = getLocalizedString(R.string.pzv5_car_wash_title)
    }
}

/**
 * The price comes pre-formatted from the item. With no item, a localized "none" string is shown.
 */
@BindingAdapter("carwashPrice")
fun carwashPrice(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.formattedPrice
    } else {
        textView.text = getLocalizedString(R.string.p66_custom_none)
    }
}

/**
 * The icon switches between a done mark when an item is chosen and an add icon when none is.
 */
@BindingAdapter("carwashImage")
fun carwashImage(imageView: ImageView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        imageView.setImageResource(R.drawable.ic_done_24px)
    } else {
        imageView.setImageResource(R.drawable.ic_baseline_add_circle)
    }
}

/**
 * Provider names are matched case-sensitively. Each known provider sets its image and returns.
 * Unknown providers, a null wallet or a null provider name fall through to the imageUrl fallback
 * at the end.
 */
@BindingAdapter("imageUrlOrStatic")
fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {
    val type = wallet?.fundingProviderName;
    if (wallet != null && type != null) {
        when (type) {
            "bim" -> {
                view.setImageResource(R.drawable.ic_funding_bim)
                return
            }
            "mock" -> {
                view.setImageResource(R.drawable.ic_funding_mock)
                return
            }
            "google_pay" -> {
                // This drawable is loaded through Picasso, with the same drawable as its
                // placeholder, instead of being set directly.
                Picasso.get().load(R.drawable.ic_funding_google_pay).placeholder(R.drawable.ic_funding_google_pay).into(view)
                return
            }
            "tns_cof" -> {
                // Brand names here are compared ignoring case. A null or unlisted brand gets the
                // generic credit-card drawable.
                if (wallet.brandName.equals("Visa", true)) {
                    view.setImageResource(R.drawable.ic_funding_visa)
                    return
                } else if (wallet.brandName.equals("MasterCard", true)) {
                    view.setImageResource(R.drawable.ic_funding_mastercard)
                    return
                } else if (wallet.brandName.equals("Discover", true)) {
                    view.setImageResource(R.drawable.ic_funding_discover)
                    return
                }
                view.setImageResource(R.drawable.settings_credit_card)
                return
            }
            "visa_checkout" -> {
                view.setImageResource(R.drawable.ic_funding_click_to_pay)
                return
            }
            "samsung_pay" -> {
                view.setImageResource(R.drawable.ic_funding_samsung_pay)
                return;
            }
            "synchrony" -> {
                // The drawable is looked up by name at runtime. getIdentifier returns 0 if the
                // package has no drawable with that name.
                val drawableId = view.resources.getIdentifier("ic_funding_synchrony_credit_card", "drawable", view.context.packageName)
                view.setImageResource(drawableId)
                return;
            }
            "prepaid_closed_loop" -> {
                val brandName = wallet.brandName
                // The remote image is used only when the brand name contains "bucks" (ignoring
                // case) and imageUrl is non-empty. The gift-card drawable shows while it loads and
                // is used in every other case.
                if (brandName != null && !wallet.imageUrl.isNullOrEmpty() && brandName.contains("bucks", true)) {
                    Picasso.get().load(wallet.imageUrl).placeholder(R.drawable.ic_funding_gift_card).into(view)
                    return
                }
                view.setImageResource(R.drawable.ic_funding_gift_card)
                return
            }
            "zip_line" -> {
                view.setImageResource(R.drawable.ic_zipline_card)
                return
            }
            "p97Fleet" -> {
                // Any brand other than this one, including null, gets the other fleet-card
                // drawable.
                if (wallet.brandName.equals("CFN", true)) {
                    view.setImageResource(R.drawable.ic_cfn_fleet_card)
                    return
                }
                view.setImageResource(R.drawable.ic_pacpride_fleet_card)
                return
            }
            else -> {

            }
        }
    }
    // A null wallet gives a null imageUrl here, so it gets the generic card. A URL is loaded with
    // a white placeholder.
    if (wallet?.imageUrl.isNullOrEmpty()) {
        view.setImageResource(R.drawable.settings_credit_card)
    } else
        Picasso.get().load(wallet?.imageUrl).placeholder(android.R.color.white).into(view)
}

@BindingAdapter("brandImage")
fun brandImage(view: ImageView, station: Station?) {
    // Fuel brands are matched exactly, including case and spacing. Any other value, or a null
    // station, goes through the name-based lookup, where null becomes an empty name and so the
    // unknown-brand drawable.
    val brandDrawable: Int = when (station?.fuelBrand) {
        "Rocket" -> R.drawable.brand_rocket
        "76" -> R.drawable.brand_76
        "CFN" -> R.drawable.brand_cfn
        "PacPride" -> R.drawable.brand_pacpride
        "Phillips 66" -> R.drawable.brand_phillips_66
        "Conoco" -> R.drawable.brand_conoco
        else -> {
            getBrandIconResourceID(view.context, station?.fuelBrand ?: "")
        }
    }
    // A non-blank station image URL takes precedence over the brand drawable. The brand drawable
    // is computed anyway and is used only when there is no URL.
    station?.stationImageUrl?.takeIf { it.isNotBlank() }?.apply {
        Picasso.get().load(this)
            .placeholder(R.drawable.brand_unknown)
            .into(view)
    } ?: run {
        view.setImageResource(brandDrawable)
    }
}

/**
 * This builds a drawable name from the brand name and falls back to the unknown-brand drawable
 * when the name is empty or no drawable matches.
 */
fun getBrandIconResourceID(context: Context, brand_name: String): Int {

    return when {
        TextUtils.isEmpty(brand_name) -> R.drawable.brand_unknown
        else -> {
            // Locale.US keeps lowercasing the same on every device locale. For example, "Blue
            // Sky-Fuel & Go" becomes "blue sky-fuel and go", then "blue sky_fuel and go", then
            // "brand_blue_sky_fuel_and_go". Other characters such as "." are kept, so such names
            // usually resolve to unknown.
            val brandIconName = "brand_" + brand_name.lowercase(Locale.US)
                    .replace("&", "and")
                    .replace("-", "_")
                    .replace(" ", "_")

            var iconResID = context.resources.getIdentifier(
                brandIconName,
                "drawable",
                context.packageName
            )
            // getIdentifier returns 0 when no drawable has the name.
            if (iconResID == 0) iconResID = R.drawable.brand_unknown

            iconResID
        }
    }

}

/**
 * The street part is trimmed of spaces and control characters, then joined to the city with a
 * space. The state and postal code are added only if non-blank. For example, "12 Main St ",
 * "Springfield", "IL", "" gives "12 Main St Springfield, IL". A null address clears the text.
 */
@BindingAdapter("addressFullHome")
fun addressFullHome(textView: TextView, address: Address?) {
    var fullAddress = ""
    if (address != null) {
        val streetAddress = "${address.streetAddress}".trim { it <= ' ' }

        fullAddress = "$streetAddress ${address.city}"
        if (!address.stateCode.isNullOrBlank()) {
            fullAddress += ", ${address.stateCode}"
        }
        if (!address.postalCode.isNullOrBlank()) {
            fullAddress += ", ${address.postalCode}"
        }
    }
    textView.text = fullAddress
}

/**
 * The view is shown only when the station has a geoLocation and a device location is given.
 * Otherwise it is hidden.
 */
@BindingAdapter("setStationDistance", "location")
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    stationDetails?.geoLocation?.let {
        if (location != null) {
            val stationLoc = Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
            }
            // distanceTo returns meters, and those are passed to DistanceUtils for display.
            tv.text = DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLoc))
            tv.visibility = View.VISIBLE
            return
        }
    }
    tv.visibility = View.GONE
}
