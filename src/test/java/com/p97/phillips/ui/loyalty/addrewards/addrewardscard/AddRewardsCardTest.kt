package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.AlertDialog
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.common.utils.EncryptionUtils
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.LoyaltyTesting
import com.p97.phillips.ui.loyalty.LoyaltyTesting.koin
import com.p97.phillips.ui.loyalty.LoyaltyTesting.waitFor
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddRewardsCardTest {

    @Before
    fun setUp() = LoyaltyTesting.start()

    /**
     * runBlocking waits for the suspend call; a response without data counts as no cards.
     */
    private fun cardsOnAccount() = runBlocking { koin<LoyaltyRepository>().getLoyaltyCards() }.data?.loyaltyCards.orEmpty()

    /** Card number, last name, PIN: the card joins the account and its holder is kept with the PIN encrypted. */
    @Test
    fun addsAnEnrolledCardByItsNumberLastNameAndPin() {
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>()
        // Typed with spaces; the event carries the number without them, so 7000 1234 5678 9012
        // becomes 7000123456789012.
        step1.submitCardNumber("7000 1234 5678 9012")
        // The lookup answers asynchronously, so the main looper is run until the event is set.
        waitFor { step1.nextStepEvent.value != null }
        val cardInfo = step1.nextStepEvent.value!!
        assertEquals("7000123456789012", cardInfo.cardNumber)

        val step2 = koin<AddRewardsCardStep2ViewModel>()
        // Each later step takes its input only from the bundle built from the previous event, so
        // init must come before any submit.
        step2.init(AddRewardsCardStep2FragmentArgs.Builder(cardInfo).build().toBundle())
        step2.submitLastName("Rivera")
        // The last-name step makes no request, so its event is already set and there is nothing to
        // wait for.
        val withName = step2.nextStepEvent.value!!

        val step3 = koin<AddRewardsCardStep3ViewModel>()
        step3.init(AddRewardsCardStep3FragmentArgs.Builder(withName).build().toBundle())
        step3.submitPin("2468")
        waitFor { step3.nextStepEvent.value != null }

        assertEquals("7000123456789012", step3.nextStepEvent.value!!.loyaltyCardId)
        assertEquals(listOf("7000123456789012"), cardsOnAccount().map { it.loyaltyCardId })
        // A new DataManager reads the holder that the PIN step stored; decrypting its PIN through
        // EncryptionUtils, which is backed by the test key store, gives back the typed digits.
        val holder = DataManager().krsHolderInfo!!
        assertEquals("Rivera", holder.lastName)
        assertEquals("2468", EncryptionUtils(RuntimeEnvironment.getApplication()).decryptWithoutException(holder.pinCode))
    }

    /** The phone number the card was enrolled with finds it (US numbers only). */
    @Test
    fun findsTheCardEnrolledWithAPhoneNumber() {
        val viewModel = koin<AddRewardsCardStep1PhoneNumberViewModel>()
        viewModel.submitPhoneNumber("+1 202-555-0143")
        waitFor { viewModel.nextStepEvent.value != null }
        assertEquals(RewardCardInfo(cardNumber = "7000123456789012"), viewModel.nextStepEvent.value)

        // A well-formed number without a card gets the back end's message rather than an input
        // error.
        viewModel.submitPhoneNumber("+1 202-555-0199")
        waitFor { viewModel.showMessageEvent.value != null }
        assertEquals("No rewards card is enrolled with this phone number", viewModel.showMessageEvent.value)

        // Too short for a phone number, so it is refused on the field before any request and no
        // waiting is needed.
        viewModel.submitPhoneNumber("+1 555")
        assertEquals(R.string.p66_custom_loyalty_valid_phone_error, viewModel.phoneNumberInputError.value)
    }

    /**
     * A new card goes on to its activation code, and only the right code leads to enrolment; a new
     * card with a code of its own goes straight to enrolment; an unknown number is refused.
     */
    @Test
    fun newCardsGoOnToEnrolmentOnlyWithTheirCode() {
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>()
        // This card needs an activation code, so step 1 raises its activation event rather than
        // its next-step event.
        step1.submitCardNumber("7000 0000 1111 2222")
        waitFor { step1.activationStepEvent.value != null }

        val activation = koin<AddRewardsCardActivationCodeViewModel>()
        activation.init(AddRewardsCardActivationCodeFragmentArgs.Builder(step1.activationStepEvent.value!!).build().toBundle())
        // A wrong code shows a message and leaves the enrolment event unset.
        activation.submitCode("111111")
        waitFor { activation.showMessageEvent.value != null }
        assertEquals("The activation code is not right", activation.showMessageEvent.value)
        assertNull(activation.enrollRewardCardEvent.value)
        activation.submitCode("482913")
        waitFor { activation.enrollRewardCardEvent.value != null }
        // The enrolment event pairs the card number, without spaces, with the accepted code.
        assertEquals("7000000011112222" to "482913", activation.enrollRewardCardEvent.value)

        // The same step-1 view model is reused: a card that comes with its own validation code
        // raises a third event, which carries that code.
        step1.submitCardNumber("7000 0000 3333 4444")
        waitFor { step1.enrollRewardCardCodeEvent.value != null }
        assertEquals("V5521", step1.enrollRewardCardCodeEvent.value!!.validationCode)

        // An unknown number ends in a message from the back end.
        step1.submitCardNumber("1234")
        waitFor { step1.showMessageEvent.value != null }
        assertEquals("This card number is not known", step1.showMessageEvent.value)
    }

    /** On the PIN screen: a short PIN is refused on the field, a wrong one by the back end in a dialog. */
    @Test
    fun pinScreenRefusesAShortOrWrongPin() {
        // Opens the real PIN screen inside a navigation host, with the card number and last name
        // as its arguments.
        val fragment = LoyaltyTesting.show(
            R.id.addRewardsCardStep3Fragment,
            AddRewardsCardStep3FragmentArgs.Builder(RewardCardInfo("7000123456789012", "Rivera")).build().toBundle()
        )
        val view = fragment.requireView()
        val pin = view.findViewById<TextInputEditText>(R.id.inputPin)
        val next = view.findViewById<MaterialButton>(R.id.btnNext)

        // A two-digit PIN is refused by the screen itself; waitFor { true } just runs the looper
        // once so that the error is set.
        pin.setText("24")
        next.performClick()
        waitFor { true }
        assertEquals(localized(R.string.p66_custom_loyalty_invalid_pin), view.findViewById<TextInputLayout>(R.id.inputLayoutPin).error)

        pin.setText("1111")
        next.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name), message.text.toString())
        // After the refusal the account has no cards and no holder is stored.
        assertTrue(cardsOnAccount().isEmpty())
        assertNull(DataManager().krsHolderInfo)
    }
}
