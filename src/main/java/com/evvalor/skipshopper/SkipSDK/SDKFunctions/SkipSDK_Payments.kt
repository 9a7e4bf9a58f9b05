/*
 * Exposes payment-method operations as SkipSDK extension functions. Each one builds an anonymous
 * NetworkBoundResource or NetworkOnlyResource, fills in its load, fetch and save hooks, and
 * returns it through asFlow. getAllPaymentMethods serves card and Zipline methods from the
 * database and decides when to refetch using a shared one-minute rate limiter keyed "all". The
 * add, update and delete calls go to the API first and then apply the payment method from the
 * response to the database. Anonymous shoppers skip both database and API and take their methods
 * from the SDK config.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.RateLimiter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.CardSecureTokenizeRequestBody
import model.CardSecureTokenizeResponse
import model.MessageResponseSkip
import model.PaymentMethodParentSkip
import model.PaymentMethodResponseSkip
import model.PaymentMethodSkip
import model.SkipSDKShopperType
import model.UpdatePaymentMethodRequestBody
import model.VerifiedCreditCardRequestBody
import model.ZiplinePaymentMethodSkip
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

/**
 * One limiter shared by every caller in the process, always used with the single key "all", built
 * with a one-minute window.
 */
private val getAllPaymentMethodsRateLimiter = RateLimiter<String>(1, TimeUnit.MINUTES)

/**
 * Lets a Lazy serve as a `by` delegate; reading the property returns the lazily computed value.
 */
operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

suspend fun SkipSDK.getAllPaymentMethods() = object : NetworkBoundResource<List<PaymentMethodParentSkip>, List<PaymentMethodParentSkip>>() {

    override fun onFetchFailed() {
        // Resetting the key lets the next call fetch again instead of waiting out the window after
        // a failed request.
        getAllPaymentMethodsRateLimiter.reset("all")
    }

    override fun loadFromDb(): Flow<List<PaymentMethodParentSkip>> = flow {

        // Anonymous shoppers have no stored rows, so their list comes straight from the config.
        if(SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous){

            val anonymousPaymentMehthods = SkipSDKSettings.config.paymentMethods
            emit(anonymousPaymentMehthods)

        }else{

            val results = database.getAllPaymentMethods()
            val ziplineResults = database.getAllZiplinePaymentMethods()
            // Card methods come first, followed by Zipline methods, in one list.
            emit(results+ziplineResults)

        }

    }

    override suspend fun saveNetworkResult(item: List<PaymentMethodParentSkip>) {
        // Splits the mixed list by runtime type so each kind goes to its own table; items of any
        // other subtype are dropped.
        val paymentMethods = item.filter { it is PaymentMethodSkip }.map { it as PaymentMethodSkip }
        val ziplinePaymentMethods = item.filter { it is ZiplinePaymentMethodSkip }.map { it as ZiplinePaymentMethodSkip }

        database.createPaymentMethods(paymentMethods)
        database.createZiplinePaymentMethods(ziplinePaymentMethods)
    }


    override suspend fun fetchFromNetwork(): List<PaymentMethodParentSkip> {

        // For anonymous shoppers no API call is made and the config list is returned as the
        // fetched result.
        return if(SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous) SkipSDKSettings.config.paymentMethods else  {

            val paymentMethods = api.getPaymentMethods()
            paymentMethods.paymentMethods + paymentMethods.ziplineMethods

        }

    }

    override fun shouldFetch(data: List<PaymentMethodParentSkip>?): Boolean {
        // A fetch happens when the cached list is empty or the limiter allows one. A null list
        // alone does not trigger it, because null?.isEmpty() == true is false. For example, three
        // cached methods while the limiter declines gives false.
        return data?.isEmpty() == true || getAllPaymentMethodsRateLimiter.shouldFetch("all")
    }

}.asFlow()


suspend fun SkipSDK.addPaymentMethod(verifiedCreditCardRequestBody: VerifiedCreditCardRequestBody) = object : NetworkOnlyResource<PaymentMethodResponseSkip>(){

    override fun onFetchFailed() {

    }

    override suspend fun saveNetworkResult(item: PaymentMethodResponseSkip) {
        // Stores the payment method from the server's response, not one built from the request.
        database.createPaymentMethods(listOf(item.paymentMethod))
    }

    override suspend fun fetchFromNetwork(): PaymentMethodResponseSkip {
        return api.createVerifiedCreditCart(verifiedCreditCardRequestBody)
    }

}.asFlow()

/**
 * There is no save hook, so the token reaches the caller without touching the database.
 */
suspend fun SkipSDK.getCardConnectToken(cardSecureTokenizeRequestBody: CardSecureTokenizeRequestBody) = object :NetworkOnlyResource<CardSecureTokenizeResponse>() {

    override suspend fun fetchFromNetwork(): CardSecureTokenizeResponse {
        return api.cardConnectTokenize(cardSecureTokenizeRequestBody)
    }
}.asFlow()


suspend fun SkipSDK.deletePaymentMethod(paymentMethod: PaymentMethodSkip) = object : NetworkOnlyResource<PaymentMethodResponseSkip>(){

    override fun onFetchFailed() {

    }

    override suspend fun saveNetworkResult(item: PaymentMethodResponseSkip) {
        // Deletes the payment method echoed in the response, not the argument.
        database.deletePaymentMethod(item.paymentMethod)
    }

    override suspend fun fetchFromNetwork(): PaymentMethodResponseSkip {
        return api.deletePaymentMethod(paymentMethod)
    }

}.asFlow()


suspend fun SkipSDK.updatePaymentMethod(paymentMethod: PaymentMethodSkip,description:String,preferred:Boolean) = object : NetworkOnlyResource<PaymentMethodResponseSkip>(){

    override fun onFetchFailed() {

    }

    override suspend fun saveNetworkResult(item: PaymentMethodResponseSkip) {
        database.updatePaymentMethod(item.paymentMethod)
    }

    override suspend fun fetchFromNetwork(): PaymentMethodResponseSkip {

        // A payment method without an id is sent with id -1.
        val body = UpdatePaymentMethodRequestBody(
            id = paymentMethod.id ?: -1,description = description, preferred = preferred
        )

        return api.updatePaymentMethod(body)
    }

}.asFlow()


/**
 * Removes a Zipline store card from the shopper's account, then from the stored payment methods
 * (the rest of them are kept).
 */
suspend fun SkipSDK.deleteZiplinePaymentMethod(ziplinePaymentMethod: ZiplinePaymentMethodSkip) = object : NetworkOnlyResource<MessageResponseSkip>() {

    override suspend fun saveNetworkResult(item: MessageResponseSkip) {
        // Rewrites the Zipline table as every stored entry whose id differs from the deleted one.
        // For example, stored ids 4, 7 and 9 with 7 deleted leave 4 and 9.
        val remaining = database.getAllZiplinePaymentMethods().filterNot { it.id == ziplinePaymentMethod.id }
        database.removeAllZiplinePaymentMethods()
        database.createZiplinePaymentMethods(remaining)
    }

    override suspend fun fetchFromNetwork(): MessageResponseSkip {
        return api.deleteZiplinePaymentMethod(ziplinePaymentMethod.id)
    }

}.asFlow()
