package com.p97.walletui.bim

import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.bim.confirmterms.BimConfirmTermsFragment
import com.p97.walletui.bim.startenroll.BimStartEnrollFragment
import com.p97.walletui.launchWalletGraph
import com.p97.walletui.shownFragment
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.WalletsRoutes

/** The bank account screens in their graph: one shared view model carries the user from screen to screen. */
@RunWith(RobolectricTestRunner::class)
class BimScreensTest {

    @Test
    fun signInLeadsThroughTheTermsToThePersonalDataScreen() {
        startWalletPart()
        val (activity, nav) = launchWalletGraph(R.id.paymentsFragment)
        // Enters the nested bank account graph from the payments screen.
        nav.navigate(R.id.bimNavigation)

        // the login screen signs in to the enrolment service; the contract comes first
        awaitUntil { activity.shownFragment is BimConfirmTermsFragment }
        val terms = activity.shownFragment as BimConfirmTermsFragment
        // Ticking the box reveals the agree button.
        terms.viewBinding.readCheckBox.isChecked = true
        assertTrue(terms.viewBinding.agreeButton.isShown)
        terms.viewBinding.agreeButton.performClick()

        awaitUntil { activity.shownFragment is BimStartEnrollFragment }
        // The stub records the accepted contract version.
        assertEquals("3", WalletsRoutes.user(LOGIN).bim.contractVersion)
        val enroll = activity.shownFragment as BimStartEnrollFragment
        // the state lists come from the app's assets
        assertEquals("Alabama", enroll.viewBinding.inputState.text.toString())

        // closing the flow leaves the whole graph
        enroll.viewModel.finishBimFlow()
        // Finishing pops the whole nested graph back to the payments screen.
        awaitUntil { nav.currentDestination?.id == R.id.paymentsFragment }
    }
}
