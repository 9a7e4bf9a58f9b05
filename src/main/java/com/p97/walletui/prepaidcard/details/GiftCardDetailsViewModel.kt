/*
 * Holds the shown wallet and fills in its prepaid card info. setWallet publishes the wallet at
 * once. When the info is absent, getPrePaidCardInfo asks WalletsRepository for it and republishes
 * the same wallet object with its balance text set.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.launch

/** A gift card: its balance, card number and terms, reloaded by pulling the screen down. */
class GiftCardDetailsViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet

    fun setWallet(wallet: Wallet?) {
        send(_wallet, wallet)
        // A wallet that already carries prepaid info is shown as it is, with no request.
        if (wallet != null && wallet.prePaidCardInfo == null) getPrePaidCardInfo(wallet)
    }

    fun getPrePaidCardInfo(wallet: Wallet?) = viewModelScope.launch {
        if (wallet == null) return@launch
        send(loading, true)
        val info = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        val balance = info.data?.balanceAmount
        // Both a successful response and a balance are needed. Otherwise prePaidCardInfo stays as
        // it was and the text says the balance is unavailable.
        if (info.isNotNullAndSuccess() && balance != null) {
            wallet.prePaidCardInfo = info.data
            wallet.mainDisplayText = balance.formatPrice()
        } else {
            wallet.mainDisplayText = getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
        }
        // The wallet object was changed in place, so it is sent again for observers to redraw.
        send(_wallet, wallet)
        send(loading, false)
    }
}
