/*
 * Offers biometric sign-in after a password step: the switch starts on, and tapping the row flips
 * it. Next saves the switch value through BiometricManager, then hands the password from the
 * navigation args to P97IdentityFlow.sendUserPassword with issueBiometricToken set to the same
 * value. Toolbar navigation and system back both leave for home.
 */
package com.p97.authui.p97identity.bio

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs

import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricsFragment : P97IdentityBaseFragment<BiometricsViewModel, FragmentP97idEnableBiometricsBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_enable_biometrics
    override val viewModel: BiometricsViewModel by viewModel()

    private val biometricHelper: BiometricManager by inject()
    private val args: BiometricsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { P97IdentityFlow.navToHome(navController) }
        // Tied to viewLifecycleOwner, so the back override is dropped when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { P97IdentityFlow.navToHome(navController) })

        // Starts on, so pressing Next without touching the row enables biometrics and requests a
        // biometric token.
        viewBinding.switchEnableBiometrics.isChecked = true
        viewBinding.enableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        viewBinding.buttonNext.setOnClickListener {
            // Saved first, so the preference is stored before the flow navigates away.
            biometricHelper.setBiometricsEnabled(viewBinding.switchEnableBiometrics.isChecked)
            P97IdentityFlow.sendUserPassword(
                navController,
                viewModel,
                password = args.password,
                issueBiometricToken = viewBinding.switchEnableBiometrics.isChecked
            )
        }
    }
}
