/*
 * Data-binding adapters for the pay-inside screens. They turn a selected wallet or a
 * supported-fundings Resource into labels, the authorize button's enabled state and funding icons,
 * draw a QR code bitmap, and show a station's brand image, address, distance and mobile-payment
 * visibility. The two wallet text adapters use an explicit Wallet first and fall back to the
 * Resource's LOADING, ERROR or SUCCESS state only when the wallet is null. hasAnyWallet is shared
 * by those text adapters and the authorize button, so the "no wallets" labels and the disabled
 * button follow the same rule. No state is kept between calls; each adapter works only from its
 * current arguments.
 */
package com.p97.ui.payinside.bindingadapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.payinside.R
import com.p97.ui.payinside.authorize.QRCodeEncoder
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

import java.util.Locale

/**
 * Sets the primary wallet label. A non-null wallet wins: its nickname, else a localized name for
 * the visa_checkout provider, else its brand name. With no wallet, the Resource status picks a
 * loading or retry label. On success it picks the no-wallets title or the brand of the first
 * wallet in the first funding that has any.
 */
@BindingAdapter(value = ["resource", "mainDisplayText"], requireAll = true)
fun TextView.mainDisplayText(
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        if (!TextUtils.isEmpty(wallet.nickName)) {
            text = wallet.nickName
        } else {
            // The comparison ignores case, so "VISA_CHECKOUT" also gets the localized display
            // name.
            if ("visa_checkout".equals(wallet.fundingProviderName, true)) {
                text = getLocalizedString(R.string.p66_custom_visa_checkout_wallet_display_name)
            } else {
                text = wallet.brandName
            }
        }
        return
    }

    if (resourceSupportedFundings == null) return

    when (resourceSupportedFundings.status) {
        Status.LOADING -> text = getLocalizedString(R.string.p66_custom_pay_inside_loading_title)
        Status.ERROR -> text = getLocalizedString(R.string.p66_custom_retry)
        Status.SUCCESS -> {
            // hasAnyWallet also returns false for null data, so a successful response with a null
            // payload shows the no-wallets title.
            if (!hasAnyWallet(resourceSupportedFundings.data)) {
                text = getLocalizedString(R.string.p66_custom_pay_inside_no_wallets_title)
                return
            }
            val supportedFundings = resourceSupportedFundings.data?.wallets ?: return
            if (supportedFundings.isEmpty())
                return

            // Only the first funding with wallets is considered; Google Pay leaves the text unchanged
            supportedFundings.forEach {
                if ("google_pay" == it.fundingProviderName
                    && it.wallets.isNotEmpty()
                ) {
                    return
                }

                // Example: fundings [tns_cof with no wallets, prepaid_closed_loop with wallets A
                // and B] give A's brand name. If a google_pay funding with wallets came first, the
                // loop returns and the text stays as it was.
                if (it.wallets.isNotEmpty()) {
                    text = it.wallets[0].brandName
                    return
                }
            }
        }
    }
}

/**
 * Sets the secondary wallet label in the same way as mainDisplayText, but uses wallet subtitles
 * instead of brand names. On ERROR it shows the Resource's own message rather than a localized
 * string.
 */
@BindingAdapter(value = ["resource", "secondaryDisplayText"], requireAll = true)
fun TextView.secondaryDisplayText(
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        text = wallet.walletSubtitle
        return
    }

    if (resourceSupportedFundings == null) return
    when (resourceSupportedFundings.status) {
        Status.LOADING -> text = getLocalizedString(R.string.p66_custom_pay_inside_please_wait)
        Status.ERROR -> text =
            (resourceSupportedFundings.message)
        Status.SUCCESS -> {
            if (!hasAnyWallet(resourceSupportedFundings.data)) {
                text = getLocalizedString(R.string.p66_custom_pay_inside_no_wallets_subtitle)
                return
            }
            val supportedFundings = resourceSupportedFundings.data?.wallets ?: return
            if (supportedFundings.isEmpty())
                return

            // Only the first funding with wallets is considered; Google Pay leaves the text unchanged
            supportedFundings.forEach {
                if ("google_pay" == it.fundingProviderName
                    && it.wallets.isNotEmpty()
                ) {
                    return
                }

                if (it.wallets.isNotEmpty()) {
                    text = it.wallets[0].walletSubtitle
                    return
                }
            }
        }
    }
}

/**
 * A null resource, LOADING, ERROR, or a SUCCESS with null data or no wallet in any funding all
 * leave the button disabled.
 */
@BindingAdapter("resourceSupportedFundings")
fun Button.enableAuthorizeButton(resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?) {
    // Enable only on success state when at least one wallet is available
    this.isEnabled =
        resourceSupportedFundings != null && (resourceSupportedFundings.status == Status.SUCCESS) && resourceSupportedFundings.data != null && hasAnyWallet(
            resourceSupportedFundings.data
        )
}

