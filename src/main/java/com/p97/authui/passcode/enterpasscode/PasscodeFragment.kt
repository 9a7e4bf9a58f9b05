/*
 * Shows a full-screen dialog that collects a passcode, binds its input field to PasscodeViewModel
 * and reacts to the view model's LiveData events. onCreateDialog builds a transparent, untitled,
 * full-screen window, and onCreateView inflates the binding and sends toolbar back presses to the
 * view model. onViewCreated works out the launch mode, passes it to onReady, then subscribes to
 * the clear-input, error, logout, forgot-passcode and finish events. In VERIFY mode, with
 * biometrics enabled and a passcode stored, it opens the biometric prompt and sends the returned
 * passcode to the view model.
 */
package com.p97.authui.passcode.enterpasscode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.base.ui.dialog.BaseDialogFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeFragment : BaseDialogFragment(), KoinComponent {

    companion object {
        /**
         * Key under which onSaveInstanceState stores the arguments bundle and onViewCreated reads
         * it back.
         */
        const val ARGS = "args"
    }

    private val viewModel: PasscodeViewModel by viewModel()
    private lateinit var binding: FragmentPasscodeBinding
    /**
     * Assigned in onViewCreated before onReady; if neither the arguments nor the saved state
     * supply it, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var launchMode: LaunchMode

    private val biometricManager: BiometricManager by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = RelativeLayout(activity)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return Dialog(
            requireContext()
        ).apply {
            // Adjust-pan keeps the window size fixed and shifts the content so the focused input
            // stays above the soft keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature has to run before setContentView, because Android rejects feature
            // requests once content has been added.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(view)
            // The transparent background and match-parent layout remove the default framed dialog
            // look and fill the screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPasscodeBinding.inflate(inflater, container, false)
        binding.progressBar.hide()
        binding.viewModel = viewModel
        // Lets binding expressions observe the view model's LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // The keyboard opens only when no passcode is stored yet; post waits until etInput is
        // attached.
        if (!biometricManager.hasPassCode()) {
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
        }

        // Registered as disabled (false), so system back presses reach this callback only if it is
        // enabled; it is removed along with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            viewModel.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launch mode comes from the arguments, or from the arguments saved before recreation
        arguments?.let { bundle ->
            launchMode = PasscodeFragmentArgs.fromBundle(bundle).launchMode
        } ?: savedInstanceState?.let { bundle ->
            bundle.getBundle(ARGS)?.let { launchMode = PasscodeFragmentArgs.fromBundle(it).launchMode }
        }

        // Arguments take priority, and the saved ARGS bundle is read only when arguments is null;
        // onReady runs before the observers below are attached.
        viewModel.onReady(launchMode)
        // Safe calls mean that when a nullable event property is null, that event is never
        // observed.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            // Clears the wrong entry and reopens the keyboard for another try.
            binding.etInput.setText(null)
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
        }

        viewModel.error?.observe(viewLifecycleOwner) {
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
            // The error value is the message text of a plain OK dialog.
            showInfoDialog(it)
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error shown on the input layout.
                binding.inputLayoutPassword.error = null
            }
        })

        viewModel.logoutEvent?.observe(viewLifecycleOwner) {
            // Only true shows the alert; it cannot be cancelled, so the user has to press OK,
            // which deep-links to the sign-out route.
            if(it) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.p66_custom_forgot_passcode_alert_subtitle))
                    .setTitle(getLocalizedString(R.string.p66_custom_forgot_pin_alert_title))
                    .setCancelable(false)
                    .setPositiveButton(localized(R.string.p66_custom_ok_bttn)) { _, _ ->
                        findNavController().navigate(
                            Uri.parse("p97://TutorialFragment/SIGN_OUT")
                        )
                    }
                    .show()
            }
        }

        viewModel.confirmForgot.observe(viewLifecycleOwner) {
            // Hides the keyboard before navigating to the forgot-passcode screen.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            findNavController()
                .navigate(
                    PasscodeFragmentDirections.actionPasscodeFragmentToForgotPasscodeFragment()
                )
        }

        viewModel.finishAction?.observe(viewLifecycleOwner) {
            // Closes this screen by popping it off the back stack.
            findNavController().popBackStack()
        }

        // In any other mode, or without biometrics, only typed input is used.
        if (biometricManager.isBiometricsEnabled() && biometricManager.hasPassCode()) {
            if (launchMode == LaunchMode.VERIFY) {
                tryBiometricAuth()
            }
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        biometricManager.authenticate(
            fragment = this,
            callback = object : BiometricManager.AuthenticationCallback {
                override fun onSuccess(passCode: String) {
                    // The passcode from the biometric store goes in as if the user had typed it.
                    viewModel.supplyPasscode(passCode)
                }

                // Cancel and error do nothing, so the typed-input screen stays in place.
                override fun onCancel() {
                }

                override fun onError() {
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // May store null when there are no arguments, in which case nothing is restored under
        // ARGS.
        outState.putBundle(ARGS, arguments)
    }

    /**
     * The title defaults to null, so only the message shows; OK closes the dialog with no
     * listener.
     */
    private fun showInfoDialog(msg: String, title: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

}
