/*
 * Picks the PaymentProcessor subclass that matches a wallet's funding provider name and loads it
 * with the data for one kind of transaction. The private factory maps the name to a fleet, Google
 * Pay, Samsung Pay or common processor, and throws for any other name. Each public overload calls
 * that factory and then exactly one setter. The returned processor then holds short pay-at-pump,
 * pay-inside, detailed pay-at-pump or post-pay data.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

object PaymentProcessorBuilder {
    private fun generatePaymentProcessor(application: Application, wallet: Wallet,
                                         stationDetails: Station): PaymentProcessor{
        // Exact string match: "paypal" gives CommonPaymentProcessor, while "PayPal" falls to the
        // else branch.
        return when(wallet.fundingProviderName){
            "p97Fleet" -> {
                FleetPayPaymentProcessor(application, wallet, stationDetails)
            }

            "google_pay" -> {
                GooglePayPaymentProcessor(application, wallet, stationDetails)
            }

            "samsung_pay" -> {
                SamsungPayPaymentProcessor(application, wallet, stationDetails)
            }

            "token_ex",
            "tns_cof",
            "worldpay_cof",
            "prepaid_closed_loop",
            "mock",
            "venmo",
            "paypal",
            "visa_checkout",
            "zip_line",
            "bim",
            "p97token",
            "synchrony",
            "merchant_link",
            "master_pass",
            "loyalty_only" -> {
                //Implemented payment types
                CommonPaymentProcessor(application, wallet, stationDetails)
            }


            else -> {
                // A name missing from the lists above throws instead of returning a processor.
                throw RuntimeException("NOT IPLEMENTED YET!!!")
            }
        }
    }

    /**
     * Short pay-at-pump form: fuel product, order number and prompts stay unset.
     */
    fun generatePaymentProcessor(application: Application, wallet: Wallet,
                                 stationDetails: Station, pumpNumber: Int,
                                 amount: Double?, carWashProductCode: String?, pinToken: String?) : PaymentProcessor{
        val paymentProcessor = generatePaymentProcessor(application, wallet,
                stationDetails)
        paymentProcessor.setPayAtPumpData(pumpNumber, amount, carWashProductCode,pinToken)
        return paymentProcessor
    }

    /**
     * Pay-inside form: only the PIN token is stored.
     */
    fun generatePaymentProcessor(application: Application, wallet: Wallet,
                                 stationDetails: Station, pinToken: String?) : PaymentProcessor{
        val paymentProcessor = generatePaymentProcessor(application, wallet,
                stationDetails)
        paymentProcessor.setPayInsideData(pinToken)
        return paymentProcessor
    }

    /**
     * Detailed pay-at-pump form; the prompt name and value are passed on in that order.
     */
    fun generatePaymentProcessor(application: Application, wallet: Wallet,
                                 stationDetails: Station, pumpNumber: Int,
                                 amount: Double?, carWashProductCode: String?, pinToken: String?,
                                 fuelProduct: FuelProduct?, vehicleOdometer: String,
                                 orderNumber: String, idNumber: String?, vehicleNumber: String?,
                                 driverNumber: String?, otherPrompName: String?, otherPromptsValue: String?) : PaymentProcessor{
        val paymentProcessor = generatePaymentProcessor(application, wallet,
                stationDetails)
        paymentProcessor.setPayAtPumpData(pumpNumber, amount, carWashProductCode,pinToken, fuelProduct, vehicleOdometer, orderNumber,
                idNumber, vehicleNumber, driverNumber, otherPrompName, otherPromptsValue)
        return paymentProcessor
    }

    /**
     * Post-pay form; claimId is non-null here, even though the setter would accept null.
     */
    fun generatePaymentProcessor(application: Application, wallet: Wallet,
                                 stationDetails: Station, pinToken: String?, claimId: String,
                                 trxId: String, orderNumber: String, odometer: String) : PaymentProcessor{
        val paymentProcessor = generatePaymentProcessor(application, wallet,
                stationDetails)
        paymentProcessor.setPostPayData(claimId, trxId, pinToken, orderNumber, odometer)
        return paymentProcessor
    }
}