/**
 * Returns true as soon as any funding has at least one wallet, whatever its provider. It returns
 * false for null data, a null or empty funding list, or when every funding's wallet list is empty.
 * Example: [bim with no wallets, google_pay with one wallet] gives true.
 */
fun hasAnyWallet(supportedFundings: SupportedFundingsWithTenantExtensionsResponse?): Boolean {
    val wallets = supportedFundings?.wallets
    if (wallets != null && wallets.isNotEmpty()) {
        wallets.forEach {
            if ("google_pay" == it.fundingProviderName && it.wallets.size > 0) {
                return true
            }
            if (it.wallets.size > 0) {
                return true
            }
        }
    }
    return false
}

/**
 * Reads the LiveData's current value once at bind time. The error icon is hidden only for a wallet
 * that supports pay inside; an unset LiveData shows the icon.
 */
@BindingAdapter("setPayInsideUnavailableImage")
fun setPayInsideUnavailableImage(imageView: ImageView, wallet: LiveData<Wallet>) {
    val data = wallet.value
    when {
        data != null && data.isPayInsideSupported -> imageView.visibility = View.GONE
        else -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_wallet_error)
        }
    }
}

/**
 * Paints the pay-inside button gray when the LiveData holds no wallet or a wallet without
 * pay-inside support. Otherwise it uses the theme's colorSecondary.
 */
@BindingAdapter("setPayInsideUnavailableButton")
fun setStationDistance(button: MaterialButton, wallet: LiveData<Wallet>) {
    val data = wallet.value
    when {
        data == null || !data.isPayInsideSupported -> button.setBackgroundColor(
            button.context.resources.getColor(
                android.R.color.darker_gray
            )
        )
        else -> {
            // Resolves colorSecondary from the button's theme. Black is the fallback when the
            // attribute is not defined there.
            val typedValue =
                button.context.obtainStyledAttributes(intArrayOf(R.attr.colorSecondary))
            button.setBackgroundColor(typedValue.getColor(0, Color.BLACK))
        }
    }
}

/**
 * A null code leaves the current image unchanged. Encoding is posted to the view's message queue,
 * so it runs on the UI thread after the current binding pass.
 */
@BindingAdapter("qrCode")
fun setQrCode(view: ImageView, qrCode: String?) {
    if (qrCode != null)
        view.post {
            var bitmap: Bitmap? = null
            try {
                bitmap = QRCodeEncoder.encodeAsBarcodeBitmap(
                    qrCode,
                    BarcodeFormat.QR_CODE,
                    250
                )
            } catch (we: WriterException) {
                Log.e("ImageBindingAdapter", "Generate QrCode error")
            }
            // If encoding threw, bitmap is still null here, so the image is cleared instead of
            // keeping an old code.
            view.setImageBitmap(bitmap)
        }
}

/**
 * Picks a funding icon by provider name. A null wallet falls through to the else branch.
 */
@BindingAdapter("imageUrlOrStatic")
fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {
    when (wallet?.fundingProviderName) {
        "google_pay" -> Picasso.get().load(R.drawable.ic_funding_google_pay)
            .placeholder(R.drawable.ic_funding_google_pay).into(view)
        "tns_cof" -> when {
            // Brand matches ignore case; any other card brand gets the generic credit-card
            // drawable.
            wallet.brandName.equals("Visa", true) -> view.setImageResource(R.drawable.ic_funding_visa)
            wallet.brandName.equals("MasterCard", true) -> view.setImageResource(R.drawable.ic_funding_mastercard)
            wallet.brandName.equals("Discover", true) -> view.setImageResource(R.drawable.ic_funding_discover)
            else -> view.setImageResource(R.drawable.settings_credit_card)
        }
        "prepaid_closed_loop" -> {
            when {
                // The remote image is used only when the brand contains "bucks" in any case and an
                // image URL is present. Example: brand "Gift Card" with a URL still shows the
                // static gift-card icon.
                wallet.brandName?.contains("bucks", true) != true
                        || wallet.imageUrl.isNullOrEmpty() -> view.setImageResource(
                    R.drawable.ic_funding_gift_card
                )
                else -> Picasso.get().load(wallet.imageUrl)
                    .placeholder(R.drawable.ic_funding_gift_card).into(view)
            }
        }
        "visa_checkout" -> {
            view.setImageResource(R.drawable.ic_funding_click_to_pay)
        }
        "zip_line" -> {
            view.setImageResource(R.drawable.ic_zipline_card)
        }
        "bim" -> {
            view.setImageResource(R.drawable.ic_funding_bim)
        }
        "mock" -> {
            view.setImageResource(R.drawable.ic_funding_mock)
        }
        "synchrony" -> {
            // The Synchrony drawable is resolved by name at runtime rather than through a
            // generated R field.
            val resourceId = view.resources.getIdentifier(
                "ic_funding_synchrony_credit_card",
                "drawable",
                view.context.packageName
            )
            view.setImageResource(resourceId)
        }
        "samsung_pay" -> {
            view.setImageResource(R.drawable.ic_funding_samsung_pay)
        }
        else -> {
            // A null wallet has no image URL, so it gets the generic credit-card drawable. Remote
            // images show a white placeholder while Picasso loads.
            if (wallet?.imageUrl.isNullOrEmpty()) view.setImageResource(R.drawable.settings_credit_card) else Picasso.get()
                .load(wallet?.imageUrl)
                .placeholder(android.R.color.white).into(view)
        }
    }
}

