package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PromptAnswer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

/**
 * Fleet cards: the detailed pump request also carries the answers to the card's prompts (ID,
 * vehicle, driver, odometer, order number and the card's other prompt), each under its prompt name.
 */
class FleetPayPaymentProcessor(application: Application, wallet: Wallet, stationDetails: Station) :
    CommonPaymentProcessor(application, wallet, stationDetails) {

    /**
     * This adds the prompt answers on top of the common request. When no prompt has an answer,
     * prompts stays null rather than an empty list.
     */
    override fun generatePumpRequest(
        pumpNumber: Int, fuelProduct: FuelProduct?, carWashProductCode: String?,
        vehicleOdometer: String, orderNumber: String
    ): PayAtPumpRequest = super.generatePumpRequest(pumpNumber, fuelProduct, carWashProductCode, vehicleOdometer, orderNumber)
        .copy(prompts = promptAnswers(vehicleOdometer, orderNumber).ifEmpty { null })

    /**
     * The answers keep this order, and any null or empty answer is dropped. For example, only a
     * driver number gives a one-item list.
     */
    private fun promptAnswers(vehicleOdometer: String, orderNumber: String): List<PromptAnswer> = listOfNotNull(
        idNumber?.takeIf { it.isNotEmpty() }?.let { PromptAnswer(ID_NUMBER_PROMPT_NAME, it) },
        vehicleNumber?.takeIf { it.isNotEmpty() }?.let { PromptAnswer(VEHICLE_NUMBER_PROMPT_NAME, it) },
        driverNumber?.takeIf { it.isNotEmpty() }?.let { PromptAnswer(DRIVER_NUMBER_PROMPT_NAME, it) },
        vehicleOdometer.takeIf { it.isNotEmpty() }?.let { PromptAnswer(ODOMETER_PROMPT_NAME, it) },
        orderNumber.takeIf { it.isNotEmpty() }?.let { PromptAnswer(ORDER_NUMBER_PROMPT_NAME, it) },
        // the card's own prompt goes under the name it came with
        otherPrompt?.takeIf { it.isNotEmpty() }?.let { PromptAnswer(otherPromptName ?: ANSWER_PROMPT_NAME, it) }
    )
}
