/*
 * Wires the phone sign-in layout to LoginViewModel, sharing its biometric and forgot-password
 * handling with the email screen. A formatting watcher reformats the number as it is typed and
 * also reports each change to formatPhoneNumber. Next passes the raw phone text, the password and
 * the biometrics switch state to submitPhone.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginPhoneBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Sign-in with phone number and password (the `p97://LoginPhoneFragment` screen). */
class LoginPhoneFragment : P97IdentityBaseFragment<LoginViewModel, FragmentP97idLoginPhoneBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_login_phone
    override val viewModel: LoginViewModel by viewModel()

    /**
     * Injected lazily through Koin and read only in onViewCreated, so support and enablement are
     * sampled once per view.
     */
    private val biometricHelper: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        viewBinding.relativelayoutEnableBiometrics.isVisible = biometricHelper.isBiometricSupported
        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            // Flips the switch from a tap anywhere on the row, making the row the toggle's touch
            // target.
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        // Shown only when biometrics are enabled and a biometric email is stored; either one alone
        // keeps it hidden.
        viewBinding.imageviewFingerprint.isVisible =
            biometricHelper.isBiometricsEnabled && biometricHelper.biometricEmail != null
        viewBinding.imageviewFingerprint.setOnClickListener { viewModel.submitByBiometric(navController) }
        viewBinding.buttonForgotPassword.setOnClickListener { viewModel.resetPassword(navController) }
        // PhoneNumberFormattingTextWatcher reformats the number as the user types. Because the
        // override wraps afterTextChanged, edits the watcher makes to the text can run this
        // callback again.
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The view model sees the text before the superclass formats it in this call.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Unlike the email screen, the phone text is not trimmed. It reaches submitPhone as
            // shown, including any formatting characters the watcher inserted.
            viewModel.submitPhone(
                navController,
                viewBinding.inputPhoneNumber.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }
    }
}
