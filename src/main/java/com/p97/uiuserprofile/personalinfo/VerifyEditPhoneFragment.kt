/*
 * Lets the user enter a verification code after editing their phone number, and submit it or ask
 * for a new one. The layout is data-bound to a VerifyEditPhoneViewModel. Button taps and text
 * edits call the view model, and the fragment reacts to three view model streams: error,
 * completion and back. Both the toolbar arrow and the system back button call reset on the view
 * model before popping the back stack.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEditPhoneFragment : BaseFragment(), LiveDataReceiver {

    val viewModel: VerifyEditPhoneViewModel by viewModel()
    lateinit var binding: FragmentVerifyEditPhoneBinding

    /**
     * Enabled from the start, but it only takes effect once onViewCreated adds it to the
     * activity's dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVerifyEditPhoneBinding.inflate(inflater, container, false).apply {
            // Setting a lifecycle owner lets LiveData expressions in the layout refresh while the
            // view is alive.
            lifecycleOwner = this@VerifyEditPhoneFragment
            viewModel = this@VerifyEditPhoneFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.apply {
            setNavigationIcon(R.drawable.toolbar_arrow_back)
            setNavigationOnClickListener {
                backPress()
                this@VerifyEditPhoneFragment.findNavController().popBackStack()
            }
        }

        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The keyboard is hidden first so it does not cover whatever the submit result shows.
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }

        binding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
            // The confirmation dialog appears as soon as the resend is requested, without waiting
            // for its result.
            showSendCodeMessage()
        }

        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the code field clears the current input error.
                viewModel.clearCodeInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Errors are passed back to the view model as input errors, presumably for the layout to
        // show on the code field.
        receive(viewModel.error) { viewModel.sendCodeInputError(it) }
        receive(viewModel.openOnCompleteEvent) { onVerifyCompleted() }
        receive(viewModel.backEvent) { findNavController().popBackStack() }

        // The callback is registered without a lifecycle owner, so onDestroyView must remove it,
        // or it would still fire after the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    /**
     * Shared by both back paths so each calls reset before navigating away.
     */
    private fun backPress() {
        viewModel.reset()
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
            .setPositiveButton(getLocalizedString(R.string.p66_custom_ok_bttn), null)
            .show()
    }

    private fun onVerifyCompleted() {
        closeFragment()
    }
}
