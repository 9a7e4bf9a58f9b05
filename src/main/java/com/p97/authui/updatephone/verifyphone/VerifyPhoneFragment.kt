/*
 * Screen where the user enters the phone verification code. The layout is bound to
 * VerifyPhoneViewModel, taps on Next and Resend go to it, and the fragment navigates in response
 * to its events. On completion the screen is popped and the home deep link opens; the other event
 * moves on to the SMS messages promotion screen. Values from the view model's error LiveData are
 * passed back to it as code input errors, and they are cleared whenever the code text changes.
 * Back presses are caught only between onResume and onPause, and they pop the back stack.
 */
package com.p97.authui.updatephone.verifyphone

import android.net.Uri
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
import com.p97.authui.R
import com.p97.authui.databinding.FragmentVerifyPhoneBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

open class VerifyPhoneFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentVerifyPhoneBinding

    val viewModel by viewModel<VerifyPhoneViewModel>()

    /**
     * Enabled from the start. It is added to the dispatcher without a lifecycle owner, so onResume
     * and onPause have to add and remove it by hand.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout update along with this fragment's lifecycle.
            lifecycleOwner = this@VerifyPhoneFragment
            this.viewModel = this@VerifyPhoneFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openOnCompleteEvent) {
            onVerifyCompleted()
        }

        receive(viewModel.openPasscodeScreenEvent) {
            findNavController().navigate(R.id.action_verifyPhoneFragment_to_SMSMessagesPromotionFragment)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            viewModel.sendCodeInputError(it)
        }

        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }

        binding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
            // The dialog appears on every tap, whatever the outcome of the resend call.
            showSendCodeMessage()
        }

        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.backEvent.observe(viewLifecycleOwner) {
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()
        // Without this removal, the callback would stay registered after the screen pauses and
        // keep catching back presses.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        // Set in onCreate so the transition is already in place when the view is created.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.p66_custom_verification_code_sent))
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Declared open so a subclass can replace the completion step. The pop runs first, so this
     * screen is off the back stack by the time the home destination opens.
     */
    open fun onVerifyCompleted() {
        findNavController().popBackStack()
        findNavController().navigate(Uri.parse("p97://HomeFragment"))
    }
}
