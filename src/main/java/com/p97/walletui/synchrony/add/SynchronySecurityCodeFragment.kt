/*
 * Screen where the user enters a Synchrony security code. It wires the toolbar, resend and next
 * buttons to the view model and clears the input error on every edit. It reacts to three
 * view-model events: an error message opens a dialog, the next-step event closes the screen, and a
 * resent SMS shows a confirmation dialog.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronySecurityCodeFragment :
    MvvmFragment<SynchronySecurityCodeViewModel, FragmentSynchronySecurityCodeBinding>() {

    private val viewModelLazy = viewModel<SynchronySecurityCodeViewModel>()

    override val viewBR: Int get() = BR._all
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes get() = R.layout.fragment_synchrony_security_code
    override val viewModel: SynchronySecurityCodeViewModel get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Resend passes the fixed argument 2 to requestOTP.
        viewBinding.buttonResend.setOnClickListener { viewModel.requestOTP(2) }
        // Sends the field's text as it is when clicked, with no check in this screen.
        viewBinding.buttonNext.setOnClickListener { viewModel.submitSecurityCode(viewBinding.inputSecurityCode.text.toString()) }
        viewBinding.inputSecurityCode.addTextChangedListener(object : TextWatcher {
            // Runs after every change, including deletions, so a shown error clears as soon as the
            // user edits.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.clearSecurityCodeInputError()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // override method unused
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // override method unused
            }
        })

        receive(viewModel.showErrorMessage) { message -> showInfoDialog(message) }
        receive(viewModel.openNextStepEvent) { closeFragment() }
        // Passed as a function reference, which is why showSendCodeMessage is internal rather than
        // private.
        receive(viewModel.smsResentEvent, ::showSendCodeMessage)
    }

    internal fun showSendCodeMessage() {
        showInfoDialog(R.string.p66_custom_verification_code_sent.getLocalizedString())
    }
}
