package com.p97.phillips

import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device check: a device the back end does not trust signs its user out and is told so. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    @Test
    fun failedAttestationSignsTheUserOutAndShowsTheBlockingDialog() {
        ShellTesting.signIn()
        val viewModel = koin<MainViewModel>()
        // Observing before the call records every value the dialog event takes from here on,
        // including any posted while the verification runs.
        val blocked = viewModel.showSafetyNetNotPassedDialog.values()

        // what the attestation service would have answered; the stand-in's check never passes
        viewModel.postSafetyNetAttestationVerify("header.payload.signature")

        // The dialog and the cleared credentials both arrive off the main thread, so the test
        // waits for both before checking the signed-in state.
        waitFor { blocked.isNotEmpty() && koin<P97IdCredentialPrefsManager>().savedCredentials == null }
        assertFalse(viewModel.isUserLoggedIn())
    }
}
