/*
 * Binding adapters that layouts use to show wallets and funding providers: titles, subtitles and
 * images. The text adapters clear the view or fall back to another field when a value is null. The
 * image adapters go through load, which fetches a URL with Picasso and otherwise shows the
 * placeholder that placeholder picks from the brand and the provider.
 */
package com.p97.walletui.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.squareup.picasso.Picasso

/** How a wallet or a funding provider shows in the lists and on the card screens. */
object PaymentItemBindingAdapter2 {

    /** The card's name: its nickname, else its brand with the last four digits. */
    @JvmStatic
    @BindingAdapter("cardNameTitle")
    fun cardNameTitle(view: TextView, wallet: Wallet?) {
        // A null wallet clears the text.
        view.text = wallet?.let { title(it) }
    }

    /** The line under the name: the balance or status text, else the subtitle. */
    @JvmStatic
    @BindingAdapter("cardNameSubtitle")
    fun cardNameSubtitle(view: TextView, wallet: Wallet?) {
        // Only null falls through to walletSubtitle; GiftCardDetailsViewModel writes the balance
        // into mainDisplayText.
        view.text = wallet?.mainDisplayText ?: wallet?.walletSubtitle
    }

    /**
     * Uses the same title rule as the list, shown in a toolbar.
     */
    @JvmStatic
    @BindingAdapter("cardDetailsTitle")
    fun cardDetailsTitle(view: MaterialToolbar, wallet: Wallet?) {
        view.title = wallet?.let { title(it) }
    }

    /** The provider's icon, or a placeholder of its kind while none loads. */
    @JvmStatic
    @BindingAdapter("loadImageForPaymentItem")
    fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {
        load(view, wallet?.imageUrl, placeholder(wallet?.fundingProviderName, wallet?.brandName))
    }

    @JvmStatic
    @BindingAdapter("loadImageByFullUrl")
    fun loadImageByFullUrl(view: ImageView, wallet: Wallet?) {
        // The background card image comes first; without one the icon URL is tried, then the
        // placeholder.
        load(view, wallet?.backgroundCardImageUrl ?: wallet?.imageUrl, placeholder(wallet?.fundingProviderName, wallet?.brandName))
    }

    @JvmStatic
    @BindingAdapter("fundingTitle")
    fun fundingTitle(view: TextView, funding: SupportedFunding?) {
        // The localized display name is preferred over the raw provider name.
        view.text = funding?.displayName?.let { getLocalizedString(it) } ?: funding?.fundingProviderName
    }

    @JvmStatic
    @BindingAdapter("loadImageForFunding")
    fun loadImageForFunding(view: ImageView, funding: SupportedFunding?) {
        // No brand is passed, so only the provider picks the placeholder.
        load(view, funding?.imageUrl, placeholder(funding?.fundingProviderName, null))
    }

    private fun title(wallet: Wallet): String {
        // A blank nickname is skipped just like a missing one.
        if (!wallet.nickName.isNullOrBlank()) return wallet.nickName!!
        val brand = wallet.brandName ?: wallet.fundingProviderName ?: ""
        // Example: brand "Acme" and lastFour "1234" give "Acme •••• 1234", and no last four gives
        // "Acme". With no brand or provider the name is empty, or just the dots and the digits.
        return if (wallet.lastFour.isNullOrEmpty()) brand else "$brand •••• ${wallet.lastFour}"
    }

    private fun load(view: ImageView, url: String?, placeholder: Int) {
        // A missing or blank URL makes no request and shows the placeholder directly.
        if (url.isNullOrBlank()) {
            view.setImageResource(placeholder)
        } else {
            // The placeholder shows while the image loads and stays if the load fails.
            Picasso.get().load(url).placeholder(placeholder).error(placeholder).into(view)
        }
    }

    /**
     * The first match wins. Brands compare in any letter case, providers compare exactly, and a
     * null brand matches nothing. The four brand rows come first, so a wallet whose brand matches
     * one of them gets that brand's icon even if its provider has its own row. Anything unmatched
     * gets the generic card icon.
     */
    private fun placeholder(provider: String?, brand: String?): Int = when {
        brand.equals("Visa", true) || provider == "fake_visa" -> R.drawable.ic_funding_visa
        brand.equals("MasterCard", true) || provider == "fake_mastercard" -> R.drawable.ic_funding_mastercard
        brand.equals("Discover", true) || provider == "fake_discover" -> R.drawable.ic_funding_discover
        brand.equals("American Express", true) || provider == "fake_americanExpress" -> R.drawable.ic_amex
        provider == "google_pay" -> R.drawable.ic_funding_google_pay
        provider == "samsung_pay" -> R.drawable.ic_funding_samsung_pay
        provider == "bim" || provider == "zip_line" -> R.drawable.ic_funding_bim
        provider == "prepaid_closed_loop" -> R.drawable.ic_funding_gift_card
        provider == "mock" -> R.drawable.ic_funding_mock
        provider == "visa_checkout" -> R.drawable.ic_funding_click_to_pay
        provider == "p97Fleet" -> R.drawable.ic_cfn_fleet_card
        else -> R.drawable.settings_credit_card
    }
}
