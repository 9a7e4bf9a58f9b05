/*
 * Collects a new password twice and sends it to the activity-scoped reset view model, then reacts
 * to that view model's resetPassword flow. The submit listener sends the request only when both
 * fields match. The flow collector shows the loader on LOADING, pops back past the email entry
 * screen on SUCCESS, and opens an error alert on ERROR. The binding exists only between
 * onCreateView and onDestroyView. The resetting argument changes only the title text.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentResetPasswordCreateNewPasswordBinding
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.randomString
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

class ResetPasswordCreateNewPasswordFragment : Fragment() {

    /**
     * Scoped to the activity, so each fragment of that activity gets the same instance rather than
     * one of its own.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by activityViewModels()

    private var _binding: FragmentResetPasswordCreateNewPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Holds resetting = true when the navigation bundle lacks the key (see fromBundle).
     */
    private val args: ResetPasswordCreateNewPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentResetPasswordCreateNewPasswordBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both must be wired before the SDK auto-submit below, because performClick only runs a
        // listener that is already set.
        initializeResetPasswordListener()
        initializeSubmitButton()

        // False means a password change rather than a reset; only the title differs, and the
        // submit and result handling stay the same.
        if (!args.resetting) {
            binding.resetPasswordTitleText.text = getString(R.string.skip_mco_change_password)
        }

        // In the SDK app, fill both fields with a random password and submit right away
        if (SkipSDKSettings.isSDKApplication()) {
            val password = randomString(15)
            binding.passwordTextField.setText(password)
            binding.verifyPasswordTextField.setText(password)
            binding.submitButton.performClick()
        }
    }

    private fun initializeResetPasswordListener() {
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        resetPasswordViewModel.resetPassword.onEach { state ->
            when (state.status) {
                ResourceStatus.SUCCESS -> {
                    hide(binding.loader)
                    // Inclusive is true, so the email entry destination is removed too, along with
                    // everything above it.
                    findNavController().popBackStack(R.id.resetPasswordEnterEmailFragmentSkip, true)
                }
                ResourceStatus.ERROR -> {
                    hide(binding.loader)
                    // Defers the navigation to the view's message queue instead of running it
                    // inside the collector step.
                    view?.post {
                        val networkSkipError = NetworkSkipError(
                            title = "Uh Oh",
                            errorResponse = state.errorResponse!!,
                            statusCode = state.statusCode!!,
                            dismissText = getString(R.string.skip_mco_okay),
                        )
                        // The alert destination reads the error from the bundle key "error".
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to networkSkipError)
                        )
                    }
                }
                ResourceStatus.LOADING -> {
                    show(binding.loader)
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSubmitButton() {
        binding.submitButton.setOnClickListener {
            // The first field is sent only when the verify field matches it.
            val password = binding.passwordTextField.text.toString()
            // Plain string equality with no trimming, so "abc " and "abc" count as different.
            if (password != binding.verifyPasswordTextField.text.toString()) {
                binding.verifyPasswordTextField.error = "Passwords do not match"
                return@setOnClickListener
            }
            resetPasswordViewModel.resetPassword(password)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; binding must not be read after
        // this.
        _binding = null
    }
}
