/*
 * Screen where the user enters an SMS verification code: it passes the typed code or a resend
 * request to InputCodeViewModel and reacts to that view model's events. A non-empty code goes to
 * verifySmsCode, an empty one becomes an input error, and any edit clears that error. When the
 * view model emits a token, the token is handed back as a fragment result under the key "EpToken"
 * on the activity's fragment manager, and then this screen pops itself. Errors show an info
 * dialog, and a successful resend shows a confirmation dialog.
 */
package com.p97.uigdpr.inputcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.uigdpr.BR
import com.p97.uigdpr.R
import com.p97.uigdpr.databinding.FragmentGdprInputCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCodeFragment :
    MvvmFragment<InputCodeViewModel, FragmentGdprInputCodeBinding>() {

    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override val viewModel: InputCodeViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_gdpr_input_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back button and the system back both pop up to and including
        // gdprCompleteFragment, so leaving this screen also removes that destination instead of
        // returning to it.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.popBackStack(R.id.gdprCompleteFragment, true)
        }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack(R.id.gdprCompleteFragment, true)
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Only emptiness is checked here; a blank field shows the invalid-input string and
            // never calls verifySmsCode.
            if (viewBinding.inputVerificationCode.text.toString().isNotEmpty()) {
                viewModel.verifySmsCode(viewBinding.inputVerificationCode.text.toString())
            } else {
                viewModel.sendCodeInputError(R.string.p66_custom_code_invalid_input)
            }
        }
        viewBinding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
        }
        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit clears the error, so a shown error disappears as soon as the user types
            // again.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })
        viewModel.obtainEpTokenEvent.observe(viewLifecycleOwner) {
            // The result is set before popping, so it is already stored for the screen listening
            // for "EpToken" when control returns there.
            requireActivity().supportFragmentManager.setFragmentResult(
                "EpToken",
                bundleOf("EpToken" to it)
            ).run {
                navController.popBackStack()
            }
        }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.smsResentEvent) { showSendCodeMessage() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.p66_custom_verification_code_sent))
            .setPositiveButton("OK", null)
            .create()
            .run {
                show()
            }
    }
}
