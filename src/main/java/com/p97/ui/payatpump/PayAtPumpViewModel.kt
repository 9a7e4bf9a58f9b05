package com.p97.ui.payatpump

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
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.repository.StationRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Paying at the pump: the station (loaded by its id), the wallet to pay with (the one picked on the
 * wallet selection screen, else the preferred or first one), the pump, the amount or a fill-up, a
 * car wash; authorizing hands them to the authorization screen (after the wallet PIN where the
 * wallet asks for it). Also the location permission and service state the screen asks about.
 */
class PayAtPumpViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val walletsRepository: WalletsRepository,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    passcodeRepository: PasscodeRepository
) : MvvmViewModel(application) {

    private val _station = MutableLiveData<Station>()
    val station: LiveData<Station> = _station

    val location: LiveData<Location> = locationRepository.location
    val gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus
    val locationPermissionStatus: LiveData<PermissionStatus> = locationRepository.permissionStatus

    val loadingWallets = MutableLiveData<Boolean>()
    private val _walletsLiveData = MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()
    val walletsLiveData: LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = _walletsLiveData

    /** The wallet to pay with (the wallet selection screen sets it). */
    val selectedWallet: LiveData<Wallet?> = walletsRepository.selectedWallet

    private val _currentPumpNumber = MutableLiveData<Int?>()
    val currentPumpNumber: LiveData<Int?> = _currentPumpNumber

    /**
     * A plain field, not LiveData. authorize reads it at that moment and may pass null.
     */
    private var amount: Double? = null

    /** True while the amount entered (or a fill-up) can be authorized. */
    private val _amountLimitLiveData = MutableLiveData(false)
    val amountLimitLiveData: LiveData<Boolean> = _amountLimitLiveData

    private val _carWashItem = MutableLiveData<CarWashItem?>()
    val carWashItem: LiveData<CarWashItem?> = _carWashItem

    val openWalletSelectionEvent = MutableLiveData<Event<Unit>>()
    val openAddWalletEvent = MutableLiveData<Event<Unit>>()
    val authorizeEvent = SingleLiveEvent<Any>()
    val openCarWashProductEvent = SingleLiveEvent<List<CarWashItem>>()

    /** A station that can't be loaded: the message, after which the screen closes. */
    val loadError = SingleLiveEvent<String>()
    val bimWebUrlEvent = SingleLiveEvent<String>()
    val updateSecondaryTextEvent = SingleLiveEvent<Any>()

    /** The result of the wallet PIN screen: true once the PIN was verified. */
    val actionResult = passcodeRepository.actionResult

    /** Loads the station the screen was opened for (unless it is the one shown). */
    fun setStation(stationId: String) {
        // For the same station id nothing is reloaded and no loading is shown.
        if (_station.value?.storeId == stationId) return
        viewModelScope.launch {
            send(loading, true)
            val resource = stationRepository.getStoresDetailsRequest(stationId)
            // Loading ends before the result is checked, so it also ends on a failure.
            send(loading, false)
            val station = resource.data
            // A success without data counts as a failure. The back end's message is used before
            // the default text.
            if (resource.isNotNullAndSuccess() && station != null) send(_station, station)
            else send(loadError, resource.message ?: getLocalizedString(R.string.p66_custom_pay_at_pump_error_label))
        }
    }

    /** Loads the wallets; keeps the wallet picked before, else picks the preferred or the first one. */
    fun initWallets() = viewModelScope.launch {
        send(bimWebUrlEvent, getLocalizedString(R.string.pay_bim_web_url))
        val resource = loadWallets() ?: return@launch
        // Only supported groups count, in their sorted order; then only their wallets that can pay
        // outside. A wallet of an unsupported group never appears here.
        val wallets = resource.data?.wallets.orEmpty().filter { it.isSupported }.sorted()
            .flatMap { it.wallets }.filter { it.isPayOutSideSupported }
        val selected = selectedWallet.value
        // A wallet picked earlier stays while it is still in the filtered list, matched by payment
        // source id. Otherwise it is replaced.
        if (selected == null || wallets.none { it.userPaymentSourceId == selected.userPaymentSourceId }) {
            val preferredId = walletsRepository.getPreferredWallet().data?.userPaymentSourceId
            // Takes the preferred wallet if it passed the filters, else the first one. With an
            // empty list the selection becomes null.
            walletsRepository.selectedWallet.value = wallets.firstOrNull { it.userPaymentSourceId == preferredId } ?: wallets.firstOrNull()
        }
    }

    /** The wallet row: opens wallet selection, or adding a wallet while there is none. */
    fun reloadWallets() = viewModelScope.launch {
        val resource = loadWallets() ?: return@launch
        // Unlike initWallets, nothing is filtered here: any group holding a wallet opens the
        // selection.
        val hasWallets = resource.data?.wallets.orEmpty().any { it.wallets.isNotEmpty() }
        if (hasWallets) send(openWalletSelectionEvent, Event(Unit)) else send(openAddWalletEvent, Event(Unit))
    }

    private suspend fun loadWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse>? {
        send(loadingWallets, true)
        // Observers see loading first and then the result, failed results included. Only a success
        // is returned.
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
        if (info.isNotNullAndSuccess() && balance != null) {
            // Changes the wallet object itself, and updateSecondaryTextEvent prompts the redraw.
            wallet.prePaidCardInfo = info.data
            // Always formatted in US dollars, whatever the device locale; for example, 12.5 shows
            // as $12.50.
            wallet.mainDisplayText = NumberFormat.getCurrencyInstance(Locale.US).format(balance)
        } else {
            wallet.mainDisplayText = getLocalizedString(R.string.pay_balance_unavailable)
        }
        send(updateSecondaryTextEvent, Any())
    }

    /** A pump of the station that is not out of order. */
    fun isPumpAvailable(pumpNumber: String): Boolean {
        val number = pumpNumber.toIntOrNull() ?: return false
        val station = station.value ?: return false
        // Pumps are numbered 1 to numberOfPumps, and a pump listed as unavailable is refused. With
        // 8 pumps, "0" and "9" fail; with no list, no pump in range is refused.
        return number in 1..station.numberOfPumps && station.unavailablePumps?.contains(number) != true
    }

    fun getPumpAvailableError(pumpNumber: String): String {
        val number = pumpNumber.toIntOrNull()
        val station = station.value
        // A number in range means the pump exists but is unavailable. Anything else, including no
        // station, is reported as not found, using the text as typed.
        return if (number != null && station != null && number in 1..station.numberOfPumps)
            getLocalizedString(R.string.pay_pump_unavailable).format(number)
        else getLocalizedString(R.string.pay_pump_not_found).format(pumpNumber)
    }

    fun setPump(pumpNumber: Int?) {
        send(_currentPumpNumber, pumpNumber)
    }

    fun setAmount(amount: Double?) {
        this.amount = amount
    }

    fun setIsAmountValid(isValid: Boolean) {
        send(_amountLimitLiveData, isValid)
    }

    /**
     * An amount the wallet may pay at the pump: at least [MIN_AMOUNT] and at most the wallet's
     * authorization limit (when the back end gives one).
     */
    fun isAmountValid(inputAmount: String): Boolean {
        val value = inputAmount.toDoubleOrNull()
        // A limit of zero or below counts as no limit. With a limit of 75, 0.5 fails, 75 passes
        // and 75.01 fails.
        val limit = selectedWallet.value?.authLimit?.takeIf { it > 0 }
        val isValid = value != null && value >= MIN_AMOUNT && (limit == null || value <= limit)
        // Publishes the result as well, the same way setIsAmountValid does.
        send(_amountLimitLiveData, isValid)
        return isValid
    }

    fun openCarWashProduct() {
        // An empty or missing car wash list opens nothing.
        station.value?.carWashService?.carWashItems?.takeIf { it.isNotEmpty() }?.let { send(openCarWashProductEvent, it) }
    }

    fun setCarWashItem(item: CarWashItem?) {
        send(_carWashItem, item)
    }

    /** Hands the payment to the authorization screen (the screen asks for the wallet PIN first where needed). */
    fun authorize() {
        // Without a station, a wallet or a pump, nothing happens and no error is sent.
        val station = station.value ?: return
        val wallet = selectedWallet.value ?: return
        val pumpNumber = currentPumpNumber.value ?: return
        paymentsRepository.setPayAtPumpData(station, wallet, pumpNumber, amount, carWashItem.value)
        send(authorizeEvent, Any())
    }

    /** Forgets the pump, amount and car wash entered. */
    fun resetPayAtPumpData() {
        amount = null
        send(_currentPumpNumber, null)
        send(_carWashItem, null)
        // Resets the amount check too, so a new amount has to pass it again.
        send(_amountLimitLiveData, false)
        paymentsRepository.reset()
    }

    /**
     * These only record a status in the repository. Services being enabled is recorded as GRANTED.
     */
    fun locationServicesEnabled() = locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)

    fun locationRationaleRequired() = locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)

    fun locationPermissionDenied() = locationRepository.updatePermissionStatus(PermissionStatus.DENIED)

    fun locationPermissionBlocked() = locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)

    companion object {
        /** The smallest amount a pump is authorized for. */
        const val MIN_AMOUNT = 1.0
    }
}
