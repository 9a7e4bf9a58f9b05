/*
 * Extension functions on SkipSDK that run sign-in, account lookup and signup requests, each
 * returned as a Flow of ResourceSkip. Login and onboarding calls build a NetworkBoundResource
 * whose hooks read the stored shopper or onboarding data from `database`, fetch through `api` and
 * write the response back. Signup and lookup calls use NetworkOnlyResource and, apart from
 * finishing signup, store nothing. Every successful login or completed signup ends in the same
 * step: the stored shopper and authentication record are removed and then recreated from the
 * response, so the latest sign-in replaces whatever was stored.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRefreshTokenFromEmailPassword
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.RateLimiter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonObject
import model.PendingShopperResponseSkip
import model.SDKOnboardingData
import model.ShopperExistsResponseSkip
import model.ShopperFinishSignupFacebookRequestBody
import model.ShopperFinishSignupGoogleRequestBody
import model.ShopperFinishSignupPasswordRequestBody
import model.ShopperFinishSignupRequestBody
import model.ShopperSignupSendCodeRequestBody
import model.ShopperSignupVerifyCodeRequestBody
import model.SkipAuthentication
import model.SkipShopper
import model.SkipShopperLoginResponse
import model.SkipShopperTokenInfo
import model.SkipSignInMethod
import model.SkipStoresResponse
import model.StartPendingShopperRequestBody

/**
 * Shared by every loginWithPassword call and keyed by email, so repeated attempts for one address
 * are throttled together while other addresses are not.
 */
private val loginWithPasswordRateLimit = RateLimiter<String>(5, TimeUnit.SECONDS)

suspend fun SkipSDK.loginWithPassword(email : String, password : String): Flow<ResourceSkip<SkipShopperLoginResponse>> {
    return object : NetworkBoundResource<SkipShopperLoginResponse, SkipShopperLoginResponse>() {
        /**
         * The refresh token is derived from the credentials the caller typed, not taken from the
         * response.
         */
        override suspend fun saveNetworkResult(shopperLoginResponse: SkipShopperLoginResponse) {
            val refreshToken = getRefreshTokenFromEmailPassword(email, password)
            updateLocalShopper(shopperLoginResponse, refreshToken, SkipSignInMethod.password)
        }

        override fun shouldFetch(data: SkipShopperLoginResponse?): Boolean {
            // The cached data is ignored; only the limiter for this email decides whether the
            // request is sent.
            return loginWithPasswordRateLimit.shouldFetch(email)
        }

        override fun loadFromDb(): Flow<SkipShopperLoginResponse?> {
            return flow {
                val shopper = database.getSkipShopper()
                val skipAuthentication = database.getSkipAuthentication()
                // With no stored shopper this emits null; a shopper without a stored
                // authentication record still yields a response, with empty expiration and token
                // strings.
                val emittedData = shopper?.let {
                    val temp = SkipShopperLoginResponse(
                        it,
                        SkipShopperTokenInfo(
                            skipAuthentication?.expiration ?: "",
                            skipAuthentication?.token ?: ""
                        )
                    )
                    temp
                }
                emit(emittedData)
            }
        }

        override suspend fun fetchFromNetwork(): SkipShopperLoginResponse {
            return api.loginWithPassword(email, password)
        }

        override fun onFetchFailed() {
           // Clearing the limiter entry lets the same email retry at once after a failed request
           // instead of waiting out the limit.
           loginWithPasswordRateLimit.reset(email)
        }
    }.asFlow()
}

suspend fun SkipSDK.getOnboardingData(
    storeIdArgument: Int?,
    retailerIdArgument: Int) : Flow<ResourceSkip<SDKOnboardingData>> {
    return object : NetworkBoundResource<SDKOnboardingData, SkipStoresResponse>() {
        /**
         * Emits whatever onboarding data is stored, which may be null before the first successful
         * fetch.
         */
        override fun loadFromDb(): Flow<SDKOnboardingData?> {
            return flow {
                emit(database.getSDKOnboardingData())
            }
        }

        override suspend fun saveNetworkResult(item: SkipStoresResponse) {
            // Onboarding data is written only when the requested retailer is in the response; the
            // retailer and store lists are saved either way.
            val retailerObject = item.retailers.firstOrNull { it.id == retailerIdArgument }
            if (retailerObject != null) {
                // A null storeIdArgument makes the predicate false for every store, so store stays
                // null. For example, retailer 7 with no store id stores onboarding data with
                // retailer 7 and no store.
                val store = item.stores.firstOrNull { storeIdArgument != null && it.id == storeIdArgument }

                database.upsertSDKOnboardingData(
                    store,
                    retailerObject
                )
            }

            database.upsertRetailers(item.retailers)
            database.upsertStores(item.stores)
        }

        override suspend fun fetchFromNetwork(): SkipStoresResponse {
            val retailerIds = listOf(retailerIdArgument)
            // With no store id an empty list is sent, so only the retailer filter applies.
            val storeIds = storeIdArgument?.let { listOf(it) } ?: listOf()
            return api.getStores(retailerIds, storeIds)
        }

        override fun shouldFetch(data: SDKOnboardingData?): Boolean {
            // Always fetches, so cached onboarding data is at most an interim value before the
            // response arrives.
            return true
        }

        override fun onFetchFailed() {  }
    }.asFlow()
}

