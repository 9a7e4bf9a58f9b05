/*
 * Checks SettingsViewModel with the SDK started fresh for each test: the minimum app version
 * check, the terms flag reaching a collector that starts late, and accepted terms persisting.
 * collectOnMain gathers flow values into lists on the main thread inside one scope, and the tests
 * poll those lists with idleMainUntil.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.settings

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() {
        // Cancelling the scope first stops every collector before the SDK settles, so none
        // outlives its test.
        scope.cancel()
        SdkTestSupport.settle()
    }

    @Test
    fun thisAppVersionPassesTheMinimumVersionCheck() {
        val viewModel = SettingsViewModel()
        val status = collectOnMain(scope, viewModel.minAppVersionStatus)
        viewModel.checkMinAppVersion()
        // status keeps every emitted value, so the test waits for any SUCCESS and then reads the
        // last value, which must carry the supported message.
        idleMainUntil { status.any { it.status == ResourceStatus.SUCCESS } }
        assertTrue(status.last().data!!.message.endsWith("is supported on android"))
    }

    @Test
    fun theTermsStateReachesAListenerThatStartsAfterTheModel() {
        val viewModel = SettingsViewModel()
        val accepted = collectOnMain(scope, viewModel.tacAccepted)
        // single() proves the late collector got exactly one value, equal to the stored flag,
        // rather than nothing or a series.
        idleMainUntil { accepted.isNotEmpty() }
        assertEquals(viewModel.getTermsAndConditionsAccepted(), accepted.single())
    }

    @Test
    fun acceptedTermsAreRememberedForTheNextLaunch() {
        // the SDK's settings live as long as the process: start from terms not yet accepted
        com.russhwolf.settings.Settings().remove("sdkSplashTermsAccepted")
        // Each new model reads the stored flag, so a fresh instance plays the part of the next
        // launch.
        assertFalse(SettingsViewModel().getTermsAndConditionsAccepted())
        SettingsViewModel().termsAndConditionsAccepted()
        assertTrue(SettingsViewModel().getTermsAndConditionsAccepted())
    }
}
