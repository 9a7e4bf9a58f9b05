/*
 * Drives the email step of the password reset flow. The field is prefilled from navigation args,
 * and submit sends the typed email to an activity-scoped ResetPasswordViewModel. The fragment
 * observes that model's requestResetPasswordCode flow: loading shows a loader, success opens the
 * code screen, and error shows an alert. The flow listener is registered in onViewCreated before
 * the optional automatic submit, and its collection is bound to the view lifecycle.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentResetPasswordEnterEmailBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.isEmail
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword.ResetPasswordViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.NetworkSkipError

class ResetPasswordEnterEmailFragment : Fragment() {

    private var _binding: FragmentResetPasswordEnterEmailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val args : ResetPasswordEnterEmailFragmentArgs by navArgs()
    /**
     * Activity scope shares this instance with the other reset screens, so values stored on it,
     * such as email, stay visible after navigating away.
     */
    private val resetPasswordViewModel : ResetPasswordViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordEnterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailAddressTextField.requestFocus()
        binding.emailAddressTextField.setText(args.email)
        initializeCancelText()
        initializeSubmitButton()
        initializeIHaveACodeButton()
        requestResetPasswordPinEmailListener()
        // When not resetting, the same screen is reused for changing a password: it is retitled
        // and the forgot-your-password text is removed.
        if (!args.resetting) {
            binding.resetPasswordTitleText.text =
                getString(R.string.skip_mco_change_password)
            binding.forgotYourPassword.remove()
        }
        // An argument email that passes isEmail is submitted at once. This reuses the click
        // handler, so the request goes through the same path and listener as a manual tap.
        if (args.email.isEmail()) {
            binding.submitButton.performClick()
        }
    }

    private fun initializeCancelText() {
        binding.cancelText.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initializeSubmitButton() {
        binding.submitButton.setOnClickListener {
            resetPasswordViewModel.requestResetPasswordPinEmail(
                binding.emailAddressTextField.text.toString()
            )
        }
    }

    private fun initializeIHaveACodeButton() {
        binding.iHaveACodeButton.setOnClickListener {
            // Stores the typed email before leaving, because this path skips the request that
            // would otherwise carry it forward.
            resetPasswordViewModel.email = binding.emailAddressTextField.text.toString()
            showEnterCodeFragment()
        }
    }

    /**
     * Launched in viewLifecycleOwner's scope, so collection stops when the view is destroyed and
     * the handlers never touch a cleared binding.
     */
    private fun requestResetPasswordPinEmailListener() {
        resetPasswordViewModel.requestResetPasswordCode
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        binding.loader.remove()
                        showEnterCodeFragment()
                    }
                    ResourceStatus.LOADING -> {
                        binding.loader.show()
                    }
                    ResourceStatus.ERROR -> {
                        binding.loader.remove()
                        // ERROR emissions must carry both errorResponse and statusCode; the !!
                        // operators throw if either is null.
                        val error = NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay))
                        navigateSafe(R.id.showErrorAlert, bundleOf("error" to error))
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showEnterCodeFragment() {
        // Sends the field's current text, not args.email. The third argument records whether the
        // incoming email passed isEmail.
        navigateSafe(
            ResetPasswordEnterEmailFragmentDirections.actionResetPasswordEnterEmailFragmentSkipToResetPasswordEnterCodeSkip(
                binding.emailAddressTextField.text.toString(),
                args.resetting,
                args.email.isEmail()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment holds no destroyed views while it sits on the
        // back stack.
        _binding = null
    }
}
