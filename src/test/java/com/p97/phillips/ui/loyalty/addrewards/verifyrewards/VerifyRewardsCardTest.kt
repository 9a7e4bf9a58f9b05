package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.LoyaltyTesting
import com.p97.phillips.ui.loyalty.LoyaltyTesting.koin
import com.p97.phillips.ui.loyalty.LoyaltyTesting.waitFor
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyRewardsCardTest {

    @Before
    fun setUp() = LoyaltyTesting.start()

    /**
     * init must run before submitPin, since the card and the flag reach the view model only
     * through this bundle.
     */
    private fun step2(cardInfo: RewardCardInfo, openDetails: Boolean) = koin<VerifyRewardsCardStep2ViewModel>().apply {
        init(VerifyRewardsCardStep2FragmentArgs.Builder(cardInfo, openDetails).build().toBundle())
    }

    /** Last name and PIN verify a known card: its details open when asked, else the flow ends. */
    @Test
    fun verifiedCardOpensItsDetailsWhenAsked() {
        val step1 = koin<VerifyRewardsCardStep1ViewModel>()
        step1.init(VerifyRewardsCardStep1FragmentArgs.Builder(RewardCardInfo("7000123456789012"), true).build().toBundle())
        // The name is typed in lower case, and the PIN check below still accepts it.
        step1.submitLastName("rivera")
        val cardInfo = step1.nextStepEvent.value!!

        // With openDetails true, an accepted PIN raises only the details event.
        val toDetails = step2(cardInfo, true)
        toDetails.submitPin("2468")
        waitFor { toDetails.openCardDetailsEvent.value != null }
        assertEquals("7000123456789012", toDetails.openCardDetailsEvent.value!!.loyaltyCardId)
        assertNull(toDetails.nextStepEvent.value)
        assertEquals("7000123456789012", DataManager().krsHolderInfo!!.cardNumber)

        // The same card info with openDetails false raises the next-step event instead.
        val toHome = step2(cardInfo, false)
        toHome.submitPin("2468")
        waitFor { toHome.nextStepEvent.value != null }
        assertNull(toHome.openCardDetailsEvent.value)
    }

    /** An empty last name stays on step 1; a wrong last name is refused at the PIN and nothing is kept. */
    @Test
    fun wrongLastNameOrPinIsRefused() {
        val step1 = koin<VerifyRewardsCardStep1ViewModel>()
        step1.init(VerifyRewardsCardStep1FragmentArgs.Builder(RewardCardInfo("7000123456789012"), false).build().toBundle())
        // An empty name is refused on the field, with no request and no next step.
        step1.submitLastName("")
        assertEquals(localized(R.string.p66_custom_common_field_is_empty), step1.lastNameInputError.value)
        assertNull(step1.nextStepEvent.value)

        // The card info carries a last name that does not belong to the card, so the right PIN is
        // still refused.
        val step2 = step2(RewardCardInfo("7000123456789012", userName = "Smith"), true)
        step2.submitPin("2468")
        waitFor { step2.showMessageEvent.value != null }
        assertEquals(localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name), step2.showMessageEvent.value)
        assertNull(DataManager().krsHolderInfo)
    }
}
