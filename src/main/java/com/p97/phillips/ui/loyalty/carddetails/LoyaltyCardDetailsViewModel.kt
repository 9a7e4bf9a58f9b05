/*
 * Holds the state of a loyalty card details screen: the card itself, its formatted points balance,
 * a flag for whether the card needs validation, and one-off error and deletion events. setCardData
 * publishes a card chosen elsewhere. loadKRSPoints builds a profile request from the stored holder
 * info, with the PIN decrypted, and then either raises the validation flag or fetches the balance.
 * deleteLoyaltyCard removes the card and clears the stored registration. The loading state is set
 * to true before each repository call and to false after it.
 */
package com.p97.phillips.ui.loyalty.carddetails

import android.app.Application
import android.icu.text.NumberFormat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.EncryptionUtils
import com.p97.common.utils.Log
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.SecurityData
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.data.DataManager

import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    private val dataManager by lazy { DataManager() }

    private val _loyaltyCardInfoLiveData = MutableLiveData<LoyaltyCard>()
    val loyaltyCardLiveData: LiveData<LoyaltyCard> get() = _loyaltyCardInfoLiveData

    private val _loyaltyBalanceLiveData = MutableLiveData<String>()
    val loyaltyBalanceLiveData: LiveData<String> get() = _loyaltyBalanceLiveData

    private val _loyaltyCardInfoErrorEvent = SingleLiveEvent<String>()
    val loyaltyCardInfoErrorEvent: LiveData<String> get() = _loyaltyCardInfoErrorEvent

    private val _loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()
    val loyaltyCardDeletedEvent: LiveData<Boolean> get() = _loyaltyCardDeletedEvent

    /**
     * Starts false, so observers show no validation prompt until loadKRSPoints finds no stored
     * PIN.
     */
    private val _loyaltyNeedValidationLiveData = MutableLiveData(false)
    val loyaltyNeedValidationLiveData: LiveData<Boolean> get() = _loyaltyNeedValidationLiveData

    fun setCardData(card: LoyaltyCard) {
        card.let {
            send(_loyaltyCardInfoLiveData, it)
        }
    }

    fun loadKRSPoints(cardNumber: String?) = viewModelScope.launch {
        val krsHolderInfo = DataManager().krsHolderInfo
        // A null card number becomes an empty string. The security data is null when there is no
        // holder info; otherwise a missing last name becomes an empty string.
        val krsData = LoyaltyProfileRequest(cardNumber ?: "", krsHolderInfo?.let {
            SecurityData(
                EncryptionUtils(PhillipsApplication.getInstance())
                    .decryptWithoutException(it.pinCode),
                it.lastName ?: ""
            )
        })
        // Without a stored PIN the card has to be validated before the balance can be fetched
        dataManager.krsHolderInfo?.pinCode ?: run {
            // Returning here skips both the loading state and the repository call.
            _loyaltyNeedValidationLiveData.value = true
            return@launch
        }
        // Resetting the flag clears a true value left by an earlier call that had no PIN.
        _loyaltyNeedValidationLiveData.value = false
        send(loading, true)
        val response = loyaltyRepository.loyaltyProfile(krsData)
        send(loading, false)

        when {
            // The balance is formatted with US digit grouping, so 12345 is shown as "12,345".
            response.status == Status.SUCCESS && response.data != null -> {
                send(
                    _loyaltyBalanceLiveData, NumberFormat.getNumberInstance(Locale.US)
                        .format(response.data?.balance)
                )
            }
            else -> {
                // A failed response with no message still fires the event, with an empty string.
                _loyaltyCardInfoErrorEvent.value = response.message ?: ""
            }
        }

    }

    fun deleteLoyaltyCard(loyaltyCard: LoyaltyCard) = viewModelScope.launch {
        send(loading, true)
        val body = HashMap<String, String>()
        body["loyaltyCardId"] = loyaltyCard.loyaltyCardId ?: ""
        // A card without an id is sent as an empty string.
        val response = loyaltyRepository.deleteLoyaltyCard(loyaltyCard.loyaltyCardId ?: "")
        send(loading, false)

        // Only a successful response fires the deleted event and clears krsRegistered. On failure,
        // only loading is reset.
        if (response.isNotNullAndSuccess()) {
            _loyaltyCardDeletedEvent.value = true
            dataManager.krsRegistered = null
            Log.debugFormat("Delete loyalty  200")
        }
    }
}
