/*
 * Wires the email sign-in layout to LoginViewModel. The biometrics toggle row appears only on
 * devices that support biometrics. The fingerprint button appears only when biometrics are enabled
 * and a biometric email is stored, and it signs in through submitByBiometric. Next passes the
 * trimmed email, the password as typed and the switch state to submitEmail.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in with email and password (the `p97://LoginEmailFragment` screen of the identity flow);
 * the user may turn biometrics on here, or sign in with biometrics when a biometric account is kept.
 */
class LoginFragment : P97IdentityBaseFragment<LoginViewModel, FragmentP97idLoginBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_login
    override val viewModel: LoginViewModel by viewModel()

    /**
     * Resolved lazily through Koin. Its flags are read once in onViewCreated, so visibility
     * changes only when the view is recreated.
     */
    private val biometricHelper: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        viewBinding.relativelayoutEnableBiometrics.isVisible = biometricHelper.isBiometricSupported
        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            // A tap anywhere on the row flips the switch, so the whole row acts as its touch
            // target.
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        // Both conditions must hold: enabled biometrics with no stored email still hides the
        // button.
        viewBinding.imageviewFingerprint.isVisible =
            biometricHelper.isBiometricsEnabled && biometricHelper.biometricEmail != null
        viewBinding.imageviewFingerprint.setOnClickListener { viewModel.submitByBiometric(navController) }
        viewBinding.buttonForgotPassword.setOnClickListener { viewModel.resetPassword(navController) }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Only the email is trimmed. The password is passed untouched, so leading or trailing
            // spaces stay part of it.
            viewModel.submitEmail(
                navController,
                viewBinding.edittextEmail.text.toString().trim(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }
    }
}
