/*
 * Covers two ways a Valero prop card reaches the wallet, each test starting with an empty wallet
 * and checking WalletsRoutes after each call. In apply and buy, one view model loads a session
 * token and another registers the card with it. The other way adds an existing card by its number
 * and two further fields.
 */
package com.p97.walletui.valeropropcard

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** The Valero prop card: apply and buy (a session token), or adding a card the user has. */
@RunWith(RobolectricTestRunner::class)
class ValeroPropCardTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)

    @Test
    fun applyAndBuyRegistersTheCardOfItsSessionOnce() {
        startWalletPart()
        val options = ApplyAndBuyAddOptionsViewModel(app, repository)
        options.loadApplyAndBuyUrl()
        awaitUntil { options.applyAndBuyResponse.value != null }
        // The token is the only link between the two view models.
        val token = options.applyAndBuyResponse.value!!.sessionToken!!

        val complete = ApplyAndBuyEnrollCompleteViewModel(app, repository)
        val success = complete.onSuccess.collect()
        val failure = complete.onFailure.collect()
        complete.registerCard(token)
        awaitUntil { success.isNotEmpty() }
        assertEquals(listOf("valero_prop_card"), WalletsRoutes.user(LOGIN).wallets.map { it.provider })

        // A second registration with the same token fails and the wallet count stays at 1, so a
        // token registers one card at most.
        complete.registerCard(token)
        awaitUntil { failure.isNotEmpty() }
        assertEquals(1, WalletsRoutes.user(LOGIN).wallets.size)
    }

    @Test
    fun addsAnExistingPropCardButNotABankCard() {
        startWalletPart()
        val add = ApplyAndBuyAddCardViewModel(app, repository)
        // A bank card number is refused: an error is set and no wallet is added.
        add.addCard("4111 1111 1111 1111", "1230", "73301")
        awaitUntil { add.error.value != null }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())

        add.addCard("7012 3456 7890 1234", "1230", "73301")
        awaitUntil { add.wallet.value != null }
        // The stored card keeps the last four digits of the number entered.
        assertEquals(listOf("valero_prop_card" to "1234"), WalletsRoutes.user(LOGIN).wallets.map { it.provider to it.lastFour })
    }
}
