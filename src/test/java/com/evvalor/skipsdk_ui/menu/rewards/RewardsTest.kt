/*
 * Runs the menu's rewards entries for a shopper who signed up after a friend. openRewards launches
 * with a context of the SDK's own app package and waits until stores with their addresses are on
 * the map before opening the menu. Each test acts through the rewards screens and then checks the
 * loyalty cards and balances held in ShopState.
 */
package com.evvalor.skipsdk_ui.menu.rewards

import android.app.Activity
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/** The menu's rewards: store loyalty cards, promo (cash) codes and a friend's referral code. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val host = SkipUi.Host()
    private lateinit var friend: String
    private lateinit var email: String

    @Before
    fun setUp() {
        // signedUpShopper resets the SDK, so the friend signs up first; the second sign-up follows
        // without a reset, which keeps the friend's record in ShopState for the referral test.
        friend = SkipOrders.signedUpShopper("friend")
        email = SdkTestSupport.uniqueEmail("rewards")
        SdkTestSupport.signUp(email = email)
        // The location lets the stores map show the nearby stores that openRewards waits for.
        SkipOrders.nearTheStores()
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun shopper() = ShopState.shoppers[email]!!

    /** Rewards are a menu entry of the SDK's own shopping app, not of a host app. */
    private fun openRewards(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host), SkipUi.skipApp()).get()
        // Waiting for a store's address as well as the destination makes sure the stores have
        // loaded before the menu opens.
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") && SkipUi.showsText("900 Route 9") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("rewardsTitleText")
        SkipUi.await("the rewards") { isAt(activity, "rewardsBaseFragment") }
        return activity
    }

    @Test
    fun aShopperConnectsAStoreLoyaltyCardByPhoneAndRemovesIt() {
        val activity = openRewards()
        SkipUi.tap("storeLoyaltyProgramsText")
        SkipUi.await("the programs") { isAt(activity, "loyaltyFragment") && SkipUi.shows("connectButton") }

        SkipUi.tap("connectButton")
        SkipUi.await("the card form") { isAt(activity, "addLoyaltyCardFragment") }
        // The member id is entered as a phone number and is stored exactly as typed.
        SkipUi.type("idField", "5550123456")
        SkipUi.tap("submitButton")
        SkipUi.await("the connected card") { isAt(activity, "loyaltyFragment") && SkipUi.showsText("5550123456") }
        val card = shopper().loyaltyCards.single()
        assertEquals("market_rewards", card["loyalty_program"]!!.jsonPrimitive.content)
        assertEquals("5550123456", card["member_id"]!!.jsonPrimitive.content)

        SkipUi.tapText("5550123456")
        // Tapping the connected card reopens the card form, which now has a delete button.
        SkipUi.await("the card") { isAt(activity, "addLoyaltyCardFragment") && SkipUi.shows("deleteButton") }
        SkipUi.tap("deleteButton")
        SkipUi.await("the card removed") { isAt(activity, "loyaltyFragment") && shopper().loyaltyCards.isEmpty() }
    }

    @Test
    fun aPromoCodeAddsItsCreditOnce() {
        val activity = openRewards()
        SkipUi.tap("promoCodesText")
        SkipUi.await("the promo code form") { isAt(activity, "addPromoCodeFragment") }
        SkipUi.type("promoCodeField", "welcome5")
        SkipUi.tap("submitButton")
        SkipUi.await("the success alert") { isAt(activity, "promoCodeAddSuccessAlertFragment") }
        // The code adds five to the shopper's balance.
        assertEquals(5.0, shopper().balance, 0.001)

        // the alert replaced the form; the shopper tries the same code again
        SkipUi.tap("confirmButton")
        SkipUi.await("the rewards") { isAt(activity, "rewardsBaseFragment") }
        SkipUi.tap("promoCodesText")
        SkipUi.await("the promo code form") { isAt(activity, "addPromoCodeFragment") }
        // The same code in upper case must count as already used, and the balance must stay at
        // five.
        SkipUi.type("promoCodeField", "WELCOME5")
        SkipUi.tap("submitButton")
        SkipUi.await("the error alert") { isAt(activity, "errorAlertSkip") }
        assertTrue(SkipUi.showsText("this cash code was already used"))
        assertEquals(5.0, shopper().balance, 0.001)
    }

    @Test
    fun aFriendsReferralCodeCreditsBothShoppers() {
        val activity = openRewards()
        SkipUi.tap("referralCodesText")
        // The screen is ready once it shows the shopper's own code.
        SkipUi.await("the referral codes") { isAt(activity, "referralCodeDetailsFragment") && SkipUi.showsText(shopper().referralCode) }

        SkipUi.type("referralCodeField", ShopState.shoppers[friend]!!.referralCode)
        SkipUi.tap("addReferralCodeButton")
        // The friend's-code entry disappears once a code has been applied.
        SkipUi.await("the code applied") { !SkipUi.shows("friendReferralCodeLayout") }
        // Both shoppers are credited three.
        assertEquals(3.0, shopper().balance, 0.001)
        assertEquals(3.0, ShopState.shoppers[friend]!!.balance, 0.001)
    }
}
