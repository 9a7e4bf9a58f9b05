/*
 * Drives the rewards card enrolment flow through its view models under Robolectric and checks the
 * results against LoyaltyRoutes and DataManager. Each step's view model comes from koin. It is
 * initialised with a bundle holding the KrsEnrollRequest that the previous step published on
 * openNextStepEvent, so the request gathers fields one step at a time. The PIN view model takes
 * the PIN twice, moving from ENTER to CONFIRM, and only matching PINs send the enrolment. Other
 * tests cover each step's refusals, the phone prefix, errors on the address screen and a refused
 * activation code.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.text.SpannableStringBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.common.utils.EncryptionUtils
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.LoyaltyTesting
import com.p97.phillips.ui.loyalty.LoyaltyTesting.koin
import com.p97.phillips.ui.loyalty.LoyaltyTesting.waitFor
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel.Steps
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.LoyaltyRoutes

@RunWith(RobolectricTestRunner::class)
class EnrollRewardsCardTest {

    /**
     * Runs LoyaltyTesting.start before every test; the koin, waitFor and show helpers used below
     * all come from LoyaltyTesting.
     */
    @Before
    fun setUp() = LoyaltyTesting.start()

    /**
     * Wraps a request in the step 2 fragment's argument bundle. Every step after the first, the
     * PIN screen included, is initialised with this same bundle shape, so their init methods must
     * read the request from it.
     */
    private fun args(request: KrsEnrollRequest) = EnrollRewardsCardStep2FragmentArgs.Builder(request).build().toBundle()

    /**
     * Gives a (year, zero-based month, day) triple for the first day of this month thirty years
     * back. Run in month 5 of year Y it gives (Y-30, 5, 1), which is at least thirty years ago
     * whatever today's day is.
     */
    private fun adultBirthday() = Calendar.getInstance().run { Triple(get(Calendar.YEAR) - 30, get(Calendar.MONTH), 1) }

    /** Name, birthday, address, e-mail, phone, questions, PIN twice: a new card on the account, its holder kept. */
    @Test
    fun enrolsANewCardThroughTheSixStepsAndItsPin() {
        val step1 = koin<EnrollRewardsCardStep1ViewModel>()
        // Step 1 is initialised with both builder arguments null; each later step instead receives
        // the request from the step before it.
        step1.init(EnrollRewardsCardStep1FragmentArgs.Builder(null, null).build().toBundle())
        step1.submitPersonalInfo("Ms.", "Ana", "Lopez")

        val step2 = koin<EnrollRewardsCardStep2ViewModel>()
        // openNextStepEvent holds the request built so far only after a submit passes, so the !!
        // makes the test fail at the step that refused.
        step2.init(args(step1.openNextStepEvent.value!!))
        // The age check reads dateOfBirth, while the text given to submitBirthday is what lands in
        // the request, as the birthdate check in the next test shows.
        step2.dateOfBirth = adultBirthday()
        step2.submitBirthday("02/01/1990")

        val step3 = koin<EnrollRewardsCardStep3ViewModel>()
        step3.init(args(step2.openNextStepEvent.value!!))
        // The second address line is left empty and still accepted.
        step3.submitAddressData("1 Main St", "", "Austin", "TX", "73301")

        val step4 = koin<EnrollRewardsCardStep4ViewModel>()
        step4.init(args(step3.openNextStepEvent.value!!))
        step4.submitEmail("ana@example.com")

        val step5 = koin<EnrollRewardsCardStep5ViewModel>()
        step5.init(args(step4.openNextStepEvent.value!!))
        // The phone is typed with country code and punctuation; the enrolled card later holds only
        // the ten national digits.
        step5.submitPhoneNumber("+1 512-555-0188")

        val step6 = koin<EnrollRewardsCardStep6ViewModel>()
        step6.init(args(step5.openNextStepEvent.value!!))
        // The security questions arrive asynchronously, so the test polls until the live data is
        // set before reading them.
        waitFor { step6.krsSecurityQuestionsLiveData.value != null }
        val questions = step6.krsSecurityQuestionsLiveData.value!!.questions!!.map { it.question!! }
        assertEquals(LoyaltyRoutes.securityQuestions, questions)
        // Answers go to the first two offered questions, in order.
        step6.submitQuestions(questions[0], "Rex", questions[1], "Austin")

        val pin = koin<EnrollRewardsCardCreatePinViewModel>()
        pin.init(args(step6.openNextStepEvent.value!!))
        // A first valid PIN only moves the screen to CONFIRM; nothing is sent yet.
        pin.submitPin("1357")
        assertEquals(Steps.CONFIRM, pin.currentStepLiveData.value)
        // The same PIN again completes the confirmation and starts the enrolment call, whose
        // result appears on openNextStepEvent.
        pin.submitPin("1357")
        waitFor { pin.openNextStepEvent.value != null }

        val card = pin.openNextStepEvent.value!!
        // The card id from the result keys the card record kept by LoyaltyRoutes, whose status,
        // phone and holder fields show what the request carried.
        val enrolled = LoyaltyRoutes.cards.getValue(card.loyaltyCardId!!)
        assertEquals(LoyaltyRoutes.ENROLLED, enrolled.status)
        assertEquals("5125550188", enrolled.phone)
        assertEquals("TX", enrolled.holder["state"])
        // A newly built DataManager reads the saved holder info, whose card number must match the
        // enrolled card.
        val holder = DataManager().krsHolderInfo!!
        assertEquals(card.loyaltyCardId, holder.cardNumber)
        assertEquals("Lopez", holder.lastName)
        // The PIN is kept encrypted in the holder info; decrypting it with EncryptionUtils for the
        // application must give the entered PIN back.
        assertEquals("1357", EncryptionUtils(RuntimeEnvironment.getApplication()).decryptWithoutException(holder.pinCode))
    }

    /** Each step keeps the request back and shows why: empty fields, age under 18, short ZIP, bad e-mail or phone. */
    @Test
    fun stepsRefuseMissingOrWrongEntries() {
        // Step 1 is used without init here. One submit reports every empty field at once, while
        // the filled first name gets no error.
        val step1 = koin<EnrollRewardsCardStep1ViewModel>()
        step1.submitPersonalInfo("", "Ana", "")
        assertNull(step1.openNextStepEvent.value)
        assertEquals(R.string.p66_custom_loyalty_prefix_is_empty, step1.prefixInputError.value)
        assertEquals(R.string.p66_custom_loyalty_last_name_is_empty, step1.lastNameInputError.value)
        assertNull(step1.firstNameInputError.value)

        // A request holding only a last name is enough for steps 2 and 3 to check their own
        // fields.
        val request = KrsEnrollRequest(hashMapOf("lastName" to "Lopez"))
        val step2 = koin<EnrollRewardsCardStep2ViewModel>()
        step2.init(args(request))
        val now = Calendar.getInstance()
        // Today minus 18 years plus one day: if today is the 10th, this is the 11th of the same
        // month 18 years ago. The holder turns 18 tomorrow, so the birthday is refused.
        val turns18Tomorrow = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        step2.dateOfBirth = Triple(turns18Tomorrow.get(Calendar.YEAR), turns18Tomorrow.get(Calendar.MONTH), turns18Tomorrow.get(Calendar.DAY_OF_MONTH))
        step2.submitBirthday("a day short of 18")
        assertEquals(R.string.p66_custom_loyalty_birthday_is_adult, step2.birthdayInputError.value)
        // Exactly 18 years ago today is accepted, so the age limit includes the birthday itself.
        step2.dateOfBirth = Triple(now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        step2.submitBirthday("18 today")
        // The birthdate stored is the text passed to submitBirthday, not a value rebuilt from
        // dateOfBirth.
        assertEquals("18 today", step2.openNextStepEvent.value!!.value["birthdate"])

        val step3 = koin<EnrollRewardsCardStep3ViewModel>()
        step3.init(args(request))
        // A four-digit ZIP is refused with the same message as an empty one, and no next step is
        // published.
        step3.submitAddressData("1 Main St", "", "Austin", "TX", "7330")
        assertEquals(R.string.p66_custom_loyalty_zip_is_empty, step3.zipCodeInputError.value)
        assertNull(step3.openNextStepEvent.value)

        val step4 = koin<EnrollRewardsCardStep4ViewModel>()
        step4.submitEmail("ana@")
        // Unlike the other steps, the e-mail error holds the localized text rather than a string
        // resource id.
        assertEquals(localized(R.string.p66_custom_email_invalid_input), step4.emailInputError.value)

        val step5 = koin<EnrollRewardsCardStep5ViewModel>()
        // A country code with only three further digits is too short to be a valid number.
        step5.submitPhoneNumber("+1 512")
        assertEquals(R.string.p66_custom_loyalty_valid_phone_error, step5.phoneNumberInputError.value)
    }

    /** The phone field keeps the "+1" prefix: before the first typed digit, and back when the field is cleared. */
    @Test
    fun phoneFieldKeepsTheUsPrefixBeforeTheDigits() {
        val step5 = koin<EnrollRewardsCardStep5ViewModel>()
        // formatPhoneNumber edits the Editable in place: a first typed digit gets +1 put in front
        // of it.
        val typed = SpannableStringBuilder("5")
        step5.formatPhoneNumber(typed)
        assertEquals("+15", typed.toString())
        val cleared = SpannableStringBuilder("")
        // An emptied field gets the bare +1 back rather than staying empty.
        step5.formatPhoneNumber(cleared)
        assertEquals("+1", cleared.toString())
    }

    /** The address screen shows every empty field's error at once, on its field. */
    @Test
    fun addressScreenShowsTheErrorsOnItsFields() {
        // Shows the address fragment with an empty request, so only what is typed on this screen
        // can pass.
        val fragment = LoyaltyTesting.show(R.id.enrollRewardsCardStep3Fragment, args(KrsEnrollRequest(hashMapOf())))
        val view = fragment.requireView()
        // Only the city is filled; street, state and ZIP stay empty.
        view.findViewById<TextInputEditText>(R.id.inputCity).setText("Austin")
        view.findViewById<MaterialButton>(R.id.btnNext).performClick()
        waitFor { true }

        // Returns the error text shown on a TextInputLayout, or null when it has none.
        fun error(id: Int) = view.findViewById<TextInputLayout>(id).error?.toString()
        assertEquals(localized(R.string.p66_custom_loyalty_street_is_empty), error(R.id.inputLayoutAddress))
        // The filled city carries no error, while the three empty fields each show theirs.
        assertNull(error(R.id.inputLayoutCity))
        assertEquals(localized(R.string.p66_custom_loyalty_state_is_empty), error(R.id.inputLayoutState))
        assertEquals(localized(R.string.p66_custom_loyalty_zip_is_empty), error(R.id.inputLayoutZipCode))
    }

    /** PINs that differ start over; a wrong activation code is refused by the back end and starts over too. */
    @Test
    fun pinMustBeConfirmedAndTheActivationCodeRight() {
        // A complete request, card number and activation code included, lets the PIN screen run
        // without the earlier steps.
        val request = KrsEnrollRequest(hashMapOf(
            "prefix" to "Mr.", "firstName" to "Sam", "lastName" to "Ortiz", "birthdate" to "01/02/1980",
            "address1" to "2 Oak Rd", "city" to "Reno", "state" to "NV", "zip" to "89501", "email" to "sam@example.com",
            "phone" to "7755550100", "question1" to "q1", "answer1" to "a1", "question2" to "q2", "answer2" to "a2",
            "cardNumber" to "7000000011112222", "activationCode" to "000000",
        ))
        val pin = koin<EnrollRewardsCardCreatePinViewModel>()
        pin.init(args(request))

        // A two-digit PIN is refused with the invalid PIN message.
        pin.submitPin("12")
        assertEquals(R.string.p66_custom_loyalty_invalid_pin, pin.pinInputError.value)
        // A different second PIN sends the screen back to ENTER with the not-equal message, so
        // both entries must be typed again.
        pin.submitPin("1357")
        pin.submitPin("7531")
        assertEquals(Steps.ENTER, pin.currentStepLiveData.value)
        assertEquals(R.string.p66_custom_change_passcode_not_equal_label, pin.pinInputError.value)

        // Matching PINs now reach the back end, which refuses the activation code.
        pin.submitPin("1357")
        pin.submitPin("1357")
        waitFor { pin.showMessageEvent.value != null }
        // The back end's refusal text is shown as a message, and PIN entry starts over at ENTER.
        assertEquals("The activation code is not right", pin.showMessageEvent.value)
        assertEquals(Steps.ENTER, pin.currentStepLiveData.value)
        // A refused activation leaves the card waiting for activation and saves no holder info.
        assertEquals(LoyaltyRoutes.NEEDS_ACTIVATION, LoyaltyRoutes.cards.getValue("7000000011112222").status)
        assertNull(DataManager().krsHolderInfo)
    }
}
