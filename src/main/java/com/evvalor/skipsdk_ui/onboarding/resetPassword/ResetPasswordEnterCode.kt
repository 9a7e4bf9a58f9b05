package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentResetPasswordEnterCodeBinding
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.isEmail
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

/**
 * Second step of the password reset (or change): the shopper enters the code that was emailed.
 * The code is kept in the shared [ResetPasswordViewModel] and sent with the new password on the
 * next screen. The code can be sent again, and a shopper who still gets none is led to support.
 */
class ResetPasswordEnterCode : Fragment() {

    private var _binding: FragmentResetPasswordEnterCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: ResetPasswordEnterCodeArgs by navArgs()
    private val resetPasswordViewModel: ResetPasswordViewModel by activityViewModels()

    /**
     * True once the shopper asked for the code again, so that the result of that request is
     * reported here.
     */
    private var resending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the email screen sent the code on its own (skipEmail), going back to it would send
        // it again at once: back then leaves the email screen as well.
        if (args.skipEmail) {
            // Registered with this fragment as owner, so the callback is removed together with the
            // fragment.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Inclusive pop: the email screen leaves along with this one.
                findNavController().popBackStack(R.id.resetPasswordEnterEmailFragmentSkip, true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordEnterCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email the code went to, when it came with the navigation.
        if (args.email.isEmail()) {
            // Otherwise the email the shared view model already holds is kept.
            resetPasswordViewModel.email = args.email.toString()
        }
        // Not resetting means changing the password, so the title says so.
        if (!args.resetting) {
            binding.resetPasswordTitleText.text = getString(R.string.skip_mco_change_password)
        }
        // Must run after the email is set above, because the text reads the email from the view
        // model.
        initializeSentToText()
        initializeCodeField()
        initializeNextButton()
        initializeNextButtonListener()
        initializeDidntReceiveCodeText()
        initializeResendButton()
        initializeResendListener()
        binding.codeTextField.requestFocus()
    }

    private fun initializeSentToText() {
        val email = SpannableStringBuilder(resetPasswordViewModel.email)
        // The bold span covers the whole email. With an empty email the span is empty.
        email.setSpan(StyleSpan(Typeface.BOLD), 0, email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.weSentAResetCodeText.text = TextUtils.concat(
            getString(R.string.skip_mco_a_code_was_sent_to),
            " ",
            email,
            "."
        )
    }

    private fun initializeCodeField() {
        // Every edit goes to the view model, which publishes the field error and the Next state
        // below.
        binding.codeTextField.afterTextChanged {
            resetPasswordViewModel.onCodeTextChanged(it)
        }
        resetPasswordViewModel.resetCodeFieldError.onEach {
            // An empty field shows no error.
            if (binding.codeTextField.text?.isNotBlank() == true) {
                binding.codeInput.error = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNextButton() {
        binding.nextButton.setOnClickListener {
            // Only the mode travels with the navigation; the code stays in the shared view model.
            navigateSafe(ResetPasswordEnterCodeDirections.showCreateNewPasswordScreen(args.resetting))
        }
    }

    /**
     * Next is enabled only while the code passes validation (digits only, not empty).
     */
    private fun initializeNextButtonListener() {
        resetPasswordViewModel.resetCodeSubmitEnabled.onEach { enabled ->
            binding.nextButton.isClickable = enabled
            binding.nextButton.isEnabled = enabled
            // The colour is set only while the fragment still has a context.
            context?.let {
                binding.nextButton.setBackgroundColor(
                    it.getColorCompat(
                        if (enabled) R.color.skip_mco_color_on_primary else R.color.skip_mco_unselected_on_primary
                    )
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeDidntReceiveCodeText() {
        // The underline flag is OR-ed in, so the paint flags already set are kept.
        binding.didntReceiveCode.paintFlags = binding.didntReceiveCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The first tap shows what to try; the second one, now reading "still no code", opens the
        // still-no-code screen.
        binding.didntReceiveCode.setOnClickListener {
            binding.codeHasntArrivedInstructions.show()
            binding.didntReceiveCode.text = getString(R.string.skip_mco_still_no_code)
            // Replacing the listener makes the change one-way. It holds until the view is
            // recreated.
            binding.didntReceiveCode.setOnClickListener {
                navigateSafe(ResetPasswordEnterCodeDirections.showResetPasswordStillNoCodeScreen(args.resetting))
            }
        }
    }

    private fun initializeResendButton() {
        binding.iHaveMyCodeButton.setOnClickListener {
            // Set before the request is made, so its result, arriving through the shared flow, is
            // reported here.
            resending = true
            resetPasswordViewModel.requestResetPasswordPinEmail(resetPasswordViewModel.email)
        }
    }

    private fun initializeResendListener() {
        resetPasswordViewModel.requestResetPasswordCode.onEach {
            // Results that arrive while no resend is pending are ignored.
            if (!resending) return@onEach
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // The flag is cleared on success and on error, so the same request is not
                    // reported twice. Loading results leave it set.
                    resending = false
                    Toast.makeText(
                        context,
                        "${getString(R.string.skip_mco_a_code_was_sent_to)} ${resetPasswordViewModel.email}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                ResourceStatus.ERROR -> {
                    resending = false
                    val error = NetworkSkipError(
                        "Uh Oh",
                        it.errorResponse!!,
                        it.statusCode!!,
                        getString(R.string.skip_mco_okay)
                    )
                    navigateSafe(R.id.showErrorAlert, bundleOf("error" to error))
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
