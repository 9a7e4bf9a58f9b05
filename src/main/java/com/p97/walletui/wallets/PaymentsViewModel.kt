/*
 * Loads the user's funding accounts, publishes one flattened and ordered list of wallets, and
 * fetches balances for prepaid closed-loop wallets in the background. refreshWallets brackets the
 * fetch with loading on and off, then posts either wallets or an error, and passes the raw
 * accounts to findPrePaidWallets. That function starts one balance job per prepaid wallet. Those
 * jobs change Wallet objects that were already posted to observers, then fire
 * updateUiWithPrePaidCardInfo so the list redraws. The jobs are kept in requestList so
 * cancelBalanceRequests can stop them together.
 */
package com.p97.walletui.wallets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class PaymentsViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    val uiConfig: WalletUiConfig by KoinJavaComponent.inject(WalletUiConfig::class.java)

    /**
     * Holds the unfiltered accounts from the last successful load, including ones that are not
     * supported.
     */
    private var walletList: List<SupportedFunding> = arrayListOf()
    private val _wallets = MutableLiveData<List<Wallet>>()
    val wallets: LiveData<List<Wallet>> get() = _wallets

    private val requestList = arrayListOf<Job>()
    /**
     * The payload is always null. Observers only use it as a signal to redraw rows whose text has
     * changed.
     */
    val updateUiWithPrePaidCardInfo = SingleLiveEvent<Any?>()
    val braintreeRegistrationEvent = walletModuleRepository.braintreeRegistrationEvent

    fun refreshWallets() = viewModelScope.launch {
        send(loading, true)
        val result = walletModuleRepository.getWallets()

        if (result.status == Status.SUCCESS && result.data != null) {
            result.data?.let { suppFundsWithTenantExResponse ->
                if (suppFundsWithTenantExResponse.hasSupportedWallets()) {
                    send(_wallets, getSortedWallets(fundingAccounts = suppFundsWithTenantExResponse.wallets))
                } else {
                    send(_wallets, emptyList())
                }
                // This is stored even when there are no supported wallets, so prepaid balances are
                // still looked up across every account.
                walletList =
                    suppFundsWithTenantExResponse.wallets.toMutableList()
                findPrePaidWallets(walletList)
            }
        } else {
            send(error, result.message)
        }

        send(loading, false)
    }

    private fun findPrePaidWallets(walletList: List<SupportedFunding>) {
        for (supportedFunding in walletList) {
            // Only the first account with this provider name is processed; the break skips any
            // later ones.
            if (supportedFunding.fundingProviderName == "prepaid_closed_loop") {
                for (wallet in supportedFunding.wallets) {
                    // Each wallet shows a loading text, and a redraw is posted, before its balance
                    // request starts.
                    wallet.mainDisplayText = getLocalizedString(R.string.p66_custom_common_loading)
                    updateUiWithPrePaidCardInfo.postValue(null)
                    getPrePaidCardInfo(wallet)
                }
                break
            }
        }
    }

    /**
     * refreshWallets never calls this, so repeated refreshes add new jobs alongside any that are
     * still running.
     */
    fun cancelBalanceRequests() {
        requestList.forEach { job -> job.cancel() }
        requestList.clear()
    }

    private fun getPrePaidCardInfo(wallet: Wallet) {
        val requestJob = viewModelScope.launch {
            val prePaidCardInfoResponse =
                walletModuleRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)

            if (prePaidCardInfoResponse.isNotNullAndSuccess) {
                wallet.prePaidCardInfo = prePaidCardInfoResponse.data
                // On success, the balance amount is formatted with formatPrice and replaces the
                // loading text.
                wallet.mainDisplayText =
                    prePaidCardInfoResponse.data?.balanceAmount!!.formatPrice()
            } else {
                wallet.mainDisplayText = getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
            }

            // Posted after either outcome, so a row never stays on the loading text once its
            // request ends, unless the job is cancelled.
            updateUiWithPrePaidCardInfo.postValue(null)

        }

        requestList.add(requestJob)
    }

    /**
     * Keeps only supported accounts and orders them by SupportedFunding's own comparison. It then
     * concatenates their wallets, re-sorting by brandName only for "tns_cof" accounts. Example: if
     * a tns_cof account with brands "Visa" and "Amex" sorts before an account holding X and Y, the
     * result is Amex, Visa, X, Y.
     */
    private fun getSortedWallets(fundingAccounts: List<SupportedFunding>): List<Wallet> {
        val walletsList = mutableListOf<Wallet>()

        for (fundingAccount: SupportedFunding in fundingAccounts.filter { it.isSupported }
            .sorted()) {
            with(fundingAccount) {
                val wallets = mutableListOf<Wallet>()
                if (fundingAccount.fundingProviderName == "tns_cof")
                    wallets.addAll(fundingAccount.wallets.sortedWith(compareBy({ it.brandName })))
                else
                    wallets.addAll(fundingAccount.wallets)

                walletsList.addAll(wallets)
            }
        }

        return walletsList
    }
}
