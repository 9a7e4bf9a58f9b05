package com.p97.walletui.wallets

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.launchWalletGraph
import com.p97.walletui.shownFragment
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.WalletsRoutes

/** The payment methods screen (p97://ui-wallets/payments) against the stand-in wallet back end. */
@RunWith(RobolectricTestRunner::class)
class PaymentsFragmentTest {

    private fun RecyclerView.texts(position: Int): List<String> {
        val binding = (findViewHolderForAdapterPosition(position) as WalletAdapter.ViewHolder).binding
        return listOf(binding.textviewTitle.text.toString(), binding.textviewPrice.text.toString())
    }

    @Test
    fun listsThePaymentMethodsWithGiftCardBalancesAndOpensAndRenamesACard() {
        startWalletPart()
        val amex = WalletsRoutes.addWallet(LOGIN, "tns_cof", "American Express", "0005")
        val visa = WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        WalletsRoutes.addWallet(LOGIN, "prepaid_closed_loop", "Gift card", "7890", balance = 42.5)

        val (activity, nav) = launchWalletGraph(R.id.paymentsFragment)
        val fragment = activity.shownFragment as PaymentsFragment
        val list = fragment.viewBinding.rvContent
        awaitUntil { list.adapter?.itemCount == 3 && fragment.viewModel.loading.value == false }
        awaitUntil { (list.adapter as WalletAdapter).items.last().mainDisplayText == "$42.50" }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // cards on file sort by brand; the gift card shows its balance
        val wallets = (list.adapter as WalletAdapter).items
        assertEquals(listOf(amex, visa), wallets.take(2).map { it.userPaymentSourceId })
        assertEquals(listOf("American Express •••• 0005", "•••• 0005"), list.texts(0))
        assertEquals("$42.50", list.texts(2)[1])

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitUntil { activity.shownFragment is CardDetailsFragment }
        assertEquals(R.id.cardDetailsFragment, nav.currentDestination?.id)
        val details = activity.shownFragment as CardDetailsFragment
        // a name saved while the details still load is not sent, as on a phone
        awaitUntil { details.viewModel.wallet.value?.userPaymentSourceId == visa && details.viewModel.loading.value == false }

        // renamed in its name field with the keyboard's Done: the wallet keeps the name
        val name = details.requireView().findViewById<EditText>(R.id.editTextCardName)
        name.setText("Work card")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitUntil { WalletsRoutes.user(LOGIN).wallets.first { it.id == visa }.nickName == "Work card" }
    }

    /** The payments screen once its [wallets] rows have loaded, laid out on a phone-sized screen. */
    private fun laidOutPayments(wallets: Int): Pair<RecyclerView, NavController> {
        val (activity, nav) = launchWalletGraph(R.id.paymentsFragment)
        val fragment = activity.shownFragment as PaymentsFragment
        val list = fragment.viewBinding.rvContent
        awaitUntil { list.adapter?.itemCount == wallets && fragment.viewModel.loading.value == false }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list to nav
    }

    @Test
    fun rowsRedrawnWhileAShorterListIsDiffedShowTheListOnScreen() {
        startWalletPart()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "American Express", "0005")
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val (list, _) = laidOutPayments(2)

        // the Visa alone arrives and a loading state redraws the rows before its diff is done
        val adapter = list.adapter as WalletAdapter
        adapter.submitList(adapter.currentList.takeLast(1))
        adapter.enabled = false
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("American Express •••• 0005", "Visa •••• 1111"), (0..1).map { list.texts(it)[0] })
        awaitUntil { adapter.itemCount == 1 }
    }

    @Test
    fun aTapOnARowWhosePositionIsNotKnownYetOpensNothing() {
        startWalletPart()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val (list, nav) = laidOutPayments(1)

        // a loading state redraws the rows: until the next layout no row knows its position
        val row = list.findViewHolderForAdapterPosition(0)!!
        (list.adapter as WalletAdapter).enabled = false
        row.itemView.performClick()
        awaitUntil { true }
        assertEquals(R.id.paymentsFragment, nav.currentDestination?.id)
    }
}
