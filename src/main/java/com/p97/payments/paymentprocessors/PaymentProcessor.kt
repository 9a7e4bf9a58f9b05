/*
 * Holds the state of one payment attempt for a wallet at a station and turns it into pay-inside,
 * pay-at-pump or post-pay API calls. A caller first fills the protected fields through one of the
 * internal setters. The make and execute methods then ask the subclass to build a request through
 * the abstract generate methods and send it with callWithErrorHandling, which returns the outcome
 * as a Resource. The API service is resolved from Koin on first use.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class PaymentProcessor(application: Application, protected val wallet: Wallet, protected val stationDetails: Station): BaseRepository(application), KoinComponent {
    /**
     * Every setter overwrites this, so the most recent setter call decides the token that is sent.
     */
    protected var pinToken: String? = null
    /**
     * Stays 0 until a pay-at-pump setter runs.
     */
    protected var pumpNumber: Int = 0
    protected var amount: Double? = null
    /**
     * Private, so subclasses see it only as the argument passed to generatePumpRequest.
     */
    private var carWashProductCode: String? = null

    protected var claimId: String? = null
    protected var trxId: String? = null
    /**
     * Set only by setPostPayData and the long setPayAtPumpData; reading either one before that
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var vehicleOdometer: String
    protected lateinit var orderNumber: String

    protected var fuelProduct: FuelProduct? = null
    protected var idNumber: String? = null
    protected var vehicleNumber: String? = null
    protected var driverNumber: String? = null
    protected var otherPrompt: String? = null
    protected var otherPromptName: String? = null

    /**
     * These four are not assigned by any setter in this class.
     */
    protected var techWalletPostalCode: String? = null
    protected var samsungPaymentData: SamsungPaymentData? = null
    protected var selectedTransactionOrigin: String? = null
    protected var googlePayToken: String? = null

    /**
     * The lazy Koin delegate looks up the service on first access, not when the processor is
     * built.
     */
    private val apiServices by inject<PaymentsModuleApiServices>()

    /**
     * Leaves fuelProduct, orderNumber and the prompt fields untouched, so makeP97PayAtPumpRequest
     * picks the short request unless they were set by another call.
     */
    internal fun setPayAtPumpData(pumpNumber: Int, amount: Double?, carWashProductCode: String?, pinToken: String?) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
    }

    /**
     * Leaves pump number and amount as they were.
     */
    internal fun setPostPayData(claimId: String?, trxId: String, pinToken: String?, orderNumber: String, odometer: String){
        this.claimId = claimId
        this.trxId = trxId
        this.orderNumber = orderNumber
        this.vehicleOdometer = odometer
        this.pinToken = pinToken
    }

    /**
     * The prompt value is stored in otherPrompt, and its name in otherPromptName; the name
     * parameter comes before the value.
     */
    internal fun setPayAtPumpData(pumpNumber: Int, amount: Double?, carWashProductCode: String?,pinToken: String?, fuelProduct: FuelProduct?, vehicleOdometer: String,
                                  orderNumber: String, idNumber:String?, vehicleNumber: String? , driverNumber: String?,
                                  otherPromptName: String?, otherPromptValue: String?) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
        this.fuelProduct = fuelProduct
        this.vehicleOdometer = vehicleOdometer
        this.orderNumber = orderNumber
        this.idNumber = idNumber
        this.vehicleNumber = vehicleNumber
        this.driverNumber = driverNumber
        this.otherPrompt = otherPromptValue
        this.otherPromptName = otherPromptName

    }

    /**
     * Only the PIN token is needed; pump and amount fields keep their defaults.
     */
    internal fun setPayInsideData(pinToken: String?){
        this.pinToken = pinToken
    }

    internal abstract fun generatePayInsideRequest(): PayInsideRequest

    internal abstract fun generatePumpRequest(pumpNumber: Int, carWashProductCode: String?): PayAtPumpRequest

    /**
     * Detailed form, which also carries fuel product, odometer and order number.
     */
    internal abstract fun generatePumpRequest(pumpNumber: Int, fuelProduct: FuelProduct?, carWashProductCode: String?, vehicleOdometer: String, orderNumber: String): PayAtPumpRequest

    internal abstract fun generatePostPayRequest(claimId: String?, trxId: String?, vehicleOdometer: String?, orderNumber: String): PostPayRequest

    /**
     * Builds the request first, then sets the session id on it, so the id is present when the
     * request is sent.
     */
    protected suspend fun makeP97PayInsideRequest(): Resource<PayInsideResponse> {
        val payInsideRequest = generatePayInsideRequest()
        payInsideRequest.kountSessionId = KountSDKManager.getInstance(application).getSessionId()
        return callWithErrorHandling {
            apiServices.payInside(payInsideRequest)
        }
    }

    protected suspend fun makeP97PayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // orderNumber is lateinit and the four-argument setPayAtPumpData never sets it, so an
        // unset order number counts as empty. A non-empty order number or any fuel product selects
        // the detailed request; otherwise the short form is used.
        val payAtPumpRequest = if ((this::orderNumber.isInitialized && !orderNumber.isEmpty()) || fuelProduct != null){
            generatePumpRequest(pumpNumber, fuelProduct, carWashProductCode,vehicleOdometer, orderNumber)
        } else{
            generatePumpRequest(pumpNumber, carWashProductCode)
        }
        // Assigned after generation, so any session id a subclass put on the request is replaced.
        payAtPumpRequest.kountSessionId = KountSDKManager.getInstance(application).getSessionId()
        return callWithErrorHandling {
            apiServices.payAtPump(payAtPumpRequest)
        }
    }

    internal abstract suspend fun executePayInsideRequest(): Resource<PayInsideResponse>

    internal abstract suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse>

    /**
     * Shared by all subclasses; it builds the request from the fields that setPostPayData fills.
     */
    suspend fun executePostPayRequest(): Resource<PostPayResponse> {
        val request = generatePostPayRequest(claimId, trxId, vehicleOdometer, orderNumber)
        return callWithErrorHandling {
            apiServices.sendPostPayRequest(request)
        }
    }


    /**
     * Prompt name keys; nothing in this class reads them.
     */
    companion object {
        const val ANSWER_PROMPT_NAME = "answer";
        const val DRIVER_NUMBER_PROMPT_NAME = "driverNumber";
        const val VEHICLE_NUMBER_PROMPT_NAME = "vehicleNumber";
        const val ID_NUMBER_PROMPT_NAME = "idNumber";
        const val ODOMETER_PROMPT_NAME = "odometer";
        const val ORDER_NUMBER_PROMPT_NAME = "orderNumber";
    }

}
