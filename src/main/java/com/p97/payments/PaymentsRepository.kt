package com.p97.payments

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.SelectLoyaltyPromptsRequest
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.paymentprocessors.PaymentProcessor
import com.p97.payments.paymentprocessors.PaymentProcessorBuilder
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import org.koin.core.component.inject

/**
 * The payment being made: the station, wallet, pump, amount and car wash that the payment screens
 * chose, handed to the authorization screens; runs it (through the payment processor of the
 * wallet, with the PIN token of the verified wallet PIN), follows its transaction, and keeps
 * whether the app may ask for a rating after a payment.
 */
class PaymentsRepository(application: Application) : BaseRepository(application) {

    /** Asking for a rating: NONE until a payment succeeds, then WAITING until the user answers. */
    enum class RateUsState { NONE, WAITING, CANCELLED, FINISHED }

    /**
     * Resolved from Koin on first use, not in the constructor.
     */
    private val apiServices: PaymentsModuleApiServices by inject()
    private val passcodeRepository: PasscodeRepository by inject()
    private val walletsRepository: WalletsRepository by inject()

    private val prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val _station = MutableLiveData<Station>()
    val station: LiveData<Station> = _station

    private val _wallet = MutableLiveData<Wallet>()
    val wallet: LiveData<Wallet> = _wallet

    private val _currentPumpNumber = MutableLiveData<Int>()
    val currentPumpNumber: LiveData<Int> = _currentPumpNumber

    /** The amount to fuel for; null for a fill-up. */
    private val _amount = MutableLiveData<Double?>()
    val amount: LiveData<Double?> = _amount

    private val _carWashItem = MutableLiveData<CarWashItem?>()
    val carWashItem: LiveData<CarWashItem?> = _carWashItem

    /** What the pay-at-pump screen chose, for the authorization screen. */
    fun setPayAtPumpData(station: Station, wallet: Wallet, pumpNumber: Int, amount: Double?, carWashItem: CarWashItem?) {
        // Setting value must happen on the main thread; LiveData throws on any other thread.
        _station.value = station
        _wallet.value = wallet
        _currentPumpNumber.value = pumpNumber
        _amount.value = amount
        _carWashItem.value = carWashItem
    }

    /** What the pay-inside screen chose, for the QR code screen. */
    fun setPayInsideData(station: Station, wallet: Wallet) {
        // Pump, amount and car wash keep their earlier values. executePayInside doesn't read them.
        _station.value = station
        _wallet.value = wallet
    }

    /** Authorizes the chosen pump for the chosen wallet. */
    suspend fun executePayAtPump(): Resource<PayAtPumpResponse> {
        // Each value is read once, so the null checks and the processor see the same station,
        // wallet and pump.
        val station = station.value
        val wallet = wallet.value
        val pumpNumber = currentPumpNumber.value
        // A missing station, wallet or pump returns the generic error without making any call.
        if (station == null || wallet == null || pumpNumber == null) return somethingWentWrong()
        // A null amount means a fill-up. Only the car wash's product code is sent. The PIN token
        // is whatever PasscodeRepository holds at this moment.
        val processor = processorOrNull {
            PaymentProcessorBuilder.generatePaymentProcessor(
                application, wallet, station, pumpNumber, amount.value, carWashItem.value?.productCode, passcodeRepository.getPassToken()
            )
        } ?: return somethingWentWrong()
        return processor.executePayAtPumpRequest()
    }

    /** Asks for the code that the store's register scans to charge the chosen wallet. */
    suspend fun executePayInside(): Resource<PayInsideResponse> {
        val station = station.value
        val wallet = wallet.value
        if (station == null || wallet == null) return somethingWentWrong()
        val processor = processorOrNull {
            PaymentProcessorBuilder.generatePaymentProcessor(application, wallet, station, passcodeRepository.getPassToken())
        } ?: return somethingWentWrong()
        return processor.executePayInsideRequest()
    }

    suspend fun getTransactionStatus(transactionId: String): Resource<TransactionsStatusResponse> =
        callWithErrorHandling { apiServices.getTransactionStatus(transactionId) }

    /**
     * The rewards to add to the fueling at the chosen pump: the reward prompts for payments at the
     * pump that the user checked; null when there are none (or they can't be read).
     */
    suspend fun getPromptRequest(): SelectLoyaltyPromptsRequest? {
        val station = station.value ?: return null
        val pumpNumber = currentPumpNumber.value ?: return null
        // true asks for the pay-at-pump prompts. An error result has no data, so it gives no
        // prompts instead of a failure.
        val chosen = walletsRepository.getRewardPrompts(true).data.orEmpty().filter { it.isChecked }
        if (chosen.isEmpty()) return null
        // Example: prompts 4 and 9 checked at pump 3 give the store's id, 3 and [4, 9].
        return SelectLoyaltyPromptsRequest(station.storeId, pumpNumber, chosen.map { it.rewardId })
    }

    /** Forgets the payment being made. */
    fun reset() {
        // Clearing to null makes a later executePayAtPump return the error instead of paying with
        // an old choice.
        _station.value = null
        _wallet.value = null
        _currentPumpNumber.value = null
        _amount.value = null
        _carWashItem.value = null
    }

    /**
     * A missing or unknown stored name reads as NONE, so renaming a constant resets every user to
     * NONE.
     */
    fun isRateUs(): RateUsState =
        prefs.getString(KEY_RATE_US, null)?.let { runCatching { RateUsState.valueOf(it) }.getOrNull() } ?: RateUsState.NONE

    fun setRateUs(state: RateUsState) {
        // Stored by its name; isRateUs parses it back.
        prefs.edit().putString(KEY_RATE_US, state.name).apply()
    }

    /** The processor of the wallet's funding provider; null for a provider no processor serves. */
    private fun processorOrNull(build: () -> PaymentProcessor): PaymentProcessor? = try {
        // Only RuntimeException is caught. Errors and checked exceptions from the builder still
        // propagate.
        build()
    } catch (e: RuntimeException) {
        Log.error(e)
        null
    }

    /**
     * The one localized error for every missing choice and every unbuildable processor.
     */
    private fun <T> somethingWentWrong(): Resource<T> =
        Resource.error(getLocalizedString(R.string.p66_custom_error_something_went_wrong))

    companion object {
        private const val PREFS_NAME = "payments"
        private const val KEY_RATE_US = "rate_us"
    }
}
