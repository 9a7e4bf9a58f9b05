/*
 * Declares the module-internal contract that the SDK uses for backend calls. The calls cover store
 * catalog data, sign-in and account management, shopping lists, payment setup, carts and checkout,
 * store lookup, loyalty and coupons, and order-ahead updates. Every member is a suspend function,
 * so it can only be called from a coroutine or from another suspend function. Each returns a model
 * type, except the two signup-code calls, which return a raw JsonObject. The interface holds no
 * state, and failure handling is left to each implementation, because only checkMinAppVersion
 * declares an exception.
 */
package com.evvalor.skipshopper.SkipSDK.network

import android.content.pm.PackageManager

import kotlinx.serialization.json.JsonObject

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
 * The interface is internal, so code outside this module cannot reference it. The suppression only
 * silences naming inspections on the declared functions and does not change behaviour.
 */
@Suppress("FunctionName")
internal interface SkipApiInterface {
    /**
     * These are for handling the retail catalog for an individual store
     */
    suspend fun getAisleLocationsForStore(storeId: Int): AisleLocationListResponseSkip

    suspend fun getPLUListForStore(storeId: Int): PLUListResponseSkip

    /**
     * Unlike the catalog calls around it, this call takes no store or retailer argument.
     */
    suspend fun getFaqs(): FAQWithCategoriesResponse

    suspend fun loadCategoryImageMap(retailer: String): List<CategoryImageObject>

    suspend fun loadTobaccoOptions(): List<CategoryTobaccoObject>

    /*
     * These are for handling user authorization which also includes adding/editing/deleting various payment methods
     */

    suspend fun loginWithPassword(email: String, password: String): SkipShopperLoginResponse

    suspend fun loginWithApple(appleToken: String): SkipShopperLoginResponse

    suspend fun loginWithGoogle(googleToken: String): SkipShopperLoginResponse

    suspend fun loginWithFacebook(facebookToken: String): SkipShopperLoginResponse

    /**
     * All three tokens default to null, so a caller passes only the provider token it holds.
     * Nothing in the signature stops a caller from passing none of them or several.
     */
    suspend fun linkThirdPartyToken(
        appleToken: String? = null,
        facebookToken: String? = null,
        googleToken: String? = null,
    ): SkipShopperLoginResponse

    suspend fun getShopperInformation(): SkipShopperResponse

    /**
     * Although it changes a wallet setting, the call returns a SkipCartResponse rather than a
     * shopper response.
     */
    suspend fun setSpendingWalletBalance(requestBody: ToggleWalletSpendRequestBody): SkipCartResponse

    suspend fun updateShopperAccount(
        updateShopperProfileRequestBody: UpdateShopperProfileRequestBody,
    ): SkipShopperResponse

    suspend fun deactivateShopperAccount(): SkipShopperResponse

    /**
     * Both code calls return an untyped JsonObject, so callers must read fields by key and get no
     * compile-time checking of the response shape.
     */
    suspend fun requestCode(requestCodeBody: ShopperSignupSendCodeRequestBody): JsonObject

    suspend fun verifySMSCode(verifyCodeRequestBody: ShopperSignupVerifyCodeRequestBody): JsonObject

    suspend fun finishPendingShopper(signupFinishRequestBody: ShopperFinishSignupRequestBody): SkipShopperLoginResponse

    suspend fun resetPassword(requestBody: ResetPasswordRequestBody): SkipShopperLoginResponse

    suspend fun getShopperReferralCode(): ReferralCodeResponseSkip

    suspend fun getActiveReferralCodeAmount(): ActiveReferralCodeAmountResponseSkip

    suspend fun getPaymentMethods(): PaymentMethodsResponseSkip

    suspend fun updatePaymentMethod(
        paymentMethod: UpdatePaymentMethodRequestBody,
    ): PaymentMethodResponseSkip

    /**
     * Deletion takes the whole PaymentMethodSkip, whereas deleteZiplinePaymentMethod takes only an
     * Int id.
     */
    suspend fun deletePaymentMethod(paymentMethod: PaymentMethodSkip): PaymentMethodResponseSkip

