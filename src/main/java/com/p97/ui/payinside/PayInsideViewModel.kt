package com.p97.ui.payinside

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Paying inside the store: the station (loaded by its id), the wallet to pay with (the one picked
 * on the wallet selection screen, else the preferred or first one); authorizing hands them to the
 * QR code screen (after the wallet PIN where the wallet asks for it).
 */
class PayInsideViewModel(application: Application) : MvvmViewModel(application) {

    private val paymentsRepository: PaymentsRepository by inject()
    private val walletsRepository: WalletsRepository by inject()
    private val stationRepository: StationRepository by inject()
    private val locationRepository: LocationRepository by inject()
    private val passcodeRepository: PasscodeRepository by inject()

    private val _station = MutableLiveData<Station>()
    val station: LiveData<Station> = _station
    val loadingStation = MutableLiveData<Boolean>()

    /**
     * Both this and locationEvent read the same repository LiveData.
     */
    val location: LiveData<Location> get() = locationRepository.location
    val locationEvent: LiveData<Location> get() = locationRepository.location

    val loadingWallets = MutableLiveData<Boolean>()
    private val _walletsLiveData = MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()
    val walletsLiveData: LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = _walletsLiveData

    /** The wallet to pay with (the wallet selection screen sets it). */
    val wallet: LiveData<Wallet?> get() = walletsRepository.selectedWallet
    /**
     * The same LiveData as wallet; writes go to the repository, not to this view model.
     */
    val selectedWallet: LiveData<Wallet?> get() = walletsRepository.selectedWallet

    val openWalletSelectionEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    val openAddWalletEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    val authorizeEvent = MutableLiveData<Event<Station>>()

    /** The result of the wallet PIN screen: true once the PIN was verified. */
    val actionResult: LiveData<Event<Boolean>> get() = passcodeRepository.actionResult

    /** Title and message of an alert that keeps the screen open. */
    val showErrorDialogEvent = SingleLiveEvent<Pair<String?, String?>>()

    /** A station that can't be loaded: the message, after which the screen closes. */
    val showStationErrorDialogEvent = SingleLiveEvent<String>()
    val bimWebUrlEvent = SingleLiveEvent<String>()

    /** Loads the station the screen was opened for (unless it is the one shown). */
    fun setStation(stationId: String) {
        // Compared with storeId. A failed load leaves _station unset, so calling again retries.
        if (_station.value?.storeId == stationId) return
        viewModelScope.launch {
            // The loading flag is cleared before the result is handled, so it never stays on.
            send(loadingStation, true)
            val resource = stationRepository.getStoresDetailsRequest(stationId)
            send(loadingStation, false)
            val station = resource.data
            // A success with no data counts as a failure; the fallback message covers a resource
            // without its own.
            if (resource.isNotNullAndSuccess() && station != null) send(_station, station)
            else send(showStationErrorDialogEvent, resource.message ?: getLocalizedString(R.string.p66_custom_error_label))
        }
    }

    /** Loads the wallets; keeps the wallet picked before, else picks the preferred or the first one. */
    fun initWallets() = viewModelScope.launch {
        // Sent before loading, so the link shows even when the wallets fail to load.
        send(bimWebUrlEvent, getLocalizedString(R.string.pay_bim_web_url))
        // A failed load leaves the current selection untouched.
        val resource = loadWallets() ?: return@launch
        // Only supported funding groups, in their sorted order, flattened into one list of
        // wallets; its first entry is the last fallback.
        val wallets = resource.data?.wallets.orEmpty().filter { it.isSupported }.sorted().flatMap { it.wallets }
        val selected = selectedWallet.value
        // The selection is kept only while it is still among the loaded wallets, matched by
        // userPaymentSourceId.
        if (selected == null || wallets.none { it.userPaymentSourceId == selected.userPaymentSourceId }) {
            // Fallback order: the preferred wallet, then the first that can pay inside, then the
            // first of all; null when the list is empty.
            val preferredId = walletsRepository.getPreferredWallet().data?.userPaymentSourceId
            walletsRepository.selectedWallet.value = wallets.firstOrNull { it.userPaymentSourceId == preferredId }
                ?: wallets.firstOrNull { it.isPayInsideSupported } ?: wallets.firstOrNull()
        }
    }

    /** The wallet row: opens wallet selection, or adding a wallet while there is none. */
    fun reloadWallets() = viewModelScope.launch {
        val resource = loadWallets() ?: return@launch
        // A success that carries no data opens nothing.
        val fundings = resource.data ?: return@launch
        // Counts every funding group, supported or not, unlike initWallets.
        if (fundings.wallets.any { it.wallets.isNotEmpty() }) send(openWalletSelectionEvent, Event(fundings))
        else send(openAddWalletEvent, Event(fundings))
    }

    /**
     * Publishes loading and then the result; returns the resource only on success, else null.
     */
    private suspend fun loadWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse>? {
        send(loadingWallets, true)
        send(_walletsLiveData, Resource.loading())
        val resource = walletsRepository.getWallets()
        send(_walletsLiveData, resource)
        send(loadingWallets, false)
        return resource.takeIf { it.isNotNullAndSuccess() }
    }

    /** Reads a gift card's balance for the wallet row. */
    fun getPrePaidCardInfo(wallet: Wallet) = viewModelScope.launch {
        val info = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        val balance = info.data?.balanceAmount
        // Changes the wallet in place: its text becomes the balance in US currency format, e.g.
        // 12.5 gives "$12.50", else the unavailable label. prePaidCardInfo is set only on success.
        wallet.mainDisplayText = if (info.isNotNullAndSuccess() && balance != null) {
            wallet.prePaidCardInfo = info.data
            NumberFormat.getCurrencyInstance(Locale.US).format(balance)
        } else getLocalizedString(R.string.pay_balance_unavailable)
        // the row shows the wallet again with its balance
        send(walletsRepository.selectedWallet, selectedWallet.value)
    }

    /**
     * Hands the payment to the QR code screen; a wallet that can't pay inside the store gets an
     * alert instead.
     */
    fun authorize(station: Station?) {
        // Does nothing without a station or a selected wallet.
        station ?: return
        val wallet = selectedWallet.value ?: return
        if (!wallet.isPayInsideSupported) {
            send(showErrorDialogEvent, Pair(
                getLocalizedString(R.string.pay_inside_wallet_not_supported_title),
                getLocalizedString(R.string.pay_inside_wallet_not_supported_message)
            ))
            return
        }
        // Stored before the event is sent, so the next screen finds the data when it opens.
        paymentsRepository.setPayInsideData(station, wallet)
        send(authorizeEvent, Event(station))
    }

    /** Forgets the payment being made (the station stays: the screen's station listener takes none that is null). */
    fun reset() {
        paymentsRepository.reset()
    }
}
