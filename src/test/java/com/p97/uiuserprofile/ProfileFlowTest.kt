/*
 * Walks the profile screens under Robolectric through SettingsHost, with the account data held by
 * IdentityRoutes. Every test starts the server, resets the routes and signs in, then opens the
 * profile and waits for its four rows before touching them. The tests edit the names on the
 * personal info screen, change the phone and verify it with the code the routes recorded as sent,
 * and leave the profile with an invalid field. Each test checks what the screen shows and what the
 * account on the routes now holds, with settle polling until the UI catches up.
 */
package com.p97.uiuserprofile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import com.p97.uiuserprofile.personalinfo.EditPhoneFragment
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

/** Profile -> personal info, profile -> edit phone -> verify the edited phone, saving the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {

    /**
     * A getter, so every read looks the account up again and sees any save made since the last
     * read.
     */
    private val account get() = IdentityRoutes.accounts.getValue("driver@example.com")

    /**
     * Starts the server, resets the routes, then signs in, so sign-in works against the freshly
     * reset accounts.
     */
    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        SettingsHost.signIn()
    }

    /** Opens the profile and waits for its four rows (first name, last name, e-mail, phone). */
    private fun openProfile(): Pair<SettingsHost, RecyclerView> {
        val host = SettingsHost.open(R.id.profileFragment)
        // Assigned inside settle because the fragment's view may not exist on the first tries.
        lateinit var list: RecyclerView
        settle {
            list = host.shown!!.requireView().findViewById(R.id.itemsList)
            // Both the adapter count and the attached child count must be four, because the field
            // lookup searches only rows already laid out.
            list.adapter?.itemCount == 4 && list.childCount == 4
        }
        return host to list
    }

    /** The text field of the profile row of field [id]. */
    private fun RecyclerView.field(id: Int): TextInputEditText =
        (0 until childCount).map { getChildAt(it).findViewById<TextInputEditText>(R.id.etText) }.first { it.tag == id }

    @Test
    fun profileOpensPersonalInfoWhichSavesBothNames() {
        val (host, list) = openProfile()
        // Rows are found by the tag on their text field: 1 is the first name, 2 the last name and
        // 4 the phone.
        assertEquals("Dana", list.field(1).text.toString())

        // Tapping the first name row opens the personal info screen, which edits both names.
        list.field(1).performClick()
        settle { host.shown is PersonalInfoFragment }
        val info = host.shown as PersonalInfoFragment
        // Waits until the loaded last name is shown, so the names are typed over loaded values.
        settle { info.viewBinding.lastNameEditText.text.toString() == "Driver" }
        info.viewBinding.firstNameEditText.setText("Danielle")
        info.viewBinding.lastNameEditText.setText("Drive-Smith")
        // The toolbar's edit action saves the form.
        info.viewBinding.toolbar.menu.performIdentifierAction(R.id.menuEdit, 0)

        // A successful save returns to the profile, and the account on the routes already holds
        // both new names.
        settle { host.currentId == R.id.profileFragment }
        assertEquals("Danielle" to "Drive-Smith", account.firstName to account.lastName)
        // the profile shows the names it held until its reload answers
        settle { host.shown!!.view?.findViewById<RecyclerView>(R.id.itemsList)?.let { it.childCount == 4 && it.field(2).text.toString() == "Drive-Smith" } == true }
    }

    @Test
    fun aNameAgainstTheRuleIsMarkedAndNotSaved() {
        val (host, list) = openProfile()
        list.field(1).performClick()
        settle { host.shown is PersonalInfoFragment }
        val info = host.shown as PersonalInfoFragment
        // A leading hyphen breaks the rule that a name starts with a letter.
        info.viewBinding.firstNameEditText.setText("-Dana")
        info.viewBinding.lastNameEditText.setText("Driver")
        info.viewBinding.toolbar.menu.performIdentifierAction(R.id.menuEdit, 0)
        settle { info.viewBinding.firstNameInputLayout.error != null }

        assertEquals("Use letters, spaces, hyphens, apostrophes and dots, starting with a letter",
            info.viewBinding.firstNameInputLayout.error.toString())
        assertEquals(null, info.viewBinding.lastNameInputLayout.error)
        // The save is refused: the screen stays open and the account keeps its old first name.
        assertTrue(host.shown === info)
        assertEquals("Dana", account.firstName)
    }

    @Test
    fun editPhoneThenVerifyTheTextedCode() {
        val (host, list) = openProfile()
        list.field(4).performClick()
        settle { host.shown is EditPhoneFragment }
        val edit = host.shown as EditPhoneFragment
        // The phone shows formatted on screen, while the account stores it as ten digits.
        settle { edit.binding.inputPhoneNumber.text.toString() == "+1 202-555-0123" }

        // a number libphonenumber refuses stays here, shown on the field, and is not sent
        edit.binding.inputPhoneNumber.setText("+1 555")
        // The refused number produces only a field error, and the account phone is unchanged.
        edit.binding.btnNext.performClick()
        settle { edit.binding.inputLayoutPhoneNumber.error != null }
        assertEquals("Enter a valid phone number", edit.binding.inputLayoutPhoneNumber.error.toString())
        assertEquals("2025550123", account.phone)

        edit.binding.inputPhoneNumber.setText("+1 650-253-0000")
        edit.binding.btnNext.performClick()
        // A valid number moves on to verification, and the account already holds the new number,
        // still unverified.
        settle { host.shown is VerifyEditPhoneFragment }
        val verify = host.shown as VerifyEditPhoneFragment
        assertEquals("6502530000" to false, account.phone to account.phoneVerified)

        // a wrong code is refused and shown on the code field
        verify.binding.inputVerificationCode.setText("000000")
        // A wrong code leaves phoneVerified false and shows the refusal on the code field.
        verify.binding.buttonNext.performClick()
        settle { verify.binding.inputLayoutVerificationCode.error != null }
        assertEquals("Phone validation fail", verify.binding.inputLayoutVerificationCode.error.toString())
        assertFalse(account.phoneVerified)

        // The code the routes recorded as sent to the new number is the one that verifies it.
        verify.binding.inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("6502530000"))
        verify.binding.buttonNext.performClick()
        settle { host.currentId == R.id.profileFragment }
        assertTrue(account.phoneVerified)
        // Back on the profile, the phone row shows the new number formatted.
        settle { host.shown!!.view?.findViewById<RecyclerView>(R.id.itemsList)?.let { it.childCount == 4 && it.field(4).text.toString() == "+1 650-253-0000" } == true }
    }

    @Test
    fun aRefusedSaveOnLeavingKeepsTheProfileOpenAndMarksTheRow() {
        val (host, list) = openProfile()
        // The last name row is emptied between gaining and losing focus.
        val lastName = list.field(2)
        lastName.requestFocus()
        lastName.setText("")
        lastName.clearFocus()

        val toolbar = host.shown!!.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
        // Pressing back tries to save the edited profile before leaving.
        navigationButton(toolbar).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(getLocalizedString("user_input_invalid_value"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refused save shows a dialog with the invalid value message and keeps the profile
        // shown.
        assertEquals(R.id.profileFragment, host.currentId)
        val row = (lastName.parent.parent as TextInputLayout)
        // The row is marked with a single space as its error, which flags the field without adding
        // text.
        assertEquals(" ", row.error.toString())
        // The account keeps its old last name.
        assertEquals("Driver", account.lastName)
    }

    /** The toolbar's navigation (back) button. */
    private fun navigationButton(toolbar: androidx.appcompat.widget.Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }
}
