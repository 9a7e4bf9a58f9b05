/*
 * Opens the wallet graph at the payments screen, then follows the deep link to the wallet
 * selection screen, as the payment screens do. Tapping a row stores that wallet in the
 * repository's selectedWallet and closes the selection screen. Opened a second time, the selection
 * screen's add payment button leads to the add payment screen.
 */
package com.p97.walletui.walletselection

import android.net.Uri
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.launchWalletGraph
import com.p97.walletui.shownFragment
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import stubs.routes.WalletsRoutes

/** Picking the wallet to pay with (p97://wallet/select), as the payment screens open it. */
@RunWith(RobolectricTestRunner::class)
class WalletSelectionFragmentTest {

    @Test
    fun thePickedWalletGoesToThePaymentScreensAndAddOpensAddPayment() {
        startWalletPart()
        // Added first, so the MasterCard added after it is the row at position 1.
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val mastercard = WalletsRoutes.addWallet(LOGIN, "tns_cof", "MasterCard", "4444")
        val (activity, nav) = launchWalletGraph(R.id.paymentsFragment)
        nav.navigate(Uri.parse("p97://wallet/select"))
        awaitUntil { activity.shownFragment is WalletSelectionFragment }
        val fragment = activity.shownFragment as WalletSelectionFragment
        val list = fragment.viewBinding.recyclerviewWallets
        awaitUntil { list.adapter?.itemCount == 2 }
        // Measuring and laying out makes the RecyclerView create its rows; without this
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val repository = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)
        // The Koin repository is the same one the fragment uses, so the pick is visible here.
        awaitUntil { repository.selectedWallet.value != null }
        assertEquals(mastercard, repository.selectedWallet.value!!.userPaymentSourceId)
        // Waits for the selection screen to close before opening it again.
        awaitUntil { activity.shownFragment !is WalletSelectionFragment }

        nav.navigate(Uri.parse("p97://wallet/select"))
        awaitUntil { activity.shownFragment is WalletSelectionFragment }
        (activity.shownFragment as WalletSelectionFragment).viewBinding.buttonAddPayment.performClick()
        awaitUntil { nav.currentDestination?.id == R.id.addPaymentFragment }
        assertTrue(activity.shownFragment is com.p97.walletui.addpayment.AddPaymentFragment)
    }
}
