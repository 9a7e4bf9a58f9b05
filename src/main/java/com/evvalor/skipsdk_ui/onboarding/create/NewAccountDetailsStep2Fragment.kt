/*
 * Collects a new account's first and last name as the second onboarding step and then moves on to
 * the next screen. The fields report each edit to a view model shared across the onboarding graph,
 * and that view model's flows send back field errors and whether the Next button is enabled. In an
 * SDK application the fields are prefilled from the configured SDK user. Otherwise they are
 * refilled from the view model, and if both already hold text the step clicks Next itself.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewAccountDetailsStep2Fragment : Fragment() {

    private val args : NewAccountDetailsStep2FragmentArgs by navArgs()
    /**
     * Scoped to the onboarding navigation graph, so every fragment in that graph gets the same
     * instance and the names typed here outlive this fragment's view.
     */
    private val onboardingViewModelSkip: OnboardingViewModelSkip by
        navGraphViewModels(R.id.onboarding_graph)
    private var nextButton: Button? = null
    private var firstNameField: EditText? = null
    private var lastNameField: EditText? = null
    internal var firstNameInput: TextInputLayout? = null
    internal var lastNameInput: TextInputLayout? = null
    private var headerLayout: OnboardingHeaderLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_account_step_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nextButton = view.findViewById(R.id.nextButton)
        firstNameField = view.findViewById(R.id.firstNameTextField)
        lastNameField = view.findViewById(R.id.lastNameTextField)
        firstNameInput = view.findViewById(R.id.firstNameInput)
        lastNameInput = view.findViewById(R.id.lastNameInput)
        headerLayout = view.findViewById(R.id.headerLayout)
        // The click listener must be attached before maybeInitializeExistingFields runs, because
        // that method may call performClick and relies on this listener to navigate.
        initializeNextButton()
        initializeFirstNameField()
        initializeLastNameField()
        initializeNextButtonListener()
        // Prefilling from the SDK user never auto-advances; only the view model path can skip the
        // step.
        if (SkipSDKSettings.isSDKApplication()) {
            maybeInitializeSDKArgs()
        } else {
            maybeInitializeExistingFields()
        }
    }

    private fun maybeInitializeSDKArgs() {
        headerLayout?.removeSDKInfo()
        val firstName = SkipSDKSettings.config.skipSDKUser?.firstName
        // A null name leaves the field as the layout created it, so a missing value never clears
        // text.
        if (firstName != null) {
            firstNameField?.setText(firstName)
        }
        val lastName = SkipSDKSettings.config.skipSDKUser?.lastName
        if (lastName != null) {
            lastNameField?.setText(lastName)
        }
    }

    private fun maybeInitializeExistingFields() {
        // Fill the first name and last name text fields from the view model
        firstNameField?.setText(onboardingViewModelSkip.firstName)
        lastNameField?.setText(onboardingViewModelSkip.lastName)
        // If we already have the required fields from the viewmodel, let's just navigate.
        if (firstNameField?.text?.isNotEmpty() == true && lastNameField?.text?.isNotEmpty() == true) {
            // Both fields held text from the view model, so the step is passed through without
            // user input.
            nextButton?.performClick()
        }
    }

    private fun initializeFirstNameField() {
        firstNameField?.let { firstNameField ->
            firstNameField.afterTextChanged { firstName ->
                onboardingViewModelSkip.firstNameTextChanged(firstName)
                // Error collection starts only after a non-empty value, so a field the user has
                // not typed in shows no error yet. Each collector runs in the view lifecycle scope
                // and stops when the view is destroyed.
                if (firstName.isNotEmpty()) {
                    onboardingViewModelSkip.firstNameFieldError.onEach { error ->
                        firstNameInput?.error = error
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
        }
    }

    private fun initializeLastNameField() {
        lastNameField?.let { lastNameField ->
            lastNameField.afterTextChanged { lastName ->
                onboardingViewModelSkip.lastNameTextChanged(lastName)
                // Same rule as the first name: an empty value forwards the change but starts no
                // error collection.
                if (lastName.isNotEmpty()) {
                    onboardingViewModelSkip.lastNameFieldError.onEach { error ->
                        lastNameInput?.error = error
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
        }
    }

    private fun initializeNextButtonListener() {
        // Mirrors every emitted value onto the button, updating clickability, enabled state and
        // background colour together so they never disagree.
        onboardingViewModelSkip.nameSubmitEnabled.onEach { enabled ->
            if (enabled) {
                nextButton?.isClickable = true
                nextButton?.isEnabled = true
                // The colour is skipped when the fragment has no context, but the enabled state is
                // still applied.
                context?.let {
                    nextButton?.setBackgroundColor(
                        it.getColorCompat(
                            R.color.skip_mco_color_on_primary
                        )
                    )
                }
            } else {
                nextButton?.isClickable = false
                nextButton?.isEnabled = false
                context?.let {
                    nextButton?.setBackgroundColor(
                        it.getColorCompat(
                            R.color.skip_mco_unselected_on_primary
                        )
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNextButton() {
        nextButton?.setOnClickListener {
            val action =
                NewAccountDetailsStep2FragmentDirections.showPhoneNumberCollectionScreen()
            // Goes through the navigateSafe helper with the generated action to the phone number
            // collection screen.
            navigateSafe(action)
        }
    }

}
