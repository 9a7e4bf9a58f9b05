package com.p97.phillips.ui.more.promocode

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.LoyaltyTesting
import com.p97.phillips.ui.loyalty.LoyaltyTesting.koin
import com.p97.phillips.ui.loyalty.LoyaltyTesting.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedeemPromoCodeTest {

    @Before
    fun setUp() = LoyaltyTesting.start()

    /** A promo code is redeemed once; the second time the back end refuses it. */
    @Test
    fun redeemsAPromoCodeOnce() {
        val viewModel = koin<RedeemPromoCodeViewModel>()
        // The first redemption raises the success event and no error.
        viewModel.submitCode("FUEL100")
        waitFor { viewModel.redeemSuccessEvent.value != null }
        assertNull(viewModel.showErrorMessage.value)

        // The same view model sends the same code again, and the back end's refusal now arrives as
        // the error message.
        viewModel.submitCode("FUEL100")
        waitFor { viewModel.showErrorMessage.value != null }
        assertEquals("You already redeemed this promo code", viewModel.showErrorMessage.value)
    }

    /** On the screen: an empty code is refused on the field, an unknown one by the back end in a dialog. */
    @Test
    fun screenRefusesAnEmptyOrUnknownCode() {
        // Shows the screen with no arguments; its view is read once and used for both attempts.
        val view = LoyaltyTesting.show(R.id.redeemPromoCodeFragment).requireView()
        val next = view.findViewById<MaterialButton>(R.id.btnNext)
        // With the field empty the click is refused on the field itself; waitFor { true } runs the
        // looper once so that the error is set.
        next.performClick()
        waitFor { true }
        assertEquals(localized(R.string.p66_custom_common_field_is_empty), view.findViewById<TextInputLayout>(R.id.inputLayoutCode).error)

        // A non-empty but unknown code passes the field check and is sent, and the back end's
        // message appears in the latest dialog.
        view.findViewById<TextInputEditText>(R.id.inputCode).setText("NOPE")
        next.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals("This promo code is not valid", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