    /**
     * Both lookup keys are nullable and default to null, so a check can be made by email, by phone
     * number, or by both.
     */
    suspend fun checkIfShopperExists(
        email: String? = null,
        phoneNumber: String? = null,
    ): ShopperExistsResponseSkip

    suspend fun createPendingShopper(
        pendingShopperRequest: StartPendingShopperRequestBody
    ): PendingShopperResponseSkip

    /**
     * This overload takes the pending-shopper fields one by one instead of as a prebuilt
     * StartPendingShopperRequestBody. None of its four parameters has a default, so callers must
     * pass all four, using null explicitly for any field they lack.
     */
    suspend fun createPendingShopper(
        email: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?
    ): PendingShopperResponseSkip

    suspend fun requestResetPasswordEmail(
        email: String,
    ): MessageResponseSkip

    /*
     * These are for handling shopping lists.
     */

    suspend fun getShoppingLists(limit: Int, offset: Int): AllShoppingListsResponseSkip

    suspend fun getShoppingListById(
        shoppingListId: Int,
    ): ShoppingListResponseSkip

    suspend fun createShoppingList(
        shoppingListRequestBody: CreateShoppingListRequestBody,
    ): ShoppingListResponseSkip

    /**
     * Editing sends a complete ShoppingListSkip, while deletion needs only the list id.
     */
    suspend fun editShoppingList(
        shoppingList: ShoppingListSkip,
    ): ShoppingListResponseSkip

    suspend fun deleteShoppingList(
        shoppingListId: Int,
    ): MessageResponseSkip

    /*
     * Handles creating the necessary payment methods for checking out
     */
    suspend fun createZiplinePaymentMethod(): ZiplinePaymentMethodSkip

    suspend fun deleteZiplinePaymentMethod(
        ziplineMethodId: Int,
    ): MessageResponseSkip

    suspend fun cardConnectTokenize(
        cardSecureTokenizeRequestBody: CardSecureTokenizeRequestBody,
    ): CardSecureTokenizeResponse

    suspend fun createVerifiedCreditCart(
        verifiedCreditCardRequestBody: VerifiedCreditCardRequestBody,
    ): PaymentMethodResponseSkip

    /*
     * These are for handling the shopping cart.
     */
    suspend fun getCartsForShopper(
        cartIds: List<Int>? = null,
        limit: Int = 100,
        offset: Int = 0,
        orderAhead: CartQueryOrderAheadStatus = CartQueryOrderAheadStatus.NONE,
        cartStatus: List<SkipCartStatus>,
        storeIds: List<Int>? = null,
    ): CartListResponse

    /**
     * Item lookup takes a request body and returns item details. It is not tied to a cart id in
     * this signature.
     */
    suspend fun getItemDetails(
        requestBody: ScanItemsRequestBody,
    ): ItemDetailsResponseSkip

    suspend fun editQuicky(
        favoriteUpdateRequestBody: FavoriteUpdateRequestBody,
    ): QuickyResponseSkip

    suspend fun createQuicky(
        favoriteCreateRequestBody: FavoriteCreateRequestBody,
    ): QuickyResponseSkip

    suspend fun deleteQuicky(
        quickyId: Int,
    ): MessageResponseSkip

    /**
     * readyCartVerified, readyZiplineCart, readyVerifiedCreditCardCart and readyThirdParty all
     * return SkipCartReadyResponse. They differ in how payment is identified: a stored payment
     * method id, a payment token string, or a request body.
     */
    suspend fun readyCartVerified(
        cartId: Int,
        needsAssistance: Boolean,
        paymentMethodId: Int,
    ): SkipCartReadyResponse

    suspend fun readyZiplineCart(
        cartId: Int,
        needsAssistance: Boolean,
        paymentToken: String,
    ): SkipCartReadyResponse

    suspend fun readyVerifiedCreditCardCart(
        readyCartRequestBody: ShopperCCReadyRequestBody,
    ): SkipCartReadyResponse

    suspend fun readyThirdParty(
        requestBody: ShopperThirdPartyReadyRequestBody,
    ): SkipCartReadyResponse

    /**
     * Unreadying and voiding take only the cart id and return the updated cart.
     */
    suspend fun unreadyCart(
        cartId: Int,
    ): SkipCartResponse

