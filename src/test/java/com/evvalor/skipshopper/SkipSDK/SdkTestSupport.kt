package com.evvalor.skipshopper.SkipSDK

import android.os.Looper
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createPendingShopper
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.finishShopperSignup
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loginWithPassword
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.verifyCode
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabaseDriverFactory
import com.evvalor.skipshopper.SkipSDK.di.SkipAuthenticationWrapper
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinContext
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addPaymentMethod
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getCardConnectToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.CardSecureTokenizeRequestBody
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKLaunchType
import model.PaymentMethodSkip
import model.ShopperFinishSignupPasswordRequestBody
import model.VerifiedCreditCardByStoreRequestBody
import model.ShopperSignupVerifyCodeRequestBody
import model.SkipShopperLoginResponse
import model.SkipSignInMethod
import model.StartPendingShopperRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Starts the SDK against the stand-in shopping server and signs shoppers up through it. */
object SdkTestSupport {
    /**
     * Seeded from the clock so emails differ between runs against the same server, then raised
     * once per call within a run.
     */
    private val counter = AtomicInteger((System.nanoTime() % 100000).toInt())

    /** The SDK's database lives in the app's files; the SDK is logged out before each test. */
    fun startSdk() {
        StubServer.start()
        // Android starts the manifest's content providers with the process (androidx.startup
        // hands the app context to multiplatform-settings); Robolectric only on first use.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.p97.phillips.androidx-startup")?.close()
        // The database driver needs the app context before any SDK call opens the database.
        SkipDatabaseDriverFactory.context = RuntimeEnvironment.getApplication()
        // each test starts from the SDK's own settings, whatever an earlier test launched with
        SkipSDKSettings.config = SkipSDKConfig(launchType = SkipSDKLaunchType.allSkip, introType = SkipIntroType.simple("Mobile Checkout"))
        // Clears any shopper an earlier test left signed in.
        SkipSDK.logoutOfSkip()
        // Both SkipSDK and the Koin wrapper hold the authentication and update on the main looper,
        // so both must be seen null.
        idleMainUntil { SkipSDK.authentication.value == null && authWrapper().authentication.value == null }
    }

    /**
     * Lets the SDK's database observers (CFlow.watch on the main looper) catch up before the test
     * ends: Robolectric drops the main looper's pending messages between tests, which would leave
     * an observer waiting for good.
     */
    fun settle() {
        idleMainUntil {
            // Settled once both in-memory copies match the stored token; after a logout, all three
            // are null.
            val stored = SkipSDK.database.getSkipAuthentication()?.token
            SkipSDK.authentication.value?.token == stored && authWrapper().authentication.value?.token == stored
        }
        // A few more idle passes, with short sleeps, for work other threads post after the check
        // passes.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The wrapper from the SDK's Koin container; it holds a second copy of the authentication.
     */
    fun authWrapper(): SkipAuthenticationWrapper = SkipKoinContext.skipKoin.koin.get()

    /** Runs the main looper (where CFlow.watch delivers) until [done] holds. */
    fun idleMainUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Fails the test instead of hanging if done never holds.
            check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
            shadowOf(Looper.getMainLooper()).idle()
            // Lets other threads post their results to the looper between passes.
            Thread.sleep(10)
        }
    }

    /** The last state of a resource flow, e.g. SUCCESS or ERROR after LOADING. */
    fun <T> lastOf(flow: suspend () -> Flow<ResourceSkip<T>>): ResourceSkip<T> = runBlocking { flow().toList().last() }

    /**
     * Asserts SUCCESS, putting the message and error body in the failure text, then returns the
     * data; null data fails the test.
     */
    fun <T> successOf(flow: suspend () -> Flow<ResourceSkip<T>>): T {
        val result = lastOf(flow)
        assertEquals("${result.message} ${result.errorResponse}", ResourceStatus.SUCCESS, result.status)
        return result.data!!
    }

    fun uniqueEmail(name: String) = "$name.${counter.incrementAndGet()}@shopper.example"

    /**
     * Signs a new shopper up (pending shopper, the SMS code, password) and waits until the SDK
     * holds their token. The stand-in's code is the phone number's last six digits.
     */
    fun signUp(email: String = uniqueEmail("shopper"), password: String = "Secret123!", phone: String = "+15550123456"): SkipShopperLoginResponse {
        val pending = successOf { SkipSDK.createPendingShopper(StartPendingShopperRequestBody(email, "Pat", "Lee", phone)) }.pendingShopper
        successOf { SkipSDK.verifyCode(ShopperSignupVerifyCodeRequestBody(pending.id, phone.takeLast(6))) }
        val login = successOf {
            SkipSDK.finishShopperSignup(ShopperFinishSignupPasswordRequestBody(password, pending.id, SkipSignInMethod.password))
        }
        // Returns only after both holders have the new token, so the next call sees the shopper
        // signed in.
        awaitToken(login.tokenInfo.token)
        return login
    }

    fun login(email: String, password: String): ResourceSkip<SkipShopperLoginResponse> =
        lastOf { SkipSDK.loginWithPassword(email, password) }

    fun awaitToken(token: String) = idleMainUntil {
        SkipSDK.authentication.value?.token == token && authWrapper().authentication.value?.token == token
    }

    /**
     * Blocks for the first emission and ignores the rest.
     */
    fun <T> firstOf(flow: Flow<T>): T = runBlocking { flow.first() }

    /** Collects a view model's flow on the main dispatcher (as a screen would) into a list. */
    fun <T> collectOnMain(scope: CoroutineScope, flow: Flow<T>): List<T> {
        val values = CopyOnWriteArrayList<T>()
        scope.launch(Dispatchers.Main) { flow.collect { values.add(it) } }
        // One idle pass starts the collector before the caller triggers a load.
        shadowOf(Looper.getMainLooper()).idle()
        // The list keeps filling as values arrive; CopyOnWriteArrayList lets the test thread read
        // it while the main looper appends.
        return values
    }

    /** Tokenises a card and adds it as the shopper's verified card. */
    fun addCard(number: String = "4111111111111111", description: String = "Work card"): PaymentMethodSkip {
        // The card is tokenised first; addPaymentMethod receives the token, not the card number.
        val token = successOf { SkipSDK.getCardConnectToken(CardSecureTokenizeRequestBody(number, "123", "1230")) }.token!!
        return successOf {
            SkipSDK.addPaymentMethod(VerifiedCreditCardByStoreRequestBody(token, "123", description, "12", "62701", true, 101, "30"))
        }.paymentMethod
    }
}
