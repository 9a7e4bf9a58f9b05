/*
 * Runs a two-entry PIN check. onTextChanged ignores input until it is four characters long, keeps
 * the first full entry in firstEntry and compares the second against it. A match hands the PIN to
 * P97IdentityFlow.sendWalletPasscodeStep. A mismatch goes back to the first entry and shows the
 * not-equal helper text. Each full entry that does not finish the flow sets cleanInput, so the
 * screen empties its field for the next entry.
 */
package com.p97.authui.p97identity.passcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString

/**
 * The wallet PIN step of sign-up (create_wallet_pin_code / reset_wallet_pin_code): four digits,
 * then the same four again; a match is sent as the step's pin code, a mismatch starts over.
 */
class CreatePasscodeViewModel(application: Application) : MvvmViewModel(application) {

    val header = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))
    val title = MutableLiveData(getLocalizedString(R.string.p66_custom_create_app_pin))
    val hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    val helper = MutableLiveData(getLocalizedString(R.string.p66_custom_set_passcode_helper))
    val progress = MutableLiveData(false)
    var cleanInput: SingleLiveEvent<Boolean>? = SingleLiveEvent()

    /**
     * Null while the first entry is awaited; either outcome of the second entry sets it back to
     * null.
     */
    private var firstEntry: String? = null

    fun onTextChanged(navController: NavController, text: String) {
        // Shorter or longer text, e.g. "123" or a pasted "12345", is ignored and changes no state.
        if (text.length != PASSCODE_LENGTH) return
        val first = firstEntry
        if (first == null) {
            firstEntry = text
            title.value = getLocalizedString(R.string.p66_custom_verify_pin_code_top_bar_title)
            helper.value = getLocalizedString(R.string.p66_custom_reenter_passcode_helper)
            cleanInput?.value = true
        } else if (first != text) {
            firstEntry = null
            title.value = getLocalizedString(R.string.p66_custom_create_app_pin)
            helper.value = getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label)
            cleanInput?.value = true
        } else {
            firstEntry = null
            P97IdentityFlow.sendWalletPasscodeStep(navController, this, text)
        }
    }

    companion object {
        private const val PASSCODE_LENGTH = 4
    }
}
