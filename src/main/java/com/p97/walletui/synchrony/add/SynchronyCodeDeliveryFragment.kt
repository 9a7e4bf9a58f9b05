/*
 * Shows the contact chosen on the phone number step and sends the security code there. The button
 * calls requestOTP with attempt 1, which on success fires codeSentEvent, and that moves on to the
 * security code screen. Failures arrive through showErrorMessage and show in a dialog.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Sends the security code to the chosen contact, then asks for it. */
class SynchronyCodeDeliveryFragment :
    MvvmFragment<SynchronySecurityCodeViewModel, FragmentSynchronyCodeDeliveryBinding>() {

    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_code_delivery
    override val viewModel: SynchronySecurityCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Set by SynchronyPhoneNumberFragmentDirections under the key "contact"; if it is absent,
        // the text view shows nothing.
        viewBinding.textviewPhoneNumber.text = arguments?.getString("contact")
        viewBinding.buttonSendCode.setOnClickListener { viewModel.requestOTP(1) }
        receive(viewModel.showErrorMessage) { message -> showInfoDialog(message) }
        receive(viewModel.codeSentEvent) {
            // The same arguments are passed on, so the next screen still has "contact" and
            // "sessionId" for resends and verification.
            navController.navigate(
                R.id.action_walletModuleSynchronyCodeDeliveryFragment_to_walletModuleSynchronySecurityCodeFragment,
                arguments
            )
        }
    }
}