    suspend fun voidCart(
        cartId: Int,
    ): SkipCartResponse

    /**
     * retailerIds has no default but comes after two defaulted parameters. To use the defaults, a
     * caller must name the argument, for example getQuickyListByRetailer(retailerIds = ids). The
     * same applies to cartStatus in getCartsForShopper.
     */
    suspend fun getQuickyListByRetailer(
        limit: Int = 20,
        offset: Int = 0,
        retailerIds: List<Int>,
    ): QuickyListResponseSkip

    suspend fun leaveFeedbackForCart(
        feedbackRequestBody: FeedbackRequestBody,
    ): MessageResponseSkip

    suspend fun emailReceipt(
        cartId: Int,
    ): MessageResponseSkip

    /**
     * Scan-and-go start needs only a store id, while order-ahead start takes a full request body.
     * Both return ShoppingTripData.
     */
    suspend fun startScanNGoCart(storeId: Int): ShoppingTripData

    suspend fun startOrderAheadCart(requestBody: StartOrderAheadCartRequestBody): ShoppingTripData

    /**
     * Coordinates are typed as Float. retailer is last and defaults to an empty list, so
     * positional callers can leave it out.
     */
    suspend fun getNearbyStores(
        latitude: Float,
        limit: Int,
        longitude: Float,
        offset: Int,
        radius: Int,
        retailer: List<Int> = emptyList(),
    ): SkipStoresResponse

    /**
     * Neither list has a default, so callers pass an empty list explicitly when they want no
     * filter of that kind.
     */
    suspend fun getStores(retailers: List<Int>, stores: List<Int>): SkipStoresResponse

    /**
     * Confirming the emailed code returns a SkipShopperLoginResponse, the same type the login
     * calls return. Requesting the code returns only a message.
     */
    suspend fun confirmChangeEmailPin(
        newEmail: String,
        code: Int,
    ): SkipShopperLoginResponse

    suspend fun requestChangeEmailPin(
        newEmail: String,
    ): MessageResponseSkip

    /**
     * tenderCart and tenderThirdParty both take only a cart id and return the updated cart.
     */
    suspend fun tenderCart(cartId: Int): SkipCartResponse

    suspend fun tenderThirdParty(cartId: Int): SkipCartResponse

    suspend fun setItems(setItemsRequestBody: SetItemsRequestBody): SkipCartResponse

    /*
     * These are for adding loyalty program information and rewards
     */
    suspend fun getLoyaltyCards(): LoyaltyCardsResponseSkip

    suspend fun addLoyaltyProgram(addLoyaltyRequestBody: AddLoyaltyRequestBody): LoyaltyCardResponseSkip

    /**
     * Unlike addLoyaltyProgram and activateCoupons, which return cart or card data, removal
     * returns only a message.
     */
    suspend fun deleteLoyaltyProgram(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody): MessageResponseSkip

    suspend fun activateCoupons(requestBody: ActivateCouponsRequestBody): SkipCartResponse

    suspend fun applyCashCode(cashCode: AccountAddCashCodeRequestBody): CashCodeResponseSkip

    /**
     * The referral code is sent as a plain String, while a cash code is wrapped in
     * AccountAddCashCodeRequestBody.
     */
    suspend fun applyReferralCode(referralCode: String): MessageResponseSkip

    /*
     * Add action types to the shopping cart
     */
    suspend fun addAction(requestBody: AddActionRequestBody): SkipCartResponse

    /*
     * Order Ahead Helper Actions
     */
    suspend fun setOrderAheadRequestType(orderAheadOrderTypeRequestBody: OrderAheadOrderTypeRequestBody): SkipCartResponse

    suspend fun setOrderAheadNotes(productNotesRequestBody: OrderAheadProductNotesRequestBody): SkipCartResponse

    suspend fun setLocationStatus(customerLocationRequestBody: OrderAheadSetCustomerLocationRequestBody): SkipCartResponse

    /**
     * Several actions for one cart are completed in a single call, and the call returns the
     * resulting cart.
     */
    suspend fun completeCartAction(
        cartId: Int,
        actions: List<SkipCartActionToComplete>,
    ): SkipCartResponse

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun checkMinAppVersion(): MinAppVersionGoodResponse
}