/**
 * Known brand strings map to fixed drawables. Any other brand, including a null station, goes
 * through getBrandIconResourceID.
 */
@BindingAdapter("brandImage")
fun ImageView.brandImage(station: Station?) {
    val fuelBrandImageResourceID = when (station?.fuelBrand) {
        "Phillips 66" -> R.drawable.brand_phillips_66
        "CFN" -> R.drawable.brand_cfn
        "76" -> R.drawable.brand_76
        "Conoco" -> R.drawable.brand_conoco
        "PacPride" -> R.drawable.brand_pacpride
        else -> getBrandIconResourceID(context, station?.fuelBrand ?: "")
    }

    // A non-blank station image URL is loaded with the brand drawable as its placeholder. A null
    // station, null URL or blank URL shows the brand drawable directly.
    station?.stationImageUrl?.takeIf { it.isNotBlank() }?.let {
        Picasso.get().load(it)
            .placeholder(fuelBrandImageResourceID)
            .into(this)
    } ?: setImageResource(fuelBrandImageResourceID)
}

/**
 * Builds a drawable name from the brand, for example "Circle K" becomes brand_circle_k and
 * "A&W-Go" becomes brand_aandw_go. Lowercasing with Locale.US keeps the name the same on every
 * device locale. An empty brand, or a name with no matching drawable (getIdentifier returns 0),
 * gives brand_unknown.
 */
fun getBrandIconResourceID(context: Context, brand_name: String): Int {
    return if (TextUtils.isEmpty(brand_name)) {
        R.drawable.brand_unknown
    } else {
        val resourceName = "brand_" + brand_name.lowercase(Locale.US)
            .replace("&", "and")
            .replace("-", "_")
            .replace(" ", "_")
        val resourceId =
            context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        if (resourceId == 0) R.drawable.brand_unknown else resourceId
    }
}

/**
 * Formats the address on one line as street, space, city, then ", state" and ", postal code" only
 * when each is not blank. Example: "1 Main St ", "Austin", "TX", "" gives "1 Main St Austin, TX".
 * A null address shows empty text.
 */
@BindingAdapter("addressFullHome")
fun TextView.addressFullHome(address: Address?) {
    text =
        if (address == null) "" else "${address.streetAddress.toString().trim()} ${address.city}${if (address.stateCode.isNullOrBlank()) "" else ", ${address.stateCode}"}${if (address.postalCode.isNullOrBlank()) "" else ", ${address.postalCode}"}"
}

/**
 * Hidden when either the station's coordinates or the user's location is missing. Otherwise it
 * shows the distance between them, formatted by DistanceUtils.
 */
@BindingAdapter(value = ["setStationDistance", "location"])
fun TextView.setStationDistance(stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation == null || location == null) {
        this.visibility = View.GONE
    } else {
        text = DistanceUtils.formatDecimalDistanceInMiles(
            location.distanceTo(
                stationDetails.geoLocation?.let {
                    // A temporary Location carrying only the station's latitude and longitude, so
                    // Location.distanceTo can be used.
                    Location("").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                }
            )
        )

        // Visibility is set back explicitly because an earlier binding of the same view may have
        // hidden it.
        this.visibility = View.VISIBLE
    }

}

/**
 * Same format as addressFullHome, except that a line break separates the street from the city.
 */
@BindingAdapter("addressFull")
fun TextView.addressFull(address: Address?) {
    text =
        if (address == null) "" else "${address.streetAddress.toString().trim()}\n${address.city}${if (address.stateCode.isNullOrBlank()) "" else ", ${address.stateCode}"}${if (address.postalCode.isNullOrBlank()) "" else ", ${address.postalCode}"}"
}

/**
 * The view is shown only when a status exists and reports mobile payment as available; a null
 * status hides it.
 */
@BindingAdapter("mobilePaymentStatus")
fun mobilePaymentStatus(view: View, status: MobilePaymentStatus?) {
    val visibility = if (status == null || !status.isMobilePaymentAvailable) {
        View.GONE
    } else {
        View.VISIBLE
    }
    view.visibility = visibility
}
