/*
 * Adds a gift card through AddGiftCardViewModel, first with a PIN the back end refuses and then
 * with the accepted one. The test then reads the card back from the repository's wallet list and
 * opens it in GiftCardDetailsViewModel to check its balance and terms. Both view models use the
 * same Koin repository, so the details screen sees the card the add screen created.
 */
package com.p97.walletui.prepaidcard

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.startWalletPart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** Gift cards: added with their PIN, then their balance and terms. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GiftCardTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)

    @Test
    fun addsAGiftCardAndShowsItsBalance() {
        startWalletPart()
        val add = AddGiftCardViewModel(app, repository)
        add.addGiftCard("6006 4912 3456 7890", "9999")
        // The refused PIN sets an error and adds no wallet.
        awaitUntil { add.error.value != null }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())

        // Collected after the failure, so only the successful add counts.
        val added = add.cardAddedEvent.collect()
        add.addGiftCard("6006 4912 3456 7890", "1234")
        awaitUntil { added.isNotEmpty() }

        // the added card as the wallet list gives it (the call answers on the main thread)
        var wallets: List<com.p97.wallets.data.response.SupportedFunding>? = null
        // Run on Dispatchers.IO so the test thread stays free to wait in awaitUntil while the
        // result is stored in wallets.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { wallets = repository.getWallets(false).data?.wallets }
        awaitUntil { wallets != null }
        // single fails the test unless the closed-loop provider holds exactly one card.
        val card = wallets!!.first { it.fundingProviderName == "prepaid_closed_loop" }.wallets.single()
        val details = GiftCardDetailsViewModel(app, repository)
        details.setWallet(card)
        awaitUntil { details.wallet.value?.prePaidCardInfo != null && details.loading.value == false }
        // The balance the back end gives this card, formatted as currency.
        assertEquals("$50.00", details.wallet.value!!.mainDisplayText)
        assertTrue(details.wallet.value!!.prePaidCardInfo!!.termsAndConditions!!.en!!.isNotEmpty())
    }
}
