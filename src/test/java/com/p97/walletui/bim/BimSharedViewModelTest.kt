/*
 * Drives BimSharedViewModel through the whole bank account enrolment on Robolectric, checking the
 * back end's record through WalletsRoutes for LOGIN. Each test first gets a fresh wallet part.
 * setUp then builds the view model and collects its navigation commands and error events into
 * lists before any step runs, so each step can be judged by the last command and the error count.
 * The steps run in a fixed order: signInAndAcceptTerms reaches the start-enrolment screen, then
 * enroll submits the personal details. After that each test matches the account and answers the
 * amount check.
 */
package com.p97.walletui.bim

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import com.p97.walletui.collect
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** The bank account enrolment, step by step, against the stand-in enrolment service. */
@RunWith(RobolectricTestRunner::class)
class BimSharedViewModelTest {

    private lateinit var viewModel: BimSharedViewModel
    /**
     * Filled in arrival order, so lastOrNull is the most recent command; an element may be null.
     */
    private lateinit var commands: MutableList<BimNavigationCommand?>
    private lateinit var errors: MutableList<String?>

    @Before
    fun setUp() {
        startWalletPart()
        // The repository comes from Koin, so startWalletPart must run first.
        viewModel = BimSharedViewModel(RuntimeEnvironment.getApplication(), KoinJavaComponent.get(WalletsRepository::class.java))
        // Collected before any call so that no command or error from the first step is missed.
        commands = viewModel.navigationCommands.collect()
        errors = viewModel.errorEvent.collect()
    }

    private fun awaitScreen(fragmentId: Int) {
        // A screen counts as reached only once loading has also finished; otherwise the next step
        // could start while the previous call is still running.
        awaitUntil { commands.lastOrNull() == BimNavigationCommand.ToFragment(fragmentId) && viewModel.loading.value == false }
    }

    private fun signInAndAcceptTerms() {
        // The same call leads to different screens by the account's state: first to the terms, and
        // after the terms and login screens to the start of enrolment.
        viewModel.authBim()
        awaitScreen(R.id.bimConfirmTermsFragment)
        assertTrue(viewModel.payload?.bimContractWebUrl!!.startsWith("https://api.fuel.example/"))
        viewModel.confirmBimTermsAndConditions()
        awaitScreen(R.id.bimLoginFragment)
        viewModel.authBim()
        awaitScreen(R.id.bimStartEnrollFragment)
    }

    /**
     * Only the birth date varies between tests: the default gives an adult, while "01-02-2015"
     * gives someone under 18 whichever of its first two parts is the month.
     */
    private fun enroll(dateOfBirth: String = "01-02-1990") = viewModel.startEnrollment(
        firstName = "Dana", middleName = "", lastName = "Driver", dateOfBirth = dateOfBirth,
        zipCode = "73301", address = "1 Main St", address2 = "", city = "Austin", state = "TX",
        homePhoneNumber = "2025550123", mobilePhoneNumber = "2025550123",
        driverLicense = "D1234567", driverLicenseState = "TX"
    )

    @Test
    fun enrolsABankAccountFromTermsToComplete() {
        signInAndAcceptTerms()

        // licence number and birth date travel encrypted with the service's key
        enroll()
        awaitScreen(R.id.bimMatchEnrollFragment)

        // Set to the screen the call is made from, as that fragment would be showing.
        viewModel.currentFragmentTag = BimMatchEnrollFragment.TAG
        viewModel.matchEnrollment("011000015", "123456789")
        awaitScreen(R.id.bimCdwNoticeMessageFragment)

        // next sign-in: the service asks for the two small amounts it deposited
        viewModel.authBim()
        awaitScreen(R.id.bimCdwNoticeFragment)
        viewModel.currentFragmentTag = BimCdwNoticeFragment.getTAG()
        // Read from the back end for this login, so the answer matches what it expects.
        val (deposit, withdrawal) = WalletsRoutes.bimAmounts(LOGIN)
        viewModel.cdwNotice(deposit, withdrawal)
        awaitScreen(R.id.bimCompleteFragment)

        // "6789" is the last four digits of the account number "123456789" given to
        // matchEnrollment.
        assertEquals(listOf("6789"), WalletsRoutes.user(LOGIN).wallets.filter { it.provider == "bim" }.map { it.lastFour })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun refusedStepsStayOnTheirScreenWithTheirMessage() {
        signInAndAcceptTerms()

        // under 18: the support dialog, no navigation
        val support = viewModel.errorSupportEvent.collect()
        // The count before the refused step; the equal count afterwards shows that nothing
        // navigated.
        val before = commands.size
        enroll(dateOfBirth = "01-02-2015")
        awaitUntil { support.isNotEmpty() }
        assertEquals(before, commands.size)

        enroll()
        awaitScreen(R.id.bimMatchEnrollFragment)

        // a routing number failing the ABA check: the match screen's own message
        viewModel.currentFragmentTag = BimMatchEnrollFragment.TAG
        // Differs from the accepted "011000015" only in its last digit.
        viewModel.matchEnrollment("011000016", "123456789")
        // This is the first error, so errors holds one entry; the first wrong amount below brings
        // it to two.
        awaitUntil { errors.isNotEmpty() && viewModel.loading.value == false }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.p66_custom_bim_invalid_aba_dda), errors.last())

        viewModel.matchEnrollment("011000015", "123456789")
        awaitScreen(R.id.bimCdwNoticeMessageFragment)
        viewModel.authBim()
        awaitScreen(R.id.bimCdwNoticeFragment)

        // wrong amounts: first a retry message, the second time the call support screen
        viewModel.currentFragmentTag = BimCdwNoticeFragment.getTAG()
        viewModel.cdwNotice("0.99", "0.98")
        awaitUntil { errors.size == 2 && viewModel.loading.value == false }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.p66_custom_bim_invalid_cdw_first_attempt), errors.last())
        // The same wrong amounts a second time lead to the support screen, and no bim wallet
        // exists afterwards.
        viewModel.cdwNotice("0.99", "0.98")
        awaitScreen(R.id.bimCallSupportFragment)
        assertTrue(WalletsRoutes.user(LOGIN).wallets.none { it.provider == "bim" })
    }
}
