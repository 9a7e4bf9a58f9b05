/*
 * Exposes the SDK's payment-method operations to UI code as common flows. Each public action
 * launches a coroutine in clientScope, collects the matching SkipSDK flow and re-emits every
 * ResourceSkip value into a private MutableSharedFlow, which subscribers read through a CFlow
 * view. Adding a card runs in two stages: the raw card data is tokenized first, and only a
 * returned token is combined with the expiry parts, zip, nickname and a store id from
 * getNearestStoreId into an add request. These shared flows keep no replay, so a subscriber must
 * already be collecting when an action runs to see its results.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.payments

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addPaymentMethod
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.deletePaymentMethod
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.deleteZiplinePaymentMethod
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getAllPaymentMethods
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getCardConnectToken
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updatePaymentMethod
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import model.CardSecureTokenizeRequestBody
import model.CardSecureTokenizeResponse
import model.MessageResponseSkip
import model.PaymentMethodParentSkip
import model.PaymentMethodResponseSkip
import model.PaymentMethodSkip
import model.SkipRetailer
import model.SkipSDKEnvironment
import model.SkipStoreStatus
import model.VerifiedCreditCardByStoreRequestBody
import model.VerifiedCreditCardRequestBody
import model.ZiplinePaymentMethodSkip

class PaymentMethodViewModel : SkipBaseViewModel() {

    /**
     * Built with default arguments, so there is no replay and no buffer: an emit with no active
     * collector is dropped, and an emit waits for slow collectors.
     */
    private val _paymentMethodsResponse = MutableSharedFlow<ResourceSkip<List<PaymentMethodParentSkip>>>()
    val paymentMethodsResponse: CFlow<ResourceSkip<List<PaymentMethodParentSkip>>>
        get() = _paymentMethodsResponse.asCommonFlow()

    private val _tokenize = MutableSharedFlow<ResourceSkip<CardSecureTokenizeResponse>>()
    val tokenize: CFlow<ResourceSkip<CardSecureTokenizeResponse>>
        get() = _tokenize.asCommonFlow()

    private val _paymentMethodAdd = MutableSharedFlow<ResourceSkip<PaymentMethodResponseSkip>>()
    val paymentMethodAdd: CFlow<ResourceSkip<PaymentMethodResponseSkip>>
        get() = _paymentMethodAdd.asCommonFlow()

    private val _paymentMethodUpdate = MutableSharedFlow<ResourceSkip<PaymentMethodResponseSkip>>()
    val paymentMethodUpdate: CFlow<ResourceSkip<PaymentMethodResponseSkip>>
        get() = _paymentMethodUpdate.asCommonFlow()

    private val _paymentMethodDelete = MutableSharedFlow<ResourceSkip<PaymentMethodResponseSkip>>()
    val paymentMethodDelete: CFlow<ResourceSkip<PaymentMethodResponseSkip>>
        get() = _paymentMethodDelete.asCommonFlow()

    // === Load payment methods ===
    fun loadPaymentMethods() {
        clientScope.launch {
            // A failure thrown by getAllPaymentMethods or by emit is caught here and ends this
            // load without emitting anything more.
            runCatching {
                SkipSDK.getAllPaymentMethods()
                    .collect { _paymentMethodsResponse.emit(it) }
            }
        }
    }

    // === Add payment method (tokenize first, then add) ===
    fun addPaymentMethod(
        cardNumber: String,
        expiration: String,
        cvv: String,
        zip: String,
        nickname: String
    ) {
        clientScope.launch {
            val cardSecureRequest = CardSecureTokenizeRequestBody(
                account = cardNumber,
                cvv = cvv,
                expiry = expiration
            )

            // Every tokenize result, including loading and error states, reaches _tokenize before
            // the token is checked. The add request then runs inside this collect block, so the
            // next tokenize value waits until the add finishes.
            SkipSDK.getCardConnectToken(cardSecureRequest).collect { skip ->
                _tokenize.emit(skip)
                val token = skip.data?.token
                // Results without a token, such as a loading or error state, stop here and never
                // start an add.
                if (token != null) {
                    // Assumes the month comes first and the year last. For example, "0427" or
                    // "04/27" both give month "04" and year "27".
                    val expMonth = expiration.take(2)
                    val expYear = expiration.takeLast(2)
                    // Resolved at the moment a token arrives, from the cached stores and the
                    // current shopper.
                    val storeId = getNearestStoreId()
                    val byStoreBody = VerifiedCreditCardByStoreRequestBody(
                        cardConnectToken = token,
                        cvv = cvv,
                        description = nickname,
                        monthExpiration = expMonth,
                        postalCode = zip,
                        preferred = true,
                        storeId = storeId,
                        yearExpiration = expYear
                    )
                    addPaymentMethod(byStoreBody)
                }
            }
        }
    }

    // === Delete payment method ===
    fun deletePaymentMethod(paymentMethod: PaymentMethodSkip) {
        clientScope.launch {
            SkipSDK.deletePaymentMethod(paymentMethod)
                .collect { _paymentMethodDelete.emit(it) }
        }
    }

    private val _ziplineMethodDelete = MutableSharedFlow<ResourceSkip<MessageResponseSkip>>()
    val ziplineMethodDelete: CFlow<ResourceSkip<MessageResponseSkip>>
        get() = _ziplineMethodDelete.asCommonFlow()

    // === Delete a Zipline store card ===
    fun deleteZiplinePaymentMethod(ziplinePaymentMethod: ZiplinePaymentMethodSkip) {
        clientScope.launch {
            SkipSDK.deleteZiplinePaymentMethod(ziplinePaymentMethod)
                .collect { _ziplineMethodDelete.emit(it) }
        }
    }

    // === Update payment method ===
    fun updatePaymentMethod(
        paymentMethod: PaymentMethodSkip,
        description: String? = null,
        preferred: Boolean? = null
    ) {
        clientScope.launch {
            // Each argument left null keeps the method's current value. For example, passing only
            // preferred = true sends the existing description unchanged.
            val desc = description ?: paymentMethod.description
            val isPreferred = preferred ?: paymentMethod.preferred
            SkipSDK.updatePaymentMethod(paymentMethod, desc, isPreferred)
                .collect { _paymentMethodUpdate.emit(it) }
        }
    }

    // === Load Zipline retailers ===
    fun loadZiplineAddOptions(retailers: List<SkipRetailer>) {
        clientScope.launch {
            // The result stays local to this coroutine and is not emitted to any flow.
            val retailersWithZipline = retailers.filter { !it.ziplineImageUrl.isNullOrEmpty() }
        }
    }

    // === Internal helpers ===
    private suspend fun addPaymentMethod(requestBody: VerifiedCreditCardByStoreRequestBody) {
        SkipSDK.addPaymentMethod(requestBody as VerifiedCreditCardRequestBody)
            .collect { _paymentMethodAdd.emit(it) }
    }

    private fun getNearestStoreId(): Int {
        // Reads the cached stores response rather than fetching, and keeps only LIVE stores whose
        // id is not -100.
        val stores = SkipSDK.getCachedStoresResponse().stores
            .filter { it.id != -100 && it.status == SkipStoreStatus.LIVE }

        val shopper = SkipSDK.getShopper()
        // Tester shoppers whose email contains either of these two domains always get the fixed
        // environment store, whatever stores are cached.
        val nearest = if (shopper != null && shopper.tester &&
            (shopper.email.contains("@retailco.example") || shopper.email.contains("@retailco-app.example"))) {
            getCorrectSkipStoreId()
        } else if (stores.isNotEmpty()) {
            // Takes the first remaining store in cached order. The code does not compare distances
            // here.
            stores[0].id
        } else {
            // With no usable cached store, the fixed store for the configured environment is used.
            getCorrectSkipStoreId()
        }
        return nearest
    }

    private fun getCorrectSkipStoreId(): Int {
        // The when has no else branch, so it must cover every SkipSDKEnvironment value. Sandbox
        // maps to 35 and production to 4.
        return when (SkipSDKSettings.config.environment) {
            SkipSDKEnvironment.sandbox -> 35
            SkipSDKEnvironment.production -> 4
        }
    }
}
