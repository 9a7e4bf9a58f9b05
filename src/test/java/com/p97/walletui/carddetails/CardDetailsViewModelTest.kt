/*
 * Tests CardDetailsViewModel against the wallet back end as WalletsRoutes records it. setUp adds
 * two cards on file for LOGIN, and open builds a view model from a card id alone and waits for its
 * wallet to load. Each test drives the view model, then checks both its events, collected into
 * lists, and the back end's preferredId and nickName. Several view models can be open over the
 * same user at once. A view model's preferred state changes only when it asks again with
 * isWalletPreferred.
 */
package com.p97.walletui.carddetails

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import stubs.routes.WalletsRoutes

/** Card details against the stand-in wallet back end: the preferred card, renaming, deleting. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Ids returned by addWallet, set again in setUp for each test.
     */
    private var visa = 0
    private var amex = 0

    @Before
    fun setUp() {
        startWalletPart()
        visa = WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        amex = WalletsRoutes.addWallet(LOGIN, "tns_cof", "American Express", "0005")
    }

    /** Opened by id only, the card is looked up in the user's wallets. */
    private fun open(id: Int): CardDetailsViewModel {
        val viewModel = CardDetailsViewModel(app, KoinJavaComponent.get(WalletsRepository::class.java), null, id)
        // Later calls act on the loaded wallet, so each test starts only once it is there.
        awaitUntil { viewModel.wallet.value != null }
        return viewModel
    }

    @Test
    fun preferredCardSwitchesFromOneCardToAnother() {
        val first = open(visa)
        val preferred = first.currentWalletPreferredEvent.collect()
        first.setPreferredWallet()
        awaitUntil { preferred.isNotEmpty() }
        assertEquals(true, preferred.last())
        assertEquals(visa, WalletsRoutes.user(LOGIN).preferredId)

        val second = open(amex)
        val secondPreferred = second.currentWalletPreferredEvent.collect()
        // Emits the current state: false, because visa is still the preferred card.
        second.isWalletPreferred(amex)
        awaitUntil { secondPreferred.isNotEmpty() }
        assertEquals(false, secondPreferred.last())
        second.setPreferredWallet()
        awaitUntil { secondPreferred.size == 2 }
        assertEquals(amex, WalletsRoutes.user(LOGIN).preferredId)

        // The first view model is not told of the change; asked again, it gets false because
        // preferredId is now amex.
        first.isWalletPreferred(visa)
        awaitUntil { preferred.size == 2 }
        assertEquals(false, preferred.last())

        second.clearPreferredWallet()
        // Clearing emits a third event, false, and leaves preferredId null.
        awaitUntil { secondPreferred.size == 3 }
        assertEquals(false, secondPreferred.last())
        assertNull(WalletsRoutes.user(LOGIN).preferredId)
    }

    @Test
    fun renamingKeepsTheNameOnTheCard() {
        val viewModel = open(visa)
        viewModel.saveCardName("Work card")
        awaitUntil { viewModel.wallet.value?.nickName == "Work card" && viewModel.loading.value == false }
        assertEquals("Work card", WalletsRoutes.user(LOGIN).wallets.first { it.id == visa }.nickName)

        // the back end refuses a name that is too long: the error is shown and the name stays
        val errors = viewModel.onShowError.collect()
        // 40 characters is more than the back end accepts, so the name already shown must stay.
        viewModel.saveCardName("x".repeat(40))
        awaitUntil { errors.isNotEmpty() }
        assertEquals("Work card", viewModel.wallet.value?.nickName)
    }

    @Test
    fun deletingTheCardLeavesTheScreenAndClearsItAsPreferred() {
        WalletsRoutes.user(LOGIN).preferredId = visa
        val viewModel = open(visa)
        val left = viewModel.leaveScreenEvent.collect()
        viewModel.deleteCard()
        awaitUntil { left.isNotEmpty() }
        assertFalse(WalletsRoutes.user(LOGIN).wallets.any { it.id == visa })
        assertNull(WalletsRoutes.user(LOGIN).preferredId)

        // deleting it again fails: the screen stays and says why
        val errors = viewModel.error.collect()
        viewModel.deleteCard()
        awaitUntil { errors.isNotEmpty() && viewModel.loading.value == false }
        // Still one: a failed delete sends no leave event.
        assertEquals(1, left.size)
        assertTrue(errors.last()!!.isNotEmpty())
    }

    @Test
    fun anUnknownCardLeavesTheScreen() {
        // Id 99 is not among the user's wallets, so the view model sends a leave event instead of
        // loading a wallet.
        val viewModel = CardDetailsViewModel(app, KoinJavaComponent.get(WalletsRepository::class.java), null, 99)
        val left = viewModel.leaveScreenEvent.collect()
        awaitUntil { left.isNotEmpty() }
        assertNull(viewModel.wallet.value)
    }
}
