package com.p97.phillips.ui.loyalty.carddetails

import com.p97.common.utils.EncryptionUtils
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.LoyaltyTesting
import com.p97.phillips.ui.loyalty.LoyaltyTesting.koin
import com.p97.phillips.ui.loyalty.LoyaltyTesting.waitFor
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoyaltyCardDetailsViewModelTest {

    /**
     * The card number serves as both the id and the display text, and loadKRSPoints is given the
     * display text.
     */
    private val card = LoyaltyCard(loyaltyCardId = "7000123456789012", secondaryDisplayText = "7000123456789012", loyaltyProgramType = "KRS")

    @Before
    fun setUp() = LoyaltyTesting.start()

    /**
     * Stores the holder as a finished verification would, with the PIN encrypted by
     * EncryptionUtils so that the view model can decrypt it.
     */
    private fun registerHolder(pin: String) = DataManager().setKrsRegistered(
        KrsCardHolderInfo("Rivera", card.loyaltyCardId, EncryptionUtils(RuntimeEnvironment.getApplication()).encryptWithoutException(pin))
    )

    private fun repository() = koin<LoyaltyRepository>()

    /** With the holder's PIN kept, the card shows its points; removing it takes it off the account and forgets the holder. */
    @Test
    fun showsTheBalanceOfAVerifiedCardAndRemovesIt() {
        // The PIN is verified with the back end directly, as the verify flow would do, before the
        // holder is stored.
        runBlocking { repository().verifyPinCode(VerifyPinCodeRequestData(card.loyaltyCardId!!, "2468", "Rivera")) }
        registerHolder("2468")
        val viewModel = koin<LoyaltyCardDetailsViewModel>()
        viewModel.setCardData(card)

        // The answer comes back on the main looper, so the test waits for the balance; a verified
        // card also clears the need-validation flag.
        viewModel.loadKRSPoints(card.secondaryDisplayText)
        waitFor { viewModel.loyaltyBalanceLiveData.value != null }
        assertEquals("1,250", viewModel.loyaltyBalanceLiveData.value)
        assertEquals(false, viewModel.loyaltyNeedValidationLiveData.value)

        // Removing the card forgets the stored holder as well as taking the card off the account.
        viewModel.deleteLoyaltyCard(card)
        waitFor { viewModel.loyaltyCardDeletedEvent.value != null }
        assertNull(DataManager().krsHolderInfo)
        assertTrue(runBlocking { repository().getLoyaltyCards() }.data!!.loyaltyCards!!.isEmpty())
    }

    /** Without a kept PIN the card asks to be verified and nothing is sent; a PIN the back end refuses is shown. */
    @Test
    fun cardWithoutAGoodPinAsksForVerification() {
        val viewModel = koin<LoyaltyCardDetailsViewModel>()
        // No holder is stored yet, so the view model reports that validation is needed and leaves
        // the balance unset.
        viewModel.loadKRSPoints(card.secondaryDisplayText)
        waitFor { viewModel.loyaltyNeedValidationLiveData.value == true }
        assertNull(viewModel.loyaltyBalanceLiveData.value)

        // A stored PIN that the back end refuses comes back as an error event, and still there is
        // no balance.
        registerHolder("1111")
        viewModel.loadKRSPoints(card.secondaryDisplayText)
        waitFor { viewModel.loyaltyCardInfoErrorEvent.value != null }
        assertEquals("The PIN or last name is not right", viewModel.loyaltyCardInfoErrorEvent.value)
        assertNull(viewModel.loyaltyBalanceLiveData.value)
    }
}
