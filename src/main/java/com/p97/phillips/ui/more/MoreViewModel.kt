/*
 * Backs the More screen by turning each user action into a one-shot event or LiveData value that
 * the UI observes, while background loaders fill the greeting, refer-a-friend visibility and
 * loyalty card state. Each loader checks isAuthorized first and falls back to guest or empty
 * values, so callers may run them whether or not the user is signed in. openLoyalty acts only
 * after loadLoyaltyCards has set loyaltyState to DONE, and it then reads the loyaltyCard that
 * loader stored. Login and sign-up pass the NavController to the identity flow instead of emitting
 * events.
 */
package com.p97.phillips.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.referral.ReferralRepository
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MoreViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val loyaltyRepository: LoyaltyRepository
) : BottomNavViewModel(application), LiveDataSender, KoinComponent {
    private val passcodeRepository: PasscodeRepository by inject()
    private val dataManager by lazy {
        DataManager()
    }
    private val referralRepository: ReferralRepository by inject()

    private val authStateLiveData =
        MutableLiveData<AuthState>().apply { value = authState }
    val state: LiveData<AuthState> = authStateLiveData
    val openFeedbackEvent = MutableLiveData<Event<Any>>()
    val openAboutEvent = SingleLiveEvent<Any>()
    val openHelpAboutEvent = MutableLiveData<Event<Any>>()
    val openReferFriendEvent = createEvent()
    val openPrivacyAndTermsEvent = MutableLiveData<Event<Any>>()
    val openSettingsEvent = MutableLiveData<Event<Any>>()
    val openPromoCodeEvent = MutableLiveData<Event<Any>>()
    private val _verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val verifyLoyaltyEvent: LiveData<LoyaltyCard> = _verifyLoyaltyEvent
    private val _openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent: LiveData<LoyaltyCard> = _openLoyaltyEvent
    val openCheckLoyaltyExistsEvent = createEvent()
    val navigateBackEvent = MutableLiveData<Event<Any>>()

    fun showPayments() {
        send(openPaymentsEvent)
    }

    fun managePhillipsCreditCard() {
        send(managePhillipsCreditCardEvent)
    }

    fun feedback() {
        openFeedbackEvent.postValue(Event(Any()))
    }

    fun about() {
        openAboutEvent.postValue(Any())
    }

    fun helpAbout() {
        openHelpAboutEvent.postValue(Event(Any()))
    }

    /**
     * Does nothing while loyaltyState is unset, INPROGRESS or ERROR, so a tap before loading
     * finishes is ignored. With a card, a stored pin code opens it directly; without one, the card
     * goes to verification first. With no card, the UI is asked to check whether one exists.
     */
    fun openLoyalty() {
        if (loyaltyState.value == PreferencesState.DONE) {
            if (loyaltyCard != null) {
                if (dataManager.getKrsHolderInfo()?.pinCode != null) {
                    _openLoyaltyEvent.postValue(loyaltyCard)
                } else {
                    // loyaltyCard is a mutable property, so Kotlin cannot smart-cast it after the
                    // null check above; let supplies a non-null value.
                    loyaltyCard?.let { _verifyLoyaltyEvent.postValue(it) }
                }
            } else {
                send(openCheckLoyaltyExistsEvent)
            }
        }
    }

    fun openPrivacyAndTermsEvent() {
        openPrivacyAndTermsEvent.postValue(Event(Any()))
    }

    fun openSettingsEvent() {
        openSettingsEvent.postValue(Event(Any()))
    }

    fun openPromoCodeEvent() {
        openPromoCodeEvent.postValue(Event(Any()))
    }

    fun openHelpEvent() {
        openHelpAboutEvent.postValue(Event(Any()))
    }

    fun openReferFriendEvent() {
        send(openReferFriendEvent)
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    /**
     * Skipped for guests, so the passcode repository is only queried for a signed-in user.
     */
    fun checkPassStatus() {
        if (isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    fun checkReferFriendVisible() = launchInBackground {
        if (!isAuthorized()) {
            send(referFriendVisible, false)
            return@launchInBackground
        }
        // A null response, null data or a false or missing flag all hide the entry.
        send(referFriendVisible, referralRepository.referState()?.data?.isEnabled == true)
    }

    fun loadUserProfile() = launchInBackground {
        // Emits a bare greeting first, so the UI shows text at once; it is then replaced by the
        // guest or first-name form.
        send(greeting, getLocalizedString(R.string.p66_custom_home_hello))
        if (!isAuthorized()) {
            send(greeting,
                "${localized(R.string.p66_custom_home_hello)} ${localized(R.string.p66_custom_home_guest)}")
            return@launchInBackground
        }
        // loading is cleared as soon as the call returns, before the result is read.
        send(loading, true)
        profileRepository.getProfile().let {
            send(loading, false)
            userInputResponse = it.data?.get(0)
            val firstName = it.data.getValue("first_name")
            send(greeting, "${localized(R.string.p66_custom_home_hello)} $firstName")
        }
    }

    var userInputResponse: UserInputItem? = null

    val greeting = createField<String>()

    fun loadLoyaltyCards() = launchInBackground {
        // Cleared up front so a card from an earlier load cannot survive a failed call or a list
        // with no KRS card.
        loyaltyCard = null
        if (!isAuthorized()) {
            // Guests end in DONE with a null card, so openLoyalty then sends
            // openCheckLoyaltyExistsEvent.
            send(loyaltyState, PreferencesState.DONE)
            return@launchInBackground
        }
        send(loyaltyState, PreferencesState.INPROGRESS)
        send(loading, true)
        loyaltyRepository.getLoyaltyCards().also {
            send(loading, false)
            val cards = it.data?.loyaltyCards
            // The state becomes DONE on any successful response, even one with no KRS card; only a
            // failed or null response gives ERROR.
            if (it.isNotNullAndSuccess()) {
                if (!cards.isNullOrEmpty()) {
                    // The last card of a KRS program wins
                    for (card in cards) {
                        // Matches any program type containing "KRS". Example: for types "KRS_A",
                        // "OTHER" and "KRS", the loop ends holding the third card.
                        if (card.loyaltyProgramType?.contains("KRS") == true) {
                            loyaltyCard = card
                        }
                    }
                }
                send(loyaltyState, PreferencesState.DONE)
            } else {
                send(loyaltyState, PreferencesState.ERROR)
            }
        }
    }

    val openPaymentsEvent = createEvent()

    val managePhillipsCreditCardEvent = createEvent()

    var preservedScrollPosition = -1

    var loyaltyCard: LoyaltyCard? = null

    val updatePreferencesErrorEvent = createEvent()

    val referFriendVisible = createField<Boolean>()
    /**
     * Private and read only by openLoyalty as a gate; loadLoyaltyCards is the only writer.
     */
    private val loyaltyState = MutableLiveData<PreferencesState>()

    /**
     * INPROGRESS while the card request runs, DONE after success or for a guest, ERROR when the
     * response fails.
     */
    enum class PreferencesState { INPROGRESS, ERROR, DONE }

    /**
     * Navigation is done by the identity flow through the passed controller, not through an event
     * this class emits.
     */
    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }
}
