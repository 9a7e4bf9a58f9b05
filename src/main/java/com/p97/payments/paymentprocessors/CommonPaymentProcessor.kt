/*
 * Builds the payment request bodies from the wallet, the station and the state inherited from
 * PaymentProcessor: amount, pinToken, Google Pay token, Samsung Pay data, postal code and
 * transaction origin. It sends them through the base class's request methods. The longer pump
 * request reuses the short one and copies the fleet fields into it, so the shared fields stay in
 * step. The class is open, so other processors can override single steps.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.common.data.Resource
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

/**
 * The wallets that the back end charges itself (cards on file, gift cards, PayPal, Venmo, bank
 * accounts, ...): the requests carry the wallet's id and the PIN token, nothing more.
 */
open class CommonPaymentProcessor(application: Application, wallet: Wallet, stationDetails: Station) :
    PaymentProcessor(application, wallet, stationDetails) {

    /**
     * samsungPayCredential is null whenever samsungPaymentData is null.
     */
    override fun generatePayInsideRequest(): PayInsideRequest = PayInsideRequest(
        storeId = stationDetails.storeId,
        userPaymentSourceId = wallet.userPaymentSourceId,
        fundingProviderName = wallet.fundingProviderName,
        pinToken = pinToken,
        googlePayToken = googlePayToken,
        samsungPayCredential = samsungPaymentData?.paymentCredential,
        postalCode = techWalletPostalCode
    )

    /**
     * amount comes from the processor's state, not a parameter; null means a fill-up. The fuel
     * grade, odometer and order number stay null here.
     */
    override fun generatePumpRequest(pumpNumber: Int, carWashProductCode: String?): PayAtPumpRequest = PayAtPumpRequest(
        storeId = stationDetails.storeId,
        pumpNumber = pumpNumber,
        userPaymentSourceId = wallet.userPaymentSourceId,
        fundingProviderName = wallet.fundingProviderName,
        amount = amount,
        carWashProductCode = carWashProductCode,
        pinToken = pinToken,
        googlePayToken = googlePayToken,
        samsungPayCredential = samsungPaymentData?.paymentCredential,
        postalCode = techWalletPostalCode,
        transactionOrigin = selectedTransactionOrigin
    )

    /**
     * Empty strings become null: vehicleOdometer "" is sent as null, while "12345" is kept. A null
     * fuelProduct leaves fuelProductCode null.
     */
    override fun generatePumpRequest(
        pumpNumber: Int, fuelProduct: FuelProduct?, carWashProductCode: String?,
        vehicleOdometer: String, orderNumber: String
    ): PayAtPumpRequest = generatePumpRequest(pumpNumber, carWashProductCode).copy(
        fuelProductCode = fuelProduct?.productCode,
        vehicleOdometer = vehicleOdometer.ifEmpty { null },
        orderNumber = orderNumber.ifEmpty { null }
    )

    /**
     * Unlike the pump request, the odometer and order number pass through unchanged, so an empty
     * orderNumber is sent as "". No amount or wallet token other than the PIN token is included.
     */
    override fun generatePostPayRequest(claimId: String?, trxId: String?, vehicleOdometer: String?, orderNumber: String): PostPayRequest = PostPayRequest(
        storeId = stationDetails.storeId,
        claimId = claimId,
        transactionId = trxId,
        userPaymentSourceId = wallet.userPaymentSourceId,
        fundingProviderName = wallet.fundingProviderName,
        pinToken = pinToken,
        vehicleOdometer = vehicleOdometer,
        orderNumber = orderNumber
    )

    /**
     * There is no wallet-specific step; the call goes straight to the base class's request.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> = makeP97PayInsideRequest()

    /**
     * Same as pay inside: the call goes straight to the base class's request.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> = makeP97PayAtPumpRequest()
}
