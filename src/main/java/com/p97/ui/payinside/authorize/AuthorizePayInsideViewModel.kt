/*
 * Runs the pay-inside authorization for a screen and publishes its progress through LiveData
 * fields. payInsideRequest sets the loading flag and title, then publishes the returned stac and
 * transaction id, which requestTransactionStatus can then use to look up status. Location, wallet
 * and station come straight from the repositories.
 */
package com.p97.ui.payinside.authorize

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveDataSender
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.payinside.R
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class AuthorizePayInsideViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val locationRepository: LocationRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    var qrCodeStac: MutableLiveData<String> = createField()
    var transactionId: MutableLiveData<String> = createField()
    var title: MutableLiveData<String> = createField()
    val location: LiveData<Location> = locationRepository.location
    var transactionStatus: MutableLiveData<Resource<TransactionsStatusResponse>> = createField()
    val wallet: LiveData<Wallet> = paymentsRepository.wallet
    val station: LiveData<Station> = paymentsRepository.station

    private val _authorizePayInsideEvent = MutableLiveData<Resource<PayInsideResponse>>()
    val authorizePayInsideEvent: LiveData<Resource<PayInsideResponse>> = _authorizePayInsideEvent


    /**
     * The loading flag goes back to false on all three exits: thrown exception, success and
     * unsuccessful result. After an exception, the title shows a generic error message and the
     * method returns early from the coroutine.
     */
    fun payInsideRequest(): Job = viewModelScope.launch {
        send(loading, true)
        send(title, localized(R.string.p66_custom_pay_inside_loading_title))
        val request = try {
            paymentsRepository.executePayInside()
        } catch (e: Exception) {
            send(title, localized(R.string.mp_error_something_went_wrong))
            send(loading, false)
            return@launch
        }

        // When the result is not successful, its own message becomes the title.
        if (request.isNotNullAndSuccess()) {
            send(title, localized(R.string.p66_custom_qr_code_description))
            request.data?.let {
                // A null stac or transaction id is published as an empty string, so observers
                // always get a value.
                send(qrCodeStac, it.stac ?: "")
                send(transactionId, it.transactionId ?: "")
            }
            send(loading, false)
        } else {
            send(title, request.message)
            send(loading, false)
        }
    }

    /**
     * The repository's Resource is forwarded unchanged, so observers read success or failure from
     * it.
     */
    fun requestTransactionStatus(transactionId: String): Job = viewModelScope.launch {
        val transactionStatusResource = paymentsRepository.getTransactionStatus(transactionId)
        send(transactionStatus, transactionStatusResource)
    }

    fun getLocationEvent(): LiveData<Location> {
        return locationRepository.location
    }


    /**
     * Only NONE becomes WAITING. Any other rate-us state is left as it is, so repeated calls do
     * not reset it.
     */
    fun markSuccessfulPayment() {
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE)
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
    }
}
