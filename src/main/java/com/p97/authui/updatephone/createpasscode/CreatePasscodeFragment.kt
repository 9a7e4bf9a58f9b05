/*
 * Runs the screen where a new passcode is typed. It sends each edit to CreatePasscodeViewModel and
 * reacts to the view model's LiveData: clearing the field, and the finish signal that decides
 * where the flow goes next. Both the toolbar arrow and the system back button go to the same view
 * model handler. Two AuthUiConfig flags pick the exit path: go home at once, or offer biometrics
 * and then either pop back or open the registration-success screen. The binding is set in
 * onCreateView, and onViewCreated relies on it being ready.
 */
package com.p97.authui.updatephone.createpasscode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class CreatePasscodeFragment : BaseFragment(), LiveDataReceiver, KoinComponent {

    /**
     * Set only in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreatePasscodeBinding
    private val viewModel: CreatePasscodeViewModel by viewModel()
    private val biometricHelper: BiometricManager by inject()
    private val config: AuthUiConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePasscodeBinding.inflate(inflater, container, false)
        binding.progressBar.hide()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting waits until the field is attached and laid out, because asking for the keyboard
        // before that may not show it.
        binding.inputPasscode.post { showSoftKeyboard(binding.inputPasscode) }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        // Tied to viewLifecycleOwner, so the callback is removed along with this fragment's view
        // and does not stay on the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }

        binding.inputPasscode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the whole current text on every edit. The setText(null) in the cleanInput
            // observer also lands here and sends an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }
        })

        // Clear the entered passcode and bring the keyboard back up
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            binding.inputPasscode.setText(null)
            binding.inputPasscode.post { showSoftKeyboard(binding.inputPasscode) }
        }

        receive(viewModel.finishAction!!, ::onFinishAction)
        // actionResult is observed only when the prompt is not delayed, while finishAction is
        // observed in both modes.
        if (!config.delayedCreatePasscodePrompt) {
            receive(viewModel.actionResult, ::onPasscodeActionResult)
        }
    }

    private fun onFinishAction(isFinished: Boolean) {
        // When registration is skipped, the flow returns after this navigation, so the biometric
        // prompt and the navigation after it do not run.
        if (config.skipCreatePasscodeRegistration) {
            // The inclusive popUpTo removes this screen from the back stack, so back from home
            // does not return to passcode entry.
            navController.navigate(
                Uri.parse("p97://HomeFragment"),
                NavOptions.Builder()
                    .setPopUpTo(com.p97.authui.R.id.createPasscodeFragment, true)
                    .build()
            )
            return
        }
        // The dialog appears only when biometrics are both supported and enrolled. Yes or No
        // stores that choice. Cancelling the dialog, for example with back, stores nothing but
        // still runs the dismiss listener, so navigation happens on every path.
        if (biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported()) {
            AlertDialog.Builder(requireContext())
                .setTitle(getLocalizedString(com.p97.authui.R.string.p66_custom_enable_biometric_title))
                .setMessage(getLocalizedString(com.p97.authui.R.string.p66_custom_enable_biometric_message))
                .setPositiveButton(getLocalizedString(com.p97.authui.R.string.p66_custom_yes)) { _, _ ->
                    biometricHelper.setBiometricsEnabled(true)
                }
                .setNegativeButton(getLocalizedString(com.p97.authui.R.string.p66_custom_no)) { _, _ ->
                    biometricHelper.setBiometricsEnabled(false)
                }
                .setOnDismissListener {
                    // In delayed mode the flow returns to the screen that opened this one instead
                    // of showing registration success.
                    if (config.delayedCreatePasscodePrompt) {
                        navController.popBackStack()
                    } else {
                        navController.navigate(
                            Uri.parse("p97://RegistrationSuccessful"),
                            NavOptions.Builder()
                                .setPopUpTo(com.p97.authui.R.id.createPasscodeFragment, true)
                                .build()
                        )
                    }
                }
                .create()
                .show()
        } else if (config.delayedCreatePasscodePrompt) {
            // Without the biometric dialog, this picks the same exit as the dismiss listener
            // above.
            navController.popBackStack()
        } else {
            navController.navigate(
                Uri.parse("p97://RegistrationSuccessful"),
                NavOptions.Builder()
                    .setPopUpTo(com.p97.authui.R.id.createPasscodeFragment, true)
                    .build()
            )
        }
    }

    /**
     * The event's content is read and its value is not used.
     */
    private fun onPasscodeActionResult(result: Event<Boolean>) {
        result.getContentIfNotHandled()
    }

    fun showSoftKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus comes first because the input method attaches to the focused view. The flag 0
        // requests no special show behaviour.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
