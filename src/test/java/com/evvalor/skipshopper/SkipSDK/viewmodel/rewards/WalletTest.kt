/*
 * Covers the wallet view models for a newly signed-up shopper: adding cards, connecting and
 * deleting a loyalty program, cash codes and referral codes. Each test collects the view model's
 * flows on the main dispatcher into lists, through a scope that tearDown cancels. It then triggers
 * an action and idles the main looper until the expected state appears. Results are read from the
 * collected lists, the SDK or the local database.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.rewards

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getAllPaymentMethods
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.uniqueEmail
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import model.AddLoyaltyLoyaltyIdRequestBody
import model.AddLoyaltyLoyaltyIdType
import model.DeleteLoyaltyCardRequestBody
import model.PaymentMethodSkip
import model.ResponseErrorMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() {
        scope.cancel()
        SdkTestSupport.settle()
    }

    @Test
    fun aCardIsTokenisedThenAddedAndARefusedNumberAddsNothing() {
        SdkTestSupport.signUp()
        val viewModel = PaymentMethodViewModel()
        val tokenized = collectOnMain(scope, viewModel.tokenize)
        val added = collectOnMain(scope, viewModel.paymentMethodAdd)

        viewModel.addPaymentMethod("4111111111111111", "1230", "123", "62701", "Work card")
        idleMainUntil { added.any { it.status == ResourceStatus.SUCCESS } }
        val card = added.last().data!!.paymentMethod
        assertEquals(listOf("1111", "Work card", "visa"), listOf(card.lastFour, card.description, card.type))

        // This number differs from the first only in its last digit. The tokenise flow still
        // reaches SUCCESS, but its data carries error code 14. The stored methods must still hold
        // only the first card.
        viewModel.addPaymentMethod("4111111111111112", "1230", "123", "62701", "Typo")
        idleMainUntil { tokenized.count { it.status == ResourceStatus.SUCCESS } == 2 }
        assertEquals(14, tokenized.last().data!!.errorCode)
        val methods = successOf { SkipSDK.getAllPaymentMethods() }
        assertEquals(listOf("Work card"), methods.filterIsInstance<PaymentMethodSkip>().map { it.description })
    }

    @Test
    fun aConnectedLoyaltyProgramLeavesTheNotConnectedListUntilItIsDeleted() {
        SdkTestSupport.signUp()
        val viewModel = LoyaltyViewModel()
        val notConnected = collectOnMain(scope, viewModel.getNotConnectedLoyaltyCards())
        val cards = collectOnMain(scope, viewModel.getLoyaltyCards())

        viewModel.getAllLoyaltyCards()
        // Waits for a non-empty list, because the first collected values may be empty.
        idleMainUntil { notConnected.lastOrNull()?.isNotEmpty() == true }
        assertEquals(listOf("market_rewards"), notConnected.last().map { it.program.name })

        viewModel.addLoyaltyProgram(AddLoyaltyLoyaltyIdRequestBody("5550123456", "market_rewards", 14, AddLoyaltyLoyaltyIdType.phone))
        // Connecting the program moves it from the not-connected list into the loyalty cards.
        idleMainUntil { cards.lastOrNull()?.data?.loyaltyCards?.size == 1 && notConnected.last().isEmpty() }

        viewModel.deleteLoyaltyCard(DeleteLoyaltyCardRequestBody("market_rewards", 14))
        // The deletion is checked in the local database's loyalty cards.
        idleMainUntil { SkipSDK.database.getAllLoyaltyCards().isEmpty() }
    }

    @Test
    fun aCashCodeCreditsTheWalletOnceAndUnknownCodesAreRefused() {
        SdkTestSupport.signUp()
        val viewModel = LoyaltyViewModel()
        val results = collectOnMain(scope, viewModel.getPromoCodeAdd())

        viewModel.addPromoCode("WELCOME5")
        idleMainUntil { results.any { it.status == ResourceStatus.SUCCESS } }
        assertEquals("5.00", results.last().data!!.shopper.skipBalance)

        viewModel.addPromoCode("WELCOME5")
        // Errors are counted so that each refusal is told apart: the repeated code makes the first
        // ERROR, and the unknown code makes the second.
        idleMainUntil { results.count { it.status == ResourceStatus.ERROR } == 1 }
        assertEquals(409, results.last().statusCode)

        viewModel.addPromoCode("NOPE")
        idleMainUntil { results.count { it.status == ResourceStatus.ERROR } == 2 }
        assertEquals("this cash code is not valid", (results.last().errorResponse as ResponseErrorMessage).message)
    }

    @Test
    fun aFriendsReferralCodeCreditsBothShoppersAndYourOwnCodeIsRefused() {
        val friendEmail = uniqueEmail("friend")
        SdkTestSupport.signUp(friendEmail, password = "Friend-1")
        // The friend's own code is read while the friend is still the signed-in shopper, before
        // the logout.
        val friendsCode = runBlocking { SkipSDK.getShopperReferralCodeSync() }.referralCode
        SkipSDK.logoutOfSkip()

        SdkTestSupport.signUp()
        val viewModel = LoyaltyViewModel()
        val applied = collectOnMain(scope, viewModel.getReferralCodeAdd())
        val amount = collectOnMain(scope, viewModel.getReferralCodeAmount())
        viewModel.getActiveReferralCodeAmount()
        // Applying one's own code must end in an ERROR. The same wait also covers the amount
        // request sent just before it.
        viewModel.addReferralCode(SkipSDK.getShopper()!!.referralCode)
        idleMainUntil { applied.any { it.status == ResourceStatus.ERROR } && amount.any { it.status == ResourceStatus.SUCCESS } }
        // The referral amount is 3.00, and both the success message and the friend's balance below
        // must match it.
        assertEquals("3.00", amount.last().data!!.amount)

        viewModel.addReferralCode(friendsCode)
        idleMainUntil { applied.any { it.status == ResourceStatus.SUCCESS } }
        assertTrue(applied.last().data!!.message.contains("3.00"))

        SkipSDK.logoutOfSkip()
        // The friend's balance is read from a new login, so it includes the credit given when the
        // referral was applied.
        val friend = SdkTestSupport.login(friendEmail, "Friend-1")
        assertEquals(3.0, friend.data!!.shopper.skipBalance, 0.001)
    }
}