suspend fun SkipSDK.loginWithGoogle(googleAuthToken : String) : Flow<ResourceSkip<SkipShopperLoginResponse>> {
    return object : NetworkBoundResource<SkipShopperLoginResponse, SkipShopperLoginResponse>() {
        override suspend fun saveNetworkResult(shopperLoginResponse: SkipShopperLoginResponse) {
            // The Google token is stored in the refresh token slot, together with the google
            // sign-in method.
            updateLocalShopper(shopperLoginResponse, googleAuthToken, SkipSignInMethod.google)
        }

        override fun loadFromDb(): Flow<SkipShopperLoginResponse?> {
            return flow {
                val shopper = database.getSkipShopper()
                val skipAuthentication = database.getSkipAuthentication()
                // Same result as the password login: null without a stored shopper, empty token
                // fields without a stored authentication record.
                val emittedData = shopper?.let {
                    SkipShopperLoginResponse(
                        shopper,
                        SkipShopperTokenInfo(skipAuthentication?.expiration.orEmpty(),
                            skipAuthentication?.token.orEmpty()))
                }
                emit(emittedData)
            }
        }

        override suspend fun fetchFromNetwork(): SkipShopperLoginResponse {
            return api.loginWithGoogle(googleAuthToken)
        }

        override fun shouldFetch(data: SkipShopperLoginResponse?): Boolean {
            // No rate limit here; every call goes to the network.
            return true
        }
    }.asFlow()
}

suspend fun SkipSDK.loginWithFacebook(facebookAuthToken : String) : Flow<ResourceSkip<SkipShopperLoginResponse>> {
    return object : NetworkBoundResource<SkipShopperLoginResponse, SkipShopperLoginResponse>() {
        override suspend fun saveNetworkResult(shopperLoginResponse: SkipShopperLoginResponse) {
            // The Facebook token fills the refresh token slot, marked with the facebook sign-in
            // method.
            updateLocalShopper(shopperLoginResponse, facebookAuthToken, SkipSignInMethod.facebook)

        }

        override fun loadFromDb(): Flow<SkipShopperLoginResponse?> {
            return flow {
                val shopper = database.getSkipShopper()
                val skipAuthentication = database.getSkipAuthentication()
                // Built the same way as the Google cache: null when no shopper is stored, empty
                // strings when authentication is missing.
                val emittedData = shopper?.let {
                    SkipShopperLoginResponse(
                        shopper,
                        SkipShopperTokenInfo(skipAuthentication?.expiration.orEmpty(),
                            skipAuthentication?.token.orEmpty()))
                }
                emit(emittedData)
            }
        }

        override suspend fun fetchFromNetwork(): SkipShopperLoginResponse {
            return api.loginWithFacebook(facebookAuthToken)
        }

        override fun shouldFetch(data: SkipShopperLoginResponse?): Boolean {
            return true
        }
    }.asFlow()
}

suspend fun SkipSDK.createPendingShopper(pendingShopper : StartPendingShopperRequestBody) : Flow<ResourceSkip<PendingShopperResponseSkip>> {
    // Nothing is cached or stored; the flow only carries the server's answer to the
    // pending-shopper request.
    return object : NetworkOnlyResource<PendingShopperResponseSkip>() {

        override suspend fun fetchFromNetwork(): PendingShopperResponseSkip {
            return api.createPendingShopper(pendingShopper)
        }

    }.asFlow()
}

suspend fun SkipSDK.requestVerificationCode(requestBody : ShopperSignupSendCodeRequestBody) : Flow<ResourceSkip<JsonObject>> {
    // The response is passed on as a raw JsonObject with no model mapping.
    return object : NetworkOnlyResource<JsonObject>() {

        override suspend fun fetchFromNetwork(): JsonObject {
            return api.requestCode(requestBody)
        }

    }.asFlow()
}

