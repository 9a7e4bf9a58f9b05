/*
 * Checks that a WalletView with the pay_inside view type shows the error icon for a wallet that
 * cannot pay inside, although it supports paying outside.
 */
package com.p97.components

import android.app.Activity
import com.p97.wallets.data.response.Wallet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletViewTest {

    @Test
    fun payInsideViewTypeShowsErrorIconForWalletNotSupportedInside() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Material components need a MaterialComponents theme to inflate.
        activity.setTheme(com.p97.phillips.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.viewType, "pay_inside").build()
        val view = WalletView(activity, attrs)

        view.wallet = Wallet(fundingProviderName = "tns_cof", brandName = "Visa", mainDisplayText = "Visa 1111",
            isPayInsideSupported = false, isPayOutSideSupported = true)

        val icon = view.findViewById<android.widget.ImageView>(R.id.imageview_wallet_icon)
        // createdFromResId gives the drawable resource the icon was set from.
        assertEquals(R.drawable.ic_wallet_error, shadowOf(icon.drawable).createdFromResId)
    }
}
