package com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {
    private val viewModel = ResetPasswordViewModel()

    /** Types the code and lets the 300 ms pause pass; the field error and the submit state. */
    private fun typeCode(code: String): Pair<String?, Boolean> {
        viewModel.onCodeTextChanged(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return runBlocking { viewModel.resetCodeFieldError.first() to viewModel.resetCodeSubmitEnabled.first() }
    }

    @Test
    fun theResetCodeMustBeDigitsAndNotEmpty() {
        assertEquals("Only numbers are allowed" to false, typeCode("12a4"))
        assertEquals("Can't be empty" to false, typeCode(""))
        val (error, submitEnabled) = typeCode("123456")
        assertNull(error)
        assertTrue(submitEnabled)
        assertFalse(typeCode("١٢٣").second)
    }
}