suspend fun SkipSDK.verifyCode(verifyCodeRequestBody : ShopperSignupVerifyCodeRequestBody) : Flow<ResourceSkip<JsonObject>> {
    // Like the code request, this stores nothing and returns the server's JSON as is.
    return object : NetworkOnlyResource<JsonObject>() {
        override suspend fun fetchFromNetwork(): JsonObject {
            return api.verifySMSCode(verifyCodeRequestBody)
        }
    }.asFlow()
}

suspend fun SkipSDK.finishShopperSignup(signupFinishRequestBody : ShopperFinishSignupRequestBody) : Flow<ResourceSkip<SkipShopperLoginResponse>> {
    return object : NetworkOnlyResource<SkipShopperLoginResponse>() {
        override suspend fun saveNetworkResult(shopperLoginResponse: SkipShopperLoginResponse) {
            // The branch is chosen by the request body's subclass; a body of any other subclass
            // falls to `else` and stores nothing, even though the network call succeeded.
            when (signupFinishRequestBody) {
                is ShopperFinishSignupPasswordRequestBody -> newShopperCreated(
                    shopperLoginResponse,
                    getRefreshTokenFromEmailPassword(shopperLoginResponse.shopper.email, signupFinishRequestBody.password),
                    signupFinishRequestBody.method
                )
                is ShopperFinishSignupGoogleRequestBody -> newShopperCreated(
                    shopperLoginResponse,
                    signupFinishRequestBody.token,
                    signupFinishRequestBody.method
                )
                is ShopperFinishSignupFacebookRequestBody -> newShopperCreated(
                    shopperLoginResponse,
                    signupFinishRequestBody.token,
                    signupFinishRequestBody.method
                )
                else -> return
            }
        }

        /**
         * Finishes the pending shopper on the server with the same body whose subclass later picks
         * the save branch.
         */
        override suspend fun fetchFromNetwork(): SkipShopperLoginResponse {
            return api.finishPendingShopper(signupFinishRequestBody)
        }
    }.asFlow()
}

/**
 * Either email or phone may be null; both are passed to the API unchanged.
 */
suspend fun SkipSDK.checkIfUserExists(email : String?, phone : String?) : Flow<ResourceSkip<ShopperExistsResponseSkip>> {
    return object : NetworkOnlyResource<ShopperExistsResponseSkip>() {
        override suspend fun fetchFromNetwork(): ShopperExistsResponseSkip {
            return api.checkIfShopperExists(email, phone)
        }
    }.asFlow()
}

/**
 * Replaces the stored shopper and authentication from a signup response. Each remove runs before
 * its create, so the new records replace the old ones instead of being added beside them.
 */
fun SkipSDK.newShopperCreated(shopperLoginResponse: SkipShopperLoginResponse, refreshToken: String, signInMethod: SkipSignInMethod){
    database.removeShopper()
    database.createShopper(shopperLoginResponse.shopper)
    database.removeSkipAuthentication()
    database.createSkipAuthentication(
        shopperLoginResponse.tokenInfo,
        refreshToken,
            signInMethod
    )
}

/**
 * Same replacement as newShopperCreated, used by the login flows with the refresh token and
 * sign-in method each one supplies.
 */
fun SkipSDK.updateLocalShopper(shopperLoginResponse: SkipShopperLoginResponse, refreshToken: String, signInMethod: SkipSignInMethod){
    database.removeShopper()
    database.createShopper(shopperLoginResponse.shopper)
    database.removeSkipAuthentication()
    database.createSkipAuthentication(
            shopperLoginResponse.tokenInfo,
            refreshToken,
            signInMethod)
}

/**
 * Takes the new token info from the response but keeps the refresh token and sign-in method from
 * an existing authentication record, so the stored sign-in method stays the same.
 */
internal fun SkipSDK.updateLocalShopper(shopperLoginResponse: SkipShopperLoginResponse, skipAuthentication: SkipAuthentication){
    database.removeShopper()
    database.createShopper(shopperLoginResponse.shopper)
    database.removeSkipAuthentication()
    database.createSkipAuthentication(
        shopperLoginResponse.tokenInfo,
        skipAuthentication.refreshToken,
        skipAuthentication.signInMethod
    )
}

/**
 * Replaces only the shopper record; the stored authentication, including its token, is left
 * untouched.
 */
internal fun SkipSDK.updateLocalShopper(shopper: SkipShopper){
    database.removeShopper()
    database.createShopper(shopper)
}
