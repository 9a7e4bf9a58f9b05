/*
 * Builds the list of payment methods a user can add and handles the actions started from that
 * list. Loading first refreshes the passcode status and, only when no passcode setup is needed,
 * fetches the wallet catalogue, filters and rewrites it, then splits it into headed groups plus a
 * sorted flat list. The passcode flow reports back through the repository's shared action result,
 * which is observed between onStarted and onCleared and either reloads the list or closes the
 * screen. Mock funding and two provider sign-ups run as coroutines that set the loading flag
 * around their repository calls.
 */
package com.p97.walletui.addpayment

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.walletui.R
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.addpayment.adapter.WalletItem
import kotlinx.coroutines.launch

class AddPaymentViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
    private val passcodeRepository: PasscodeRepository
) : MvvmViewModel(application) {

    /**
     * One-shot signal for the view to close, sent after a mock funding is added or when the
     * passcode flow reports false.
     */
    val closeFragment = createEvent<Unit>()
    /**
     * Grouped list for the adapter: each group header followed by its WalletItems, with ungrouped
     * wallets under a final Other header.
     */
    val walletsListItemsEvent = SingleLiveEvent<List<ListItem>>()
    private val _wallets = MutableLiveData<List<SupportedFunding>>()
    val wallets: LiveData<List<SupportedFunding>> = _wallets

    val openPasscodeScreenEvent = createEvent<Unit>()

    /**
     * The same LiveData the passcode repository exposes, so results posted from the passcode
     * screen reach this view model.
     */
    var actionResult = passcodeRepository.actionResult

    /**
     * Session data collection starts before the first load, and construction alone triggers
     * loadWallets, so each new instance goes to the network.
     */
    init {
        KountSDKManager.getInstance(application.applicationContext)
            .collectDataForThisSession()
        loadWallets()
    }

    /**
     * Observed forever rather than with a lifecycle owner, so the removal in onCleared is what
     * stops the callbacks.
     */
    override fun onStarted() {
        super.onStarted()
        actionResult.observeForever(actionResultObserver)
    }

    override fun onCleared() {
        super.onCleared()
        actionResult.removeObserver(actionResultObserver)
    }

    /**
     * A true result reloads the list and a false one closes the screen; an event whose content
     * comes back null is ignored.
     */
    private val actionResultObserver = Observer<Event<Boolean>> {
        it.contentIfNotHandled?.let {
            if (it) loadWallets()
            else send(closeFragment)
        }
    }

    val isWalletGroupingEnabled get() = walletModuleRepository.isWalletGroupingEnabled()

    /**
     * The passcode gate runs before the wallet fetch, and every early return clears the loading
     * flag.
     */
    fun loadWallets() = viewModelScope.launch {
        send(loading, true)
        val resource = passcodeRepository.updatePassStatus()
        if (resource.status == Status.ERROR) {
            error.postValue(resource.message)
            send(loading, false)
            return@launch
        }

        // These two statuses send the user to the passcode screen instead of loading wallets; any
        // other status, including null data, continues.
        if (resource.data == PasscodeStatusResponse.Status.UNSET || resource.data == PasscodeStatusResponse.Status.RESET){
            send(openPasscodeScreenEvent)
            send(loading, false)
            return@launch
        }

        send(loading, true)
        val resource1: Resource<SupportedFundingsWithTenantExtensionsResponse> = walletModuleRepository.getWallets()
        // A failed call and a success with no body both stop here with the repository's message.
        if (resource1.status != Status.SUCCESS || resource1.data == null) {
            send(error, resource1.message)
            send(loading, false)
            send(loading, false)
            return@launch
        }

        // Keeps only supported providers and drops three provider names that are never offered on
        // this screen.
        val wallets: MutableList<SupportedFunding> = resource1.data!!.wallets.filter { wallet ->
            wallet.isSupported &&
                wallet.fundingProviderName != "google_pay" &&
                wallet.fundingProviderName != "apple_pay" &&
                wallet.fundingProviderName != "samsung_pay"
        }.toMutableList()

        // tns_cof is replaced by one entry per supported card type: Visa, MasterCard, Discover, American Express
        wallets.find { it.fundingProviderName == "tns_cof" }?.let { wallet ->
            val result: Resource<SupportedCoFCardsResponse> = walletModuleRepository.getSupportedCoFCardTypes()
            // If the card-type lookup fails, the whole load is abandoned, so no list is published
            // even though other providers were fetched.
            if(!result.isNotNullAndSuccess()){
                send(error, result.message)
                send(loading, false)
                return@launch
            }

            // Matching is case-insensitive, and each match appends a copy under a new provider
            // name; for example, card types Visa and discover give two entries, while an unlisted
            // type adds nothing.
            result.data?.cardTypes?.forEach { cardType ->
                if (cardType.cardType.equals("Visa", ignoreCase = true)){
                    wallets.add(wallet.copy(fundingProviderName = "fake_visa"))
                }
                if (cardType.cardType.equals("MasterCard", ignoreCase = true)){
                    wallets.add(wallet.copy(fundingProviderName = "fake_mastercard"))
                }
                if (cardType.cardType.equals("Discover", ignoreCase = true)){
                    wallets.add(wallet.copy(fundingProviderName = "fake_discover"))
                }
                if (cardType.cardType.equals("American Express", ignoreCase = true)){
                    wallets.add(wallet.copy(fundingProviderName = "fake_americanExpress"))
                }
            }
            // The original entry is removed after the copies are made, so it disappears even when
            // no card type matched.
            wallets.remove(wallet)
        }

        // These three providers are dropped only when their entry already holds wallets, so each
        // stays listed while nothing is linked to it; only the first entry with each name is
        // checked.
        wallets.find { it.fundingProviderName ==  "bim" }?.let { wallet ->
            if (wallet.wallets.isEmpty())return@let
            wallets.remove(wallet)
        }
        wallets.find { it.fundingProviderName == "paypal" }?.let { walletItem ->
            if (walletItem.wallets.isEmpty()) return@let
            wallets.remove(walletItem)
        }
        wallets.find { it.fundingProviderName == "venmo" }?.let { walletItem ->
            if (walletItem.wallets.isEmpty()) return@let
            wallets.remove(walletItem)
        }

        val items = mutableListOf<ListItem>()

        // Groups keep server order and their members keep fundingProviders order. Names with no
        // remaining wallet are skipped, a group left empty gets no header, and a provider named in
        // two groups appears in both.
        resource1.data?.walletGrouping?.forEach { wg ->
            val items2 = mutableListOf<ListItem>()
            wg.fundingProviders.forEach { walletId ->
                wallets.find { it.fundingProviderName == walletId }?.let { wallet ->
                    items2.add(WalletItem(wallet))
                }
            }
            if (items2.isNotEmpty()) {
                items.add(GroupItem(wg.groupAppStringKey.getLocalizedString()))
                items.addAll(items2)
            }
        }

        val other = mutableListOf<ListItem>()
        // With wallets A, B and C and one group listing A and X, the result is: group header, A,
        // Other header, B, C.
        wallets.forEach { wallet ->
            val isInGroup = items.find { item -> item is WalletItem && item.funding.fundingProviderName == wallet.fundingProviderName}
            if (isInGroup == null){
                other.add(WalletItem(wallet))
            }
        }
        if (other.isNotEmpty()) {
            items.add(GroupItem(localized(R.string.pzv5_wallets_group_other)))
            items.addAll(other)
        }

        send(walletsListItemsEvent, items)
        // The flat list uses SupportedFunding's own ordering, unlike the grouped list, which keeps
        // group order.
        send(_wallets, wallets.sorted())
        send(loading, false)
        send(loading, false)
    }

    fun addMock() = viewModelScope.launch {
        send(loading, true)
        // A null request from the builder ends the call with loading cleared and no error shown.
        val mockRequest: AddMockFundingRequest = buildAddMockRequest() ?: run {
            send(loading, false)
            return@launch
        }
        val result = walletModuleRepository.addMock(mockRequest)
        if (result.isNotNullAndSuccess()) {
            send(closeFragment)
        } else {
            error.value = result.message
        }
        send(loading, false)
    }

    /**
     * Builds a fixed request with zero balance, an Approved authorization state and a Visa issuer,
     * and returns whatever create() gives, including null.
     */
    private fun buildAddMockRequest(): AddMockFundingRequest? {
        val mockRequest = AddMockFundingRequest.AddMockRequestBuilder()
        mockRequest.setBalance(0f)
        mockRequest.setAuthorization_state("Approved")
        mockRequest.setCardIssuer("Visa")
        return mockRequest.create()
    }

    /**
     * Loading clears once the repository call returns. The outcome is not inspected here, and
     * provisionVenmo follows the same shape.
     */
    fun provisionPayPal(
        fragmentActivity: FragmentActivity
    ) = viewModelScope.launch {
        send(loading, true)
        walletModuleRepository.provisionPayPal(fragmentActivity)
        send(loading, false)
    }

    fun provisionVenmo(
        fragmentActivity: FragmentActivity
    ) = viewModelScope.launch {
        send(loading, true)
        walletModuleRepository.provisionVenmo(fragmentActivity)
        send(loading, false)
    }

}
