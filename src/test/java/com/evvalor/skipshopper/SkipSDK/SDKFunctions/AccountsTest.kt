/*
 * Exercises shopper accounts against the server through the SDK: sign-up, password login, profile
 * updates and the renewal of an expired token. Each test starts logged out through
 * SdkTestSupport.startSdk. It ends with settle, which waits until the SDK and the auth wrapper
 * hold the token stored in the database. Tokens are expired by rewriting the stored authentication
 * row, so the next request meets an expired token.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.lastOf
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.uniqueEmail
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import model.ResponseErrorMessage
import model.SkipShopperTokenInfo
import model.SkipSignInMethod
import model.UpdateShopperProfileRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() = SdkTestSupport.settle()

    @Test
    fun signUpWithTheSmsCodeStoresTheNewShopperAndTheExistsCheckFindsThem() {
        val email = uniqueEmail("new")
        // Before sign-up the exists check finds no account for the fresh address. Afterwards it
        // finds one, with password listed as a login method.
        assertFalse(successOf { SkipSDK.checkIfUserExists(email, null) }.email)

        val login = SdkTestSupport.signUp(email)

        assertEquals(email, SkipSDK.getShopper()?.email)
        assertEquals(login.tokenInfo.token, SkipSDK.authentication.value?.token)
        val exists = successOf { SkipSDK.checkIfUserExists(email, null) }
        assertTrue(exists.email)
        assertTrue(exists.loginMethods!!.password)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessageAndTheRightOneLogsIn() {
        val email = uniqueEmail("login")
        SdkTestSupport.signUp(email, password = "Right-1")
        SkipSDK.logoutOfSkip()

        // The logout comes first, so a shopper found after the refused login could only have come
        // from that login.
        val refused = SdkTestSupport.login(email, "Wrong-1")
        assertEquals(ResourceStatus.ERROR, refused.status)
        assertEquals(401, refused.statusCode)
        assertEquals("email or password is not correct", (refused.errorResponse as ResponseErrorMessage).message)
        assertNull(SkipSDK.getShopper())

        val accepted = SdkTestSupport.login(email, "Right-1")
        assertEquals(ResourceStatus.SUCCESS, accepted.status)
        assertEquals(email, SkipSDK.getShopper()?.email)
    }

    /** Stores the current token again with an expiry in the past, as an hour later. */
    private fun expireToken(refreshToken: String? = null) {
        val auth = SkipSDK.authentication.value!!
        // The row is removed and created again rather than edited. The new expiry is one minute
        // before now, written in ISO-8601 form by Instant.toString.
        SkipSDK.database.removeSkipAuthentication()
        SkipSDK.database.createSkipAuthentication(
            SkipShopperTokenInfo(Instant.now().minusSeconds(60).toString(), auth.token),
            refreshToken ?: auth.refreshToken,
            SkipSignInMethod.password
        )
        // Waits until the auth wrapper sees the new expiry, so the next request reads the expired
        // token and not the old one.
        idleMainUntil { SdkTestSupport.authWrapper().authentication.value?.expiration != auth.expiration }
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeTheRequestWithTheStoredCredentials() {
        SdkTestSupport.signUp(uniqueEmail("renew"))
        val oldToken = SkipSDK.authentication.value!!.token
        expireToken()

        // The profile update is the only call made after the expiry. A changed token checked below
        // therefore has to come from the SDK renewing the token by itself.
        val shopper = successOf { SkipSDK.updateShopperProfile(UpdateShopperProfileRequestBody(firstName = "Robin")) }

        assertEquals("Robin", shopper.firstName)
        idleMainUntil { SkipSDK.authentication.value?.token != oldToken }
        assertNotEquals(oldToken, SkipSDK.authentication.value?.token)
        assertNotNull(SkipSDK.getShopper())
    }

    @Test
    fun aRefusedRenewalLogsTheShopperOut() {
        val email = uniqueEmail("refused")
        SdkTestSupport.signUp(email)
        // The refresh token is built from the address and a password that was never set, so the
        // server must refuse the renewal.
        expireToken(refreshToken = com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRefreshTokenFromEmailPassword(email, "stale"))

        // Uses lastOf rather than successOf, because the final state is expected to be an error.
        val result = lastOf { SkipSDK.updateShopperProfile(UpdateShopperProfileRequestBody(firstName = "Robin")) }

        assertEquals(ResourceStatus.ERROR, result.status)
        assertEquals(401, result.statusCode)
        assertNull(SkipSDK.getShopper())
    }

    @Test
    fun aProfileUpdateIsSavedOnTheServerAndInTheLocalShopper() {
        SdkTestSupport.signUp(uniqueEmail("profile"))

        successOf { SkipSDK.updateShopperProfile(UpdateShopperProfileRequestBody(lastName = "Morgan", birthday = "1990-04-05")) }

        assertEquals("Morgan", SkipSDK.getShopper()?.lastName)
        // The stored birthday is read back in its display form, with the month name followed by
        // the day and the year.
        assertEquals("April 5, 1990", SkipSDK.getShopper()?.birthdayToDisplay)
    }
}
