/*
 * Drives the password-reset view model from requesting the emailed code to logging in with the new
 * password. Its flows are collected on the main dispatcher into lists. After each code change the
 * test idles the main looper for 400 ms before it reads the field error and the submit state. The
 * shopper is logged out before the reset, so the login results show which password the server
 * holds.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword

import android.os.Looper
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.uniqueEmail
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() {
        scope.cancel()
        SdkTestSupport.settle()
    }

    @Test
    fun theEmailedCodeSetsANewPasswordThatThenLogsIn() {
        val email = uniqueEmail("forgot")
        // The phone number ends in 111222, the code typed below.
        SdkTestSupport.signUp(email, password = "Old-pass-1", phone = "+15550111222")
        SkipSDK.logoutOfSkip()

        val viewModel = ResetPasswordViewModel()
        val requested = collectOnMain(scope, viewModel.requestResetPasswordCode)
        val codeError = collectOnMain(scope, viewModel.resetCodeFieldError)
        val submit = collectOnMain(scope, viewModel.resetCodeSubmitEnabled)
        val reset = collectOnMain(scope, viewModel.resetPassword)

        viewModel.requestResetPasswordPinEmail(email)
        idleMainUntil { requested.any { it.status == ResourceStatus.SUCCESS } }

        // A letter in the code must produce a field error and keep submit disabled.
        viewModel.onCodeTextChanged("11a222")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNotNull(codeError.last())
        assertFalse(submit.last())

        viewModel.onCodeTextChanged("111222")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Loops until both flows reach their valid state, because the collected lists may still
        // hold the earlier error.
        idleMainUntil { codeError.last() == null && submit.last() }

        viewModel.resetPassword("New-pass-2")
        idleMainUntil { reset.any { it.status == ResourceStatus.SUCCESS } }

        // Logs out so that both logins are checked from no session.
        SkipSDK.logoutOfSkip()
        assertEquals(401, SdkTestSupport.login(email, "Old-pass-1").statusCode)
        assertEquals(ResourceStatus.SUCCESS, SdkTestSupport.login(email, "New-pass-2").status)
    }

    @Test
    fun theResetCodeMustBeAsciiDigitsAndNotEmpty() {
        val viewModel = ResetPasswordViewModel()
        // Types a code and idles past the delay. It then returns the error text and the submit
        // state, taken with first() from each flow.
        fun typeCode(code: String): Pair<String?, Boolean> {
            viewModel.onCodeTextChanged(code)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            return runBlocking { viewModel.resetCodeFieldError.first() to viewModel.resetCodeSubmitEnabled.first() }
        }
        assertEquals("Only numbers are allowed" to false, typeCode("12a4"))
        assertEquals("Can't be empty" to false, typeCode(""))
        assertEquals(null to true, typeCode("123456"))
        // A code made of non-ASCII characters must keep submit disabled. Only the flag is checked
        // here.
        assertFalse(typeCode("١٢٣").second)
    }
}
