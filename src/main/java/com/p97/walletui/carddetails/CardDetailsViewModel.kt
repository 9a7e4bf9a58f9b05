/*
 * Backs a card-details screen for one wallet payment source. It holds the wallet in LiveData and,
 * through WalletsRepository, deletes the card, renames it, and sets, clears or checks the
 * preferred wallet. Each action runs as a coroutine in viewModelScope, and most wrap the
 * repository call with the inherited loading flag. Results reach the UI through the wallet
 * LiveData or one-shot events. The constructor either takes a passed wallet or loads one by id,
 * and both deletion and renaming use the stored userPaymentSourceId.
 */
package com.p97.walletui.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.walletui.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardDetailsViewModel(
    application: Application, private val walletModuleRepository: WalletsRepository,
    initialWallet: Wallet?, userPaymentSourceId: Int
) : MvvmViewModel(application) {
    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet

    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> = _wallets

    private val _leaveScreenEvent = SingleLiveEvent<Unit>()
    val leaveScreenEvent: LiveData<Unit> = _leaveScreenEvent

    /**
     * One-shot preferred state for the current wallet, fed true or false by setPreferredWallet,
     * clearPreferredWallet and isWalletPreferred.
     */
    val currentWalletPreferredEvent = SingleLiveEvent<Boolean>()
    val managePhillipsCreditCardEvent = createEvent()

    /**
     * Carries rename errors only; other actions report failures through the inherited error event.
     */
    var onShowError = SingleLiveEvent<String>()
    /**
     * Set in init to the constructor id, unless that id is 0 and a wallet was passed; for example,
     * id 0 with a wallet whose id is 42 stores 42.
     */
    private var userPaymentSourceId: Int


    init {
        if (initialWallet != null) {
            _wallet.send(initialWallet)
            if (userPaymentSourceId == 0) {
                this.userPaymentSourceId = initialWallet.userPaymentSourceId
            } else {
                this.userPaymentSourceId = userPaymentSourceId
            }
        } else {
            this.userPaymentSourceId = userPaymentSourceId
            // With no wallet passed, wallet stays empty until this asynchronous load finishes.
            loadWallet(userPaymentSourceId)
        }
    }

    /**
     * Counts as success only when the status is SUCCESS and data is non-null; an error is sent
     * only if the response carries a message.
     */
    fun deleteCard() = viewModelScope.launch(Dispatchers.IO) {
        loading.send(true)

        val response = walletModuleRepository.deleteCard(userPaymentSourceId)
        if (response.status === Status.SUCCESS && response.data != null) {
            _leaveScreenEvent.send()
        } else {
            response.message?.let { error.send(it) }
        }
        loading.send(false)
    }

    /**
     * Fetches every wallet, then picks the one matching the id; if the list or the match is
     * missing, it leaves the screen instead of showing empty details.
     */
    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        loading.send(true)
        val userWallets = walletModuleRepository.getWallets()
        val wallets = userWallets.data
        val wallet = if (wallets != null && wallets.wallets != null) {
            walletModuleRepository.getWalletById(
                userPaymentSourceId,
                wallets.wallets!!
            )
        } else {
            null
        }
        if (wallet != null) {
            _wallet.send(wallet)
        } else {
            _leaveScreenEvent.send()
        }
        loading.send(false)
    }

    /**
     * Returns a new event holding the raw response, though saveCardName ignores it. On success it
     * edits the nickname on the current Wallet object in place, then re-sends that object so
     * observers refresh. Error messages go to onShowError.
     */
    private fun saveWorldPayCardName(cardName: String):
            SingleLiveEvent<Resource<EmptyRequestResult?>> {
        val updateNicknameEvent = SingleLiveEvent<Resource<EmptyRequestResult?>>()
        viewModelScope.launch {
            loading.send(true)
            val response = walletModuleRepository.updateCardNameRequest(
                userPaymentSourceId.toString(),
                cardName
            )
            updateNicknameEvent.postValue(response)
            when (response.status) {
                Status.SUCCESS -> {
                    val currentWallet = _wallet.value
                    if (currentWallet != null) {
                        currentWallet.nickName = cardName
                        _wallet.send(currentWallet)
                    } else {
                        error.send(localized(R.string.p66_custom_network_trouble_label))
                    }
                }

                Status.ERROR -> {
                    response.message?.let {
                        onShowError.postValue(it)
                    }
                }

                else -> {}
            }
            loading.send(false)
        }
        return updateNicknameEvent
    }

    /**
     * A rename requested while loading is true is dropped without notice.
     */
    fun saveCardName(newName: String) {

        //if no change in name, just close. Regular save process will reset loading
        if (wallet.value?.nickName != newName) {
            //dont allow another save when a loading is occurring
            if (loading.value == null || loading.value == false) {
                saveWorldPayCardName(newName)
            }
        } else {
            _leaveScreenEvent.send()
        }

    }

    /**
     * With no wallet loaded, this shows the generic network-trouble text instead of calling the
     * repository.
     */
    fun setPreferredWallet() = viewModelScope.launch() {
        loading.send(true)
        val wallet = _wallet.value
        if (wallet == null) {
            error.send(localized(R.string.p66_custom_network_trouble_label))
        } else {
            val response = walletModuleRepository.setPreferredWallet(wallet)
            when (response.status) {
                Status.SUCCESS -> {
                    currentWalletPreferredEvent.send(true)
                }
                else -> {
                    response.message?.let {
                        error.send(it)
                    }
                }
            }
        }
        loading.send(false)
    }

    /**
     * Unlike the other actions, this one leaves the loading flag untouched.
     */
    fun clearPreferredWallet() = viewModelScope.launch() {
        val response = walletModuleRepository.clearPreferredWallet()
        when (response.status) {
            Status.SUCCESS -> {
                // it will set the right value in UI
                currentWalletPreferredEvent.send(false)
            }
            // no error handling here
            else -> {
            }
        }
    }

    /**
     * Compares against the argument, not the stored id; a preferred id of 42 with argument 42
     * emits true. Loading is cleared before the result is emitted.
     */
    fun isWalletPreferred(preferredSourceId: Int) = viewModelScope.launch() {
        loading.send(true)
        val response = walletModuleRepository.getPreferredWallet()
        loading.send(false)
        if (response.isNotNullAndSuccess()) {
            val isCurrentPaymentSource =
                response.data?.userPaymentSourceId == preferredSourceId
            currentWalletPreferredEvent.send(isCurrentPaymentSource)
        } else {
            // set default false value in case we have some errors
            currentWalletPreferredEvent.send(false)
        }
    }


    /**
     * Only signals the screen, which handles the navigation itself.
     */
    fun managePhillipsCreditCard() {
        managePhillipsCreditCardEvent.send()
    }

}
