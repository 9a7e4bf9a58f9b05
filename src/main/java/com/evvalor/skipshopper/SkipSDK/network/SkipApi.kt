/*
 * Implements SkipApiInterface as a thin layer of Ktor requests to the Skip backend. Each override
 * makes one HTTP call on the client held by SkipHttpClient and returns the reply decoded into the
 * type its signature names. Reads mostly pass their filters as a hand-built JSON string in a
 * single "query" URL parameter. Writes put a request model or a small hashMapOf in the body of a
 * POST, PUT or DELETE. Most URLs are SkipSDKSettings.SKIP_BASE_ENDPOINT plus a "/v1/" path, and
 * SkipSDK.authentication is the only outside state read, used to choose between public and shopper
 * store paths.
 */
package com.evvalor.skipshopper.SkipSDK.network

import android.content.pm.PackageManager
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.http.takeFrom
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.AccountAddCashCodeRequestBody
import model.ActivateCouponsRequestBody
import model.ActiveReferralCodeAmountResponseSkip
import model.AddActionRequestBody
import model.AddLoyaltyRequestBody
import model.AisleLocationListResponseSkip
import model.AllShoppingListsResponseSkip
import model.CardSecureTokenizeRequestBody
import model.CardSecureTokenizeResponse
import model.CartListResponse
import model.CartQueryOrderAheadStatus
import model.CashCodeResponseSkip
import model.CategoryImageObject
import model.CategoryTobaccoObject
import model.CreateShoppingListRequestBody
import model.DeleteLoyaltyCardRequestBody
import model.FAQWithCategoriesResponse
import model.FavoriteCreateRequestBody
import model.FavoriteUpdateRequestBody
import model.FeedbackRequestBody
import model.ItemDetailsResponseSkip
import model.LoyaltyCardResponseSkip
import model.LoyaltyCardsResponseSkip
import model.MessageResponseSkip
import model.MinAppVersionGoodResponse
import model.OrderAheadOrderTypeRequestBody
import model.OrderAheadProductNotesRequestBody
import model.OrderAheadSetCustomerLocationRequestBody
import model.PLUListResponseSkip
import model.PaymentMethodResponseSkip
import model.PaymentMethodSkip
import model.PaymentMethodsResponseSkip
import model.PendingShopperResponseSkip
import model.QuickyListResponseSkip
import model.QuickyResponseSkip
import model.ReferralCodeResponseSkip
import model.ResetPasswordRequestBody
import model.ScanItemsRequestBody
import model.SetItemsRequestBody
import model.ShopperCCReadyRequestBody
import model.ShopperExistsResponseSkip
import model.ShopperFinishSignupRequestBody
import model.ShopperSignupSendCodeRequestBody
import model.ShopperSignupVerifyCodeRequestBody
import model.ShopperThirdPartyReadyRequestBody
import model.ShoppingListResponseSkip
import model.ShoppingListSkip
import model.ShoppingTripData
import model.SkipCartActionToComplete
import model.SkipCartReadyResponse
import model.SkipCartResponse
import model.SkipCartStatus
import model.SkipShopperLoginResponse
import model.SkipShopperResponse
import model.SkipStoresResponse
import model.StartOrderAheadCartRequestBody
import model.StartPendingShopperRequestBody
import model.ToggleWalletSpendRequestBody
import model.UpdatePaymentMethodRequestBody
import model.UpdateShopperProfileRequestBody
import model.VerifiedCreditCardRequestBody
import model.ZiplinePaymentMethodSkip

/**
 * Holds no state beyond the injected SkipHttpClient, and every method reads httpClient.client at
 * call time. Headers, serialization of body objects and response handling therefore come from
 * however that client was configured, not from this class.
 */
