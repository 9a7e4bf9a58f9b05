/*
 * Loads the user's wallets for the selection screen, then looks up a balance for each prepaid
 * closed-loop wallet and writes it into that wallet object, raising an event so the list redraws.
 * The preselected wallet comes from the screen arguments, else from the repository's selected
 * wallet, and the user's choice is posted back to that same repository value.
 */
package com.p97.walletui.walletselection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.utils.formatPrice

/**
 * Picking the payment method for a payment: the user's wallets, the one selected when the screen
 * opened, and the choice handed to the payment screens.
 */
class WalletSelectionViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _walletsLiveData = MutableLiveData<List<Wallet>>()
    val walletsLiveData: LiveData<List<Wallet>> = _walletsLiveData

    /**
     * Fires after each balance lookup, success or not; its value is always null.
     */
    val updateUiWithPrePaidCardInfo = SingleLiveEvent<Any?>()
    val braintreeRegistrationEvent = walletsRepository.braintreeRegistrationEvent

    /** The wallet selected when the screen opened (argument "selectedWallet", may be absent). */
    val currentWallet: Wallet?
        get() = args?.takeIf { it.containsKey("selectedWallet") }
            ?.let { WalletSelectionFragmentArgs.fromBundle(it).selectedWallet }
            ?: walletsRepository.selectedWallet.value

    fun reloadWallets(useCache: Boolean) = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.getWallets(useCache)
        if (resource.isNotNullAndSuccess()) {
            // Supported groups are sorted by their natural order and their wallets flattened into
            // one list, so group order sets row order.
            val wallets = resource.data!!.wallets
                .filter { it.isSupported }
                .sorted()
                .flatMap { it.wallets }
            send(_walletsLiveData, wallets)
            // Balances are fetched one after another in this coroutine, after the list is
            // published, so rows show first and their balance text fills in later.
            wallets.filter { it.fundingProviderName == "prepaid_closed_loop" }.forEach { loadBalance(it) }
        } else {
            showError(resource.message)
        }
        send(loading, false)
    }

    private suspend fun loadBalance(wallet: Wallet) {
        val info = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        val balance = info.data?.balanceAmount
        if (info.isNotNullAndSuccess() && balance != null) {
            wallet.prePaidCardInfo = info.data
            // On success the amount becomes the row's main text in dollars, e.g. 25.0 gives
            // "$25.00"; a failed lookup or missing amount gets the localized unavailable text.
            wallet.mainDisplayText = balance.formatPrice()
        } else {
            wallet.mainDisplayText = getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
        }
        updateUiWithPrePaidCardInfo.postValue(null)
    }

    /** Hands the chosen wallet to the payment screens ([WalletsRepository.selectedWallet]). */
    fun postWallet(wallet: Wallet) {
        walletsRepository.selectedWallet.postValue(wallet)
    }
}
