package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import android.os.Looper
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelSkipTest {
    @Before
    fun startSdk() = SdkTestSupport.startSdk()

    /** The fields are validated once typing has paused for 300 ms. */
    private fun afterTypingPauses() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun emailAndPasswordShowTheirFieldErrorUntilTheTextIsValid() {
        val viewModel = OnboardingViewModelSkip()

        viewModel.emailFieldTextChanged("shopper@")
        viewModel.passwordFieldTextChanged("short")
        afterTypingPauses()
        runBlocking {
            assertEquals("Invalid email address", viewModel.emailFieldError.first())
            assertEquals("Must have at least 10 characters", viewModel.passwordFieldError.first())
            assertFalse(viewModel.emailPasswordSubmitEnabled.first())
        }

        viewModel.emailFieldTextChanged("shopper@example.com")
        viewModel.passwordFieldTextChanged("long enough")
        afterTypingPauses()
        runBlocking {
            assertNull(viewModel.emailFieldError.first())
            assertNull(viewModel.passwordFieldError.first())
            assertTrue(viewModel.emailPasswordSubmitEnabled.first())
        }
    }
}