internal class SkipApi(
    private val httpClient: SkipHttpClient,
) : SkipApiInterface {

    /**
     * Both lists become JSON arrays inside one "query" object, and both keys are always sent. An
     * empty list is sent as [] rather than being dropped, so the server sees an explicit empty
     * filter.
     */
    override suspend fun getStores(retailers: List<Int>, stores: List<Int>): SkipStoresResponse {
        // Interpolating a List<Int> uses Kotlin's toString, which prints "[10, 11]", already a
        // valid JSON array. For example, retailers [3] and stores [10, 11] give
        // {"retailer_id":[3], "store_id":[10, 11]}.
        val storesQuery = "\"store_id\":$stores"
        val retailersQuery = "\"retailer_id\":$retailers"
        // The filter is sent as a JSON object in the "query" parameter
        val query = "{$retailersQuery, $storesQuery}"
        // With no authentication value the public "/v1/stores" path is used. Once a shopper is
        // signed in, the same filter goes to "/v1/shopper/stores". The check happens on every
        // call, so the path follows the sign-in state at the moment of the request.
        val endpoint = if (SkipSDK.authentication.value == null) "stores" else "shopper/stores"
        val storesResponse = httpClient.client.get<SkipStoresResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/" + endpoint) {
            parameter("query", query)
        }
        return storesResponse
    }

    override suspend fun getNearbyStores(
        latitude: Float,
        limit: Int,
        longitude: Float,
        offset: Int,
        radius: Int,
        retailer: List<Int>
    ): SkipStoresResponse {
        // Uses the same sign-in switch as getStores, choosing between the public and shopper
        // nearby paths.
        val endpoint = if (SkipSDK.authentication.value == null) "stores/nearby" else "shopper/stores/nearby"
        // Floats and ints are printed with toString. For example, latitude 40.5, limit 10,
        // longitude -73.9, offset 0 and radius 5 give {"latitude":40.5, "limit":10,
        // "longitude":-73.9, "offset":0, "radius":5 before the closing brace is added.
        var query = "{\"latitude\":${latitude}, \"limit\":${limit}, \"longitude\":${longitude}, \"offset\":${offset}, \"radius\":${radius}"
        // The retailer key is added only when the list has entries, and that branch also closes
        // the object. An empty list leaves the filter out completely instead of sending [].
        if (retailer.isNotEmpty()) {
            query += ", \"retailer\":${retailer}}"
        } else {
            query += "}"
        }
        return httpClient.client.get<SkipStoresResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/" + endpoint) {
            parameter("query", query)
        }
    }

    /**
     * Sends a single store id as {"store_id":42}. This path is always the shopper one, with no
     * unauthenticated variant.
     */
    override suspend fun getPLUListForStore(storeId: Int): PLUListResponseSkip {
        val storeIdQuery = "\"store_id\":${storeId}"
        val query = "{${storeIdQuery}}"
        val pluResponse = httpClient.client.get<PLUListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stores/plus") {
            parameter("query", query)
        }
        return pluResponse
    }

    /**
     * Builds the same single-store filter as getPLUListForStore, but against the aisle_locations
     * path.
     */
    override suspend fun getAisleLocationsForStore(storeId: Int): AisleLocationListResponseSkip {
        val storeIdQuery = "\"store_id\":${storeId}"
        val query = "{${storeIdQuery}}"
        val aisleLocationResponse = httpClient.client.get<AisleLocationListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stores/aisle_locations") {
            parameter("query", query)
        }
        return aisleLocationResponse
    }

    // Calls the Skip backend API.
    override suspend fun createPendingShopper(
        email: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?
    ): PendingShopperResponseSkip {
        // The map keeps every key even when its value is null, so a missing field is passed to the
        // client as a null entry rather than left out. How that null appears in the body depends
        // on the client's serializer.
        return httpClient.client.post {
            body = hashMapOf(
                "email" to email,
                "first_name" to firstName,
                "last_name" to lastName,
                "phone_number" to phoneNumber
            )
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/start")
            }
        }
    }

    /**
     * Posts to the same signup start path as the four-field overload, but with a prebuilt request
     * model as the body.
     */
    override suspend fun createPendingShopper(pendingShopperRequest: StartPendingShopperRequestBody): PendingShopperResponseSkip {
        return httpClient.client.post {
            body = pendingShopperRequest
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/start")
            }
        }
    }

    override suspend fun checkIfShopperExists(
        email: String?,
        phoneNumber: String?
    ): ShopperExistsResponseSkip {

        // JSON query made of whichever of email and phone number is given
        var queryString = "{"
        if (!email.isNullOrBlank()) queryString = "{\"email\":${JsonPrimitive(email)}"
        if (!phoneNumber.isNullOrBlank()) {
            // The string only contains "email" if the line above added the email key, so the comma
            // is written exactly when both keys are present.
            if (queryString.contains("email")) queryString += ","
            queryString += "\"phone_number\":${JsonPrimitive(phoneNumber)}"
        }
        queryString += "}"

        val response: ShopperExistsResponseSkip = httpClient.client.get{
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/exist")
            }
            parameter("query",queryString)
        }

        return response
    }

    /**
     * Returns the raw JsonObject with no typed model, so callers must read the fields they need by
     * name.
     */
    override suspend fun requestCode(requestBody: ShopperSignupSendCodeRequestBody): JsonObject {
        return httpClient.client.post<JsonObject> {
            body = requestBody
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/send_code")
            }
        }
    }


    /**
     * Posts the Apple token under "apple_token" and decodes a SkipShopperLoginResponse. The Google
     * and Facebook logins below follow the same shape with their own keys and paths.
     */
    public override suspend fun loginWithApple(appleToken: String): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse =
            httpClient.client
                .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/apple") {
                    body = hashMapOf(
                        "apple_token" to appleToken
                    )
                }

        return response
    }

    /**
     * Sends email and password together in one map body to the "/v1/login/skip" path. Both are
     * non-null here, unlike the signup fields.
     */
    override suspend fun loginWithPassword(
        email: String,
        password: String
    ): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/skip") {
                body = hashMapOf(
                    "email" to email, "password" to password
                )
            }

        return response
    }

    /**
     * This is the second signup step, after requestCode has sent the code. Like requestCode, it
     * returns an untyped JsonObject.
     */
    public override suspend fun verifySMSCode(verifyCodeRequestBody: ShopperSignupVerifyCodeRequestBody): JsonObject {
        val response: JsonObject = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/verify_code") {
                body = verifyCodeRequestBody
            }

        return response
    }

    /**
     * This is the final signup step. It returns a login response, so a successful finish also
     * signs the shopper in.
     */
    public override suspend fun finishPendingShopper(signupFinishRequestBody: ShopperFinishSignupRequestBody): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/finish") {
                body = signupFinishRequestBody
            }

        return response
    }


    override suspend fun loginWithGoogle(googleToken: String): SkipShopperLoginResponse {
        return httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/google") {
            body = hashMapOf("google_token" to googleToken)
        }
    }

    override suspend fun loginWithFacebook(facebookToken: String): SkipShopperLoginResponse {
        return httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/facebook") {
            body = hashMapOf("facebook_token" to facebookToken)
        }
    }

    /**
     * The quicky id goes in the body of the DELETE request, not in the URL, so the client must be
     * able to send a body on DELETE.
     */
    override suspend fun deleteQuicky(quickyId: Int): MessageResponseSkip {
        return httpClient.client.delete<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/quicky") {
            body = hashMapOf("quicky_id" to quickyId)
        }
    }

    override suspend fun getQuickyListByRetailer(
        limit: Int,
        offset: Int,
        retailerIds: List<Int>
    ): QuickyListResponseSkip {
        // The filter is sent as a JSON object in the "query" parameter
        var query = "{"
        // For example, limit 10, offset 20 and retailerIds [4] build {"limit":10, "offset":20,
        // "retailer_id":[4]}. An empty id list is still sent, as [].
        query += "\"limit\":$limit, "
        query += "\"offset\":$offset, "
        query += "\"retailer_id\":$retailerIds"
        query += "}"
        return httpClient.client.get<QuickyListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/quicky") {
            parameter("query", query)
        }
    }


    /**
     * Creation uses POST and editing uses PUT. Both go to the same "/v1/shopper/quicky" path as
     * the list GET and the DELETE, so only the HTTP method tells the operations apart.
     */
    override suspend fun createQuicky(
        favoriteCreateRequestBody: FavoriteCreateRequestBody
    ): QuickyResponseSkip {
        val client = httpClient.client
        return client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/quicky") {
            body = favoriteCreateRequestBody
        }
    }

    override suspend fun editQuicky(
        favoriteUpdateRequestBody: FavoriteUpdateRequestBody
    ): QuickyResponseSkip {
        val client = httpClient.client
        return client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/quicky") {
            body = favoriteUpdateRequestBody
        }
    }

    /**
     * GET and POST share "/v1/shopper/referral_code". This GET reads the shopper's own code, while
     * applyReferralCode posts someone else's.
     */
    override suspend fun getShopperReferralCode(): ReferralCodeResponseSkip {
        val client = httpClient.client
        return client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/referral_code")
    }

    override suspend fun getActiveReferralCodeAmount(): ActiveReferralCodeAmountResponseSkip {
        val client = httpClient.client
        return client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/active_referral_code")
    }

    /** Applies a referral code for the current shopper. */
    override suspend fun applyReferralCode(
        referralCode: String,
    ): MessageResponseSkip {
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/referral_code",
        ) { body = hashMapOf("referral_code" to referralCode) }
    }

    /** Requests a PIN to be sent to the new email address to change the account email. */
    override suspend fun requestChangeEmailPin(
        newEmail: String,
    ): MessageResponseSkip {
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/email_change/request",
        ) { body = hashMapOf("new_email" to newEmail) }
    }

    /** Confirms the email change with the PIN sent to the new address. */
    override suspend fun confirmChangeEmailPin(
        newEmail: String,
        code: Int,
    ): SkipShopperLoginResponse {
        // The PIN is sent as a number under "code" next to the new email. The reply is a login
        // response rather than a message.
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/email_change/confirm",
        ) { body = hashMapOf("new_email" to newEmail, "code" to code) }
    }

    /** Returns the current shopper's information. */
    override suspend fun getShopperInformation(): SkipShopperResponse {
        return httpClient.client.get(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/me",
        )
    }

    /**
     * The request model is sent as it is. The reply type is CashCodeResponseSkip rather than the
     * shared message type.
     */
    override suspend fun applyCashCode(cashCode: AccountAddCashCodeRequestBody): CashCodeResponseSkip {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/cash_code") {
            body = cashCode
        }
    }

    /**
     * DELETE and PUT share "/v1/shopper/account": this method deactivates the account and
     * updateShopperAccount edits the profile. Both decode a SkipShopperResponse.
     */
    override suspend fun deactivateShopperAccount(): SkipShopperResponse {
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account")
    }

    override suspend fun updateShopperAccount(updateShopperProfileRequestBody: UpdateShopperProfileRequestBody): SkipShopperResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account") {
            body = updateShopperProfileRequestBody
        }
    }

    override suspend fun linkThirdPartyToken(appleToken: String?, facebookToken: String?, googleToken: String?): SkipShopperLoginResponse {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/link_third_party_token")
    }


    /**
     * limit, offset, order_ahead and status are always sent. Cart ids and store ids are optional
     * filters. Each enum's name is lowercased, and the status names are also quoted, so a list of
     * two statuses becomes a JSON array of two lowercase strings.
     */
    override suspend fun getCartsForShopper(cartIds : List<Int>?,
                                            limit: Int,
                                            offset: Int,
                                            orderAhead: CartQueryOrderAheadStatus,
                                            cartStatus: List<SkipCartStatus>,
                                            storeIds: List<Int>?): CartListResponse {
        // JSON-like filter passed to the server as the "query" URL parameter
        var query = "{\"limit\": $limit, \"offset\": $offset, \"order_ahead\": \"${orderAhead.name.lowercase()}\", \"status\": ${cartStatus.map { "\"${it.name.lowercase()}\"" }}"
        // A null list leaves the key out so it does not filter. An empty non-null list is sent as
        // [], which differs from null.
        if (cartIds != null){
            query += ", \"id\": $cartIds"
        }
        if (storeIds != null){
            query += ", \"store_id\": $storeIds"
        }
        // With limit 20, offset 0, both id lists null, and NONE and READY standing for enum names,
        // the string reads {"limit": 20, "offset": 0, "order_ahead": "none", "status": ["ready"]}.
        query += "}"

        print(query)

        return httpClient.client.get<CartListResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/carts"){
            parameter("query", query)
        }
    }

    /**
     * Single-list operations use the singular "shopping_list" path, and the paged listing uses
     * "shopping_lists". Here the list id goes in the DELETE body under "id".
     */
    override suspend fun deleteShoppingList(shoppingListId: Int): MessageResponseSkip {
        return httpClient.client.delete<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list"){
            body = hashMapOf("id" to shoppingListId)
        }
    }

    override suspend fun getShoppingListById(shoppingListId: Int): ShoppingListResponseSkip {
        return httpClient.client.get<ShoppingListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list") {
            // Reads one list by sending its id as the JSON filter, for example {"id": 7}.
            parameter("query", "{\"id\": $shoppingListId}")
        }
    }

    // Requests that read and write shopping lists and send cart feedback to the Skip service.
    override suspend fun getShoppingLists(limit: Int, offset: Int): AllShoppingListsResponseSkip {
        return httpClient.client.get<AllShoppingListsResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_lists")
    	    // Builds the paging filter from character and string pieces. For example, limit 25 and
    	    // offset 50 give {"limit": 25, "offset": 50}.
    	    parameter("query", "{" + '\"' + "limit" + '\"' + ": " +  limit + ", " + '\"' + "offset" + '\"' + ": " + offset + "}")
        }
    }

    /**
     * Creation takes a request model and goes out as POST. Editing sends the whole
     * ShoppingListSkip as PUT to the same path, so the server receives the full list rather than a
     * diff.
     */
    override suspend fun createShoppingList(shoppingListRequestBody: CreateShoppingListRequestBody): ShoppingListResponseSkip {
        return httpClient.client.post<ShoppingListResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list")
            body = shoppingListRequestBody
        }
    }

    override suspend fun editShoppingList(shoppingList: ShoppingListSkip): ShoppingListResponseSkip {
        return httpClient.client.put<ShoppingListResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list")
            body = shoppingList
        }
    }

    /**
     * Posts cart feedback and returns only a message response, with no updated cart.
     */
    override suspend fun leaveFeedbackForCart(feedbackRequestBody: FeedbackRequestBody): MessageResponseSkip {
        return httpClient.client.post<MessageResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/feedback")
            body = feedbackRequestBody
        }
    }

    // Each method sends one PUT to a path under SkipSDKSettings.SKIP_BASE_ENDPOINT and decodes the
    // reply into the type its signature declares. Requests go through the shared client held by
    // SkipHttpClient.
    // Use PUT /v1/shopper/toggle_wallet
    override suspend fun setSpendingWalletBalance(requestBody: ToggleWalletSpendRequestBody): SkipCartResponse {
        // The response type is inferred from the return type, SkipCartResponse.
        // Changing that return type changes how the reply is decoded.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/toggle_wallet") {
            body = requestBody
        }
    }

    // Use PUT /v1/shopper/complete_action
    override suspend fun completeCartAction(
        cartId: Int,
        actions: List<SkipCartActionToComplete>
    ): SkipCartResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/complete_action") {

        }
    }

    // Use PUT /v1/shopper/zipline_ready
    override suspend fun readyZiplineCart(
        cartId: Int,
        needsAssistance: Boolean,
        paymentToken: String
    ): SkipCartReadyResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_ready") {

        }
    }

    // Use PUT /v1/shopper/activate_coupons
    override suspend fun activateCoupons(requestBody: ActivateCouponsRequestBody): SkipCartResponse {
        // The reply is a full SkipCartResponse, so the caller gets the cart as it stands after
        // coupon activation.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/activate_coupons") {
            body = requestBody
        }
    }


    // Shopper API calls made through the [SkipHttpClient]: starting a scan-and-go cart,
    // adding an action to a cart, unreadying a cart and tendering a cart.
    override suspend fun startScanNGoCart(storeId: Int): ShoppingTripData {
        // Starts a scan-and-go trip for one store with body {"store_id": id}. Order-ahead trips
        // start through startOrderAheadCart, which returns the same ShoppingTripData type.
        return httpClient.client.post<ShoppingTripData>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/start") {
            body = hashMapOf("store_id" to storeId)
        }
    }

    override suspend fun addAction(requestBody: AddActionRequestBody): SkipCartResponse {
        // Sends the prebuilt action model and returns the updated cart.
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/add_action") {
            body = requestBody
        }
    }

    override suspend fun unreadyCart(cartId: Int): SkipCartResponse {
        // unreadyCart, tenderCart, tenderThirdParty and voidCart each send only {"cart_id": id}
        // with PUT to their own path. They differ solely by endpoint.
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/unready") {
            body = hashMapOf("cart_id" to cartId)
        }
    }

    override suspend fun tenderCart(cartId: Int): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/tender") {
            body = hashMapOf("cart_id" to cartId)
        }
    }


    // Shopper cart and item calls: each one PUTs to the Skip base endpoint and reads back its typed response.
    override suspend fun getItemDetails(requestBody: ScanItemsRequestBody): ItemDetailsResponseSkip =
        httpClient.client.put<ItemDetailsResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/scan_items"){
            // Item details are fetched with a PUT to scan_items carrying the scan request model,
            // not with a GET.
            body = requestBody
        }

    /**
     * Sends a prebuilt ShopperCCReadyRequestBody to the "/credit_card_ready/verified" path.
     * readyCartVerified below builds that same model from three arguments and PUTs it to the plain
     * "/credit_card_ready" path instead.
     */
    override suspend fun readyVerifiedCreditCardCart(readyCartRequestBody: ShopperCCReadyRequestBody): SkipCartReadyResponse =
        httpClient.client.put<SkipCartReadyResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/credit_card_ready/verified"){
            body = readyCartRequestBody
        }

    override suspend fun tenderThirdParty(cartId: Int): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/third_party_tender"){
            body = hashMapOf(
                "cart_id" to cartId,
            )
        }

    /**
     * Voiding a cart goes to the "/v1/shopper/stop" path.
     */
    override suspend fun voidCart(cartId: Int): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stop") {
            body = hashMapOf("cart_id" to cartId)
        }


    /** Marks the shopper ready for credit card checkout. */
    override suspend fun readyCartVerified(cartId: Int, needsAssistance: Boolean, paymentMethodId: Int): SkipCartReadyResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/credit_card_ready") {
            // The model is built from positional arguments, so their order must match the
            // constructor's parameter order. Otherwise the values would land in the wrong fields.
            body = ShopperCCReadyRequestBody(cartId, needsAssistance, paymentMethodId)
        }
    }

    /** Marks the shopper ready for third party checkout. */
    override suspend fun readyThirdParty(requestBody: ShopperThirdPartyReadyRequestBody): SkipCartReadyResponse {
        // Sends the third-party ready model and returns the same SkipCartReadyResponse type as the
        // credit-card ready calls.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/third_party_ready") {
            body = requestBody
        }
    }

    /** Creates a Zipline payment method. */
    override suspend fun createZiplinePaymentMethod(): ZiplinePaymentMethodSkip {
        // The POST has no body, so the server creates the method from the signed-in shopper alone.
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_method")
    }

    /** Deletes a Zipline payment method. */
    override suspend fun deleteZiplinePaymentMethod(ziplineMethodId: Int): MessageResponseSkip {
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_method") {
            // The method is identified only by {"id": id} in the DELETE body.
            body = hashMapOf("id" to ziplineMethodId)
        }
    }

    override suspend fun createVerifiedCreditCart(verifiedCreditCardRequestBody: VerifiedCreditCardRequestBody): PaymentMethodResponseSkip {
        // Posts the verified card model. The reply is a single PaymentMethodResponseSkip.
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/verified_credit_card") {
            body = verifiedCreditCardRequestBody
        }
    }

    override suspend fun getPaymentMethods(): PaymentMethodsResponseSkip {
        // Listing uses the plural "payment_methods" path, while update and delete use the singular
        // "payment_method".
        return httpClient.client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_methods")
    }

    override suspend fun updatePaymentMethod(requestBody: UpdatePaymentMethodRequestBody): PaymentMethodResponseSkip {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_method") {
            body = requestBody
        }
    }

    override suspend fun deletePaymentMethod(paymentMethod: PaymentMethodSkip): PaymentMethodResponseSkip {
        // The payment method to delete is identified by its id in the request body.
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_method") {
            // Only the id of the PaymentMethodSkip is sent. Its other fields do not reach the
            // server.
            body = hashMapOf(("id" to  paymentMethod.id))
        }
    }

    // Ktor-backed implementation of SkipApiInterface. Each call suspends until the response is read
    // and converted into the declared return type, so a body that doesn't match that model
    // fails there.
    override suspend fun cardConnectTokenize(cardSecureTokenizeRequestBody: CardSecureTokenizeRequestBody): CardSecureTokenizeResponse {
        // The path is appended to CARD_SECURE_BASE_URL with no slash added, so that setting has to
        // end with "/" for the URL to join correctly. This is the only call that sends its body to
        // that host.
        return httpClient.client.post("${SkipSDKSettings.CARD_SECURE_BASE_URL}cardsecure/api/v1/ccn/tokenize") {

            body = cardSecureTokenizeRequestBody
        }
    }

    override suspend fun getLoyaltyCards(): LoyaltyCardsResponseSkip {
        // GET, POST and DELETE all share "/v1/shopper/loyalty/loyalty_card": GET lists the cards,
        // POST adds one and DELETE removes one.
        return httpClient.client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card")
    }

    override suspend fun addLoyaltyProgram(addLoyaltyRequestBody: AddLoyaltyRequestBody): LoyaltyCardResponseSkip {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card") {

            body = addLoyaltyRequestBody
        }
    }

    override suspend fun deleteLoyaltyProgram(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody): MessageResponseSkip {
        // The delete request model goes in the body of the DELETE request.
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card"){

            body = deleteLoyaltyCardRequestBody
        }
    }

    /**
     * The order-ahead setters all PUT a request model under "/v1/shopper/order_ahead/" and return
     * the updated cart.
     */
    override suspend fun setOrderAheadRequestType(orderAheadOrderTypeRequestBody: OrderAheadOrderTypeRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/order_type") {
            body = orderAheadOrderTypeRequestBody
        }
    }

    override suspend fun startOrderAheadCart(requestBody: StartOrderAheadCartRequestBody): ShoppingTripData {
        // Posts to the order-ahead start path and returns a ShoppingTripData, just as
        // startScanNGoCart does for scan-and-go.
        return httpClient.client.post<ShoppingTripData>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/start") {
            body = requestBody
        }
    }

    override suspend fun setLocationStatus(customerLocationRequestBody: OrderAheadSetCustomerLocationRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/customer_location") {
            body = customerLocationRequestBody
        }
    }

    override suspend fun setOrderAheadNotes(productNotesRequestBody: OrderAheadProductNotesRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/notes") {
            body = productNotesRequestBody
        }
    }


    override suspend fun requestResetPasswordEmail(email: String): MessageResponseSkip {
        val response =
            httpClient.client.post<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT+"/v1/password_reset/request") {
                // "account_type" is always "shopper", so this call only requests resets for
                // shopper accounts.
                body = hashMapOf("email" to email, "account_type" to "shopper")
            }
        return response
    }

    /**
     * Confirming the reset returns a login response, so a successful reset also signs the shopper
     * in.
     */
    override suspend fun resetPassword(requestBody: ResetPasswordRequestBody): SkipShopperLoginResponse {
        val response =
            httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT+"/v1/password_reset/confirm") {
                body = requestBody
            }
        return response
    }


    override suspend fun loadCategoryImageMap(retailer: String): List<CategoryImageObject> {
        val response = httpClient.client
            .get<List<CategoryImageObject>>("https://cdn.example/frontend-docs/${retailer.lowercase()}_plu_categories.json")
        return response
    }

    override suspend fun loadTobaccoOptions(): List<CategoryTobaccoObject> {
        // Loads one fixed file that is the same for every retailer and decodes it as a list.
        val response = httpClient.client
            .get<List<CategoryTobaccoObject>>("https://cdn.example/frontend-docs/tobacco_lists.json")
        return response
    }


    // Network calls against the SkipSDK base endpoint: setting cart items,
    // emailing a receipt, fetching FAQs and checking the minimum app version.
    // Each call builds a request and reads the typed response.
    override suspend fun setItems(setItemsRequestBody: SetItemsRequestBody): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/set_items") {
            // Sends the whole set-items model with PUT and returns the updated cart.
            body = setItemsRequestBody
        }


    override suspend fun emailReceipt(cartId: Int): MessageResponseSkip =
        httpClient.client.post<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/email_receipt") {
            body = hashMapOf("cart_id" to cartId)
        }

    /**
     * Unlike the shopper calls, this path has no "/shopper/" segment.
     */
    override suspend fun getFaqs(): FAQWithCategoriesResponse =
        httpClient.client.get<FAQWithCategoriesResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/get_faqs")

    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun checkMinAppVersion(): MinAppVersionGoodResponse {

        // The app version and OS name are put straight into the query string of the URL, not
        // passed with parameter(). The server compares that version against its minimum.
        return httpClient.client.get<MinAppVersionGoodResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/skip_app_min_version?app_version=${Platform.getAppVersionName()}&platform=${Platform.getOsName()}")
    }

}
