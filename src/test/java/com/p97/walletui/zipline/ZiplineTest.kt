/*
 * Runs the Zipline view models over one shared repository. Sign-in adds an account only for the
 * accepted PIN. Authorize confirms a transaction with the new account's id and that PIN. The
 * forgot-PIN view model loads its web page address. Events are collected into lists before each
 * call. The repository's own ziplineAuthSuccessEvent is collected too, to check that success
 * reaches it as well as the view model.
 */
package com.p97.walletui.zipline

import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.startWalletPart
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** Connecting a Zipline bank account, authorizing with its PIN, and the forgotten PIN page. */
@RunWith(RobolectricTestRunner::class)
class ZiplineTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)

    @Test
    fun signsInAuthorizesAndRefusesAWrongPin() {
        startWalletPart()
        val signIn = ZiplineSignInViewModel(app, repository)
        val dialogs = signIn.showInfoDialogEvent.collect()
        // "1111" is refused: an info dialog is shown and no wallet is added.
        signIn.ziplineAddAccount(LOGIN, "1111")
        awaitUntil { dialogs.isNotEmpty() }
        // the error code names the message to show, as its title
        assertEquals(getLocalizedString("zipline_error_invalid_pin"), dialogs.last()!!.second)
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())

        val added = signIn.ziplineAddAccountSuccessEvent.collect()
        signIn.ziplineAddAccount(LOGIN, "2468")
        awaitUntil { added.isNotEmpty() }
        // The new account's id, taken from the success event's response and used to authorize
        // below.
        val id = added.last()!!.data!!.userPaymentSourceId!!
        assertEquals(listOf("zip_line"), WalletsRoutes.user(LOGIN).wallets.map { it.provider })

        val authorize = ZiplineAuthorizeViewModel(app, repository)
        val authorized = authorize.ziplineAuthorizeSuccessEvent.collect()
        val shared = repository.ziplineAuthSuccessEvent.collect()
        // The id is widened to Long for this call.
        authorize.ziplineAuthenticateTransaction(id.toLong(), "2468")
        awaitUntil { authorized.isNotEmpty() }
        assertEquals(true, shared.last())
    }

    @Test
    fun forgotPinOpensTheTenantsPage() {
        startWalletPart()
        val forgot = ZiplineForgotViewModel(app, repository)
        val urls = forgot.ziplineUrlLoadedEvent.collect()
        forgot.loadWebPageLink()
        awaitUntil { urls.isNotEmpty() }
        // Compared as a whole string, so any change in the address the back end returns fails the
        // test.
        assertEquals("https://api.fuel.example/zipline/forgot.html", urls.last())
    }
}
