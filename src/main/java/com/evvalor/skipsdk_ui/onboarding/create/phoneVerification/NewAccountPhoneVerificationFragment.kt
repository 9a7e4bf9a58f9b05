/*
 * Runs the new-account phone-number step of onboarding. The user types a number, the shared
 * onboarding view model reports an error text and whether Next is enabled, and tapping Next asks
 * the model to create a pending shopper. Each state stream of the model is collected on the view
 * lifecycle scope and shows or hides the loader or navigates. A successful create requests a
 * verification code, and success there opens the code-entry screen. A conflict on create instead
 * checks whether the user exists, which can lead to the welcome-back screen.
 */
package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.HttpURLConnection

class NewAccountPhoneVerificationFragment : Fragment() {

    /**
     * Scoped to the onboarding nav graph, so every fragment in that graph shares this instance,
     * including the stored email and phone number.
     */
    private val onboardingViewModel by navGraphViewModels<OnboardingViewModelSkip>(R.id.onboarding_graph)

    /**
     * These view references stay null until onViewCreated assigns them, so every use goes through
     * a safe call.
     */
    private var nextButton: Button? = null
    private var phoneTextField: EditText? = null
    private var loader: LoaderSkip? = null
    private var phoneNumberInput: TextInputLayout? = null
    private var headerLayout: OnboardingHeaderLayout? = null
    private var whyWeNeedYourNumberText: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            R.layout.fragment_new_account_phone_verification,
            container,
            false
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nextButton = view.findViewById(R.id.nextButton)
        phoneTextField = view.findViewById(R.id.phoneTextField)
        loader = view.findViewById(R.id.loader)
        phoneNumberInput = view.findViewById(R.id.phoneNumberInput)
        headerLayout = view.findViewById(R.id.headerLayout)
        whyWeNeedYourNumberText = view.findViewById(R.id.whyWeNeedYourNumberText)

        // initializePhoneFieldListener runs before maybeInitializeSDKArgs, so the text watcher is
        // already attached when the stored number is written into the field.
        initializeInstructionText()
        initializeNextButton()
        initializeNextButtonListener()
        initializePendingShopperListener()
        initializePhoneFieldListener()
        initializeVerificationCodeListener()
        maybeInitializeSDKArgs()
        initializeUserExistsCheckListener()
    }

    private fun initializeInstructionText() {
        whyWeNeedYourNumberText?.text = getString(
            R.string.skip_mco_why_we_need_your_phone_number_explanation,
            SkipSDKSettings.config.introType.programName
        )
    }

    private fun maybeInitializeSDKArgs() {
        if (!SkipSDKSettings.isSDKApplication()) {
            return
        }

        headerLayout?.removeSDKInfo()

        // The field shows the number without the "+1" country prefix
        phoneTextField?.setText(onboardingViewModel.phoneNumber.substringAfter("+1"))
    }

    private fun initializeUserExistsCheckListener() {
        // Receives the result of checkIfUserExists, which the conflict branch of the
        // pending-shopper listener starts.
        onboardingViewModel.userExists.onEach { skip ->
            when (skip.status) {
                ResourceStatus.SUCCESS -> {
                    val data = skip.data
                    // Either flag being true means an account already matches the email or the
                    // phone number, and the data is passed on to the welcome-back screen; the
                    // loader is not hidden on that path.
                    if(data !=null && (data.email || data.phoneNumber)) {
                        navigateSafe(
                            NewAccountPhoneVerificationFragmentDirections.showWelcomeBackOnboardingScreen(data)
                        )
                    } else {
                        loader?.hide()
                    }
                }

                ResourceStatus.ERROR -> {
                    loader?.hide()
                }

                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePendingShopperListener() {
        onboardingViewModel.pendingShopperCreate
            .onEach { skip ->
                when (skip.status) {
                    ResourceStatus.SUCCESS -> {
                        // The code request runs only when the response carries a pending shopper;
                        // its own LOADING, SUCCESS and ERROR states are handled by
                        // initializeVerificationCodeListener.
                        skip.data?.pendingShopper?.let {
                            onboardingViewModel.requestVerificationCode()
                        }
                    }

                    ResourceStatus.ERROR -> {
                        when (skip.statusCode) {
                            // A 409 response starts an existence check using the email and phone
                            // number already held by the model, instead of hiding the loader.
                            HttpURLConnection.HTTP_CONFLICT -> {
                                onboardingViewModel.checkIfUserExists(
                                    onboardingViewModel.email,
                                    onboardingViewModel.phoneNumber
                                )
                            }
                            else -> {
                                loader?.hide()
                            }
                        }
                    }

                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeVerificationCodeListener() {
        onboardingViewModel.phoneNumberCodeRequest
            .onEach { skip ->
                when (skip.status) {
                    ResourceStatus.SUCCESS -> {
                        // Navigation is posted to the view's message queue, and nothing runs if
                        // the view is already gone.
                        view?.post {
                            navigateSafe(
                                NewAccountPhoneVerificationFragmentDirections.newaccountphoneverificationfragmenttonewaccountcodeverificationfragment()
                            )
                        }
                    }

                    ResourceStatus.ERROR -> {
                        loader?.hide()
                    }

                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePhoneFieldListener() {
        phoneTextField?.afterTextChanged {
            // The layout's prefix text is put before the typed digits, so a prefix of "+1" and an
            // input of "5551234567" send "+15551234567" to the model.
            onboardingViewModel.phoneNumberTextChanged("${phoneNumberInput?.prefixText}$it")
        }

        onboardingViewModel.phoneFieldError
            .onEach {
                // Errors are only shown once the field has content, so an empty field never
                // displays a validation message.
                if (phoneTextField?.text?.isNotBlank() == true) {
                    phoneNumberInput?.error = it
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNextButtonListener() {
        // Enabled and clickable are set together, and the background color is swapped by hand. The
        // color step is skipped when the fragment has no context.
        onboardingViewModel.phoneSubmitEnabled
            .onEach { enabled ->
                if (enabled) {
                    nextButton?.isClickable = true
                    nextButton?.isEnabled = true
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
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNextButton() {
        nextButton?.setOnClickListener {
            // Starts the chain that initializePendingShopperListener observes; the loader and
            // navigation follow from the resulting states.
            onboardingViewModel.createPendingShopper()
        }
    }

}
