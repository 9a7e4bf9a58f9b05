package com.p97.walletui.addpayment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalListener
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.WalletItem
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** What can be added, and adding PayPal and test cards, against the stand-in wallet back end. */
@RunWith(RobolectricTestRunner::class)
class AddPaymentViewModelTest {

    private val repository get() = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)

    private fun viewModel() = AddPaymentViewModel(
        RuntimeEnvironment.getApplication(), repository, KoinJavaComponent.get(PasscodeRepository::class.java)
    ).also { it.init(Bundle()) }

    @Test
    fun cardsOnFileAreOfferedPerBrandInTheServersGroups() {
        startWalletPart()
        // An already linked PayPal wallet with no last four, so PayPal is left out of the offer.
        WalletsRoutes.addWallet(LOGIN, "paypal", "PayPal", "")
        val viewModel = viewModel()
        // Collection starts before loading, so the first list is not missed.
        val items = viewModel.walletsListItemsEvent.collect()
        awaitUntil { items.isNotEmpty() }

        // The latest list is the one the screen would show.
        val list = items.last()!!
        val providers = list.filterIsInstance<WalletItem>().map { it.funding.fundingProviderName }
        // card on file becomes one entry per supported brand; wallets the user already linked
        // once (PayPal) and the pay-with apps are not offered
        assertEquals(listOf("fake_visa", "fake_mastercard", "fake_discover", "fake_americanExpress"), providers.take(4))
        assertFalse("tns_cof" in providers || "paypal" in providers || "google_pay" in providers)
        assertTrue("venmo" in providers && "bim" in providers && "mock" in providers)
        // The last group name is the literal "Other", not a localized string.
        assertEquals(
            listOf(getLocalizedString("pzv5_wallets_group_cards"), getLocalizedString("pzv5_wallets_group_digital"), getLocalizedString("pzv5_wallets_group_bank"), "Other"),
            list.filterIsInstance<GroupItem>().map { it.groupName }
        )
    }

    @Test
    fun aTestCardIsAddedAndTheScreenCloses() {
        startWalletPart()
        val viewModel = viewModel()
        // Waits for the initial load to finish before acting.
        awaitUntil { viewModel.loading.value == false }
        val closed = viewModel.closeFragment.collect()
        viewModel.addMock()
        awaitUntil { closed.isNotEmpty() }
        // addMock links a Visa through the "mock" provider.
        assertEquals(listOf("mock" to "Visa"), WalletsRoutes.user(LOGIN).wallets.map { it.provider to it.brand })
    }

    /** The host activity listens for the PayPal result, as the app's main activity does. */
    class PayPalHost : FragmentActivity(), PayPalListener {
        val failures = mutableListOf<Exception>()
        /**
         * Success is not used here: the nonce path is driven by calling repository.onPayPalSuccess
         * directly.
         */
        override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) = Unit
        override fun onPayPalFailure(error: Exception) {
            failures += error
        }
    }

    @Test
    fun payPalIsLinkedOnlyWithANonceFromBraintree() {
        startWalletPart()
        // without a Braintree authorization the PayPal flow ends unpaid: the listener hears it
        // the clients are made while the activity is created, as the app's main activity does
        val controller = Robolectric.buildActivity(PayPalHost::class.java).create()
        val host = controller.get()
        // Called between create and start.
        repository.initBraintreeClients(host)
        controller.start().resume()
        val viewModel = viewModel()
        awaitUntil { viewModel.loading.value == false }
        viewModel.provisionPayPal(host)
        awaitUntil { host.failures.isNotEmpty() }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.none { it.provider == "paypal" })

        // the nonce the listener gets on success is registered, and wallet lists reload
        val reloads = repository.braintreeRegistrationEvent.collect()
        repository.onPayPalSuccess("fake-paypal-one-time-nonce", "install-1")
        awaitUntil { reloads.isNotEmpty() }
        // true means the nonce was registered.
        assertEquals(true, reloads.last())
        assertEquals(listOf("paypal"), WalletsRoutes.user(LOGIN).wallets.map { it.provider })

        // an empty nonce is refused
        repository.onVenmoSuccess("", "install-1")
        // Each registration attempt emits one event, so the refusal is the second.
        awaitUntil { reloads.size == 2 }
        // false means the registration was refused.
        assertEquals(false, reloads.last())
    }
}
