/*
 * Shows the splash screen and moves to whichever screen SplashViewModel's events select. On view
 * creation it pauses in-app automation, binds the view model, subscribes to every navigation
 * event, then runs checkState behind a fine location permission check. Home and tutorial use
 * navigation actions, while the phone, code, passcode and promotion routes pop the splash and
 * navigate by deep link. Refusing location shows a toast, finishes the activity and opens the
 * app's settings page.
 */
package com.p97.phillips.ui.splash

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.longToast
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSplashBinding
import com.urbanairship.automation.InAppAutomation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentSplashBinding
    private val viewModel by viewModel<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance, not on every view rebuild.
        viewModel.clearNearestStation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS
        activity?.window?.addFlags(512)
        binding = FragmentSplashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pauses Airship in-app automation messages while the splash screen is showing.
        InAppAutomation.shared().isPaused = true

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = viewModel
        }

        receive(viewModel.openHomeScreenEvent) {
            finalizeInitialization(R.id.action_splashFragment_to_fragmentHome)
        }

        receive(viewModel.openTutorialScreenEvent) {
            finalizeInitialization(R.id.action_splashFragment_to_tutorialFragment)
        }

        receive(viewModel.openUpdatePhoneScreenEvent) {
            // Popping first removes the splash from the back stack, so Back from the deep-link
            // screen does not return here.
            navController.popBackStack()
            navController.navigateSafe(Uri.parse("p97://UpdatePhoneFragment"))
        }

        receive(viewModel.openVerifyPhoneScreenEvent) {
            navController.popBackStack()
            navController.navigateSafe(Uri.parse("p97://UpdatePhoneFragment"))
            // Both screens are pushed, leaving the update phone screen beneath verify phone on the
            // back stack.
            navController.navigateSafe(Uri.parse("p97://VerifyPhoneFragment"))
        }

        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.popBackStack()
            navController.navigateSafe(Uri.parse("p97://ConfirmCodeFragment"))
        }

        receive(viewModel.openPasscodeScreenEvent) {
            navController.popBackStack()
            navController.navigateSafe(Uri.parse("p97://SMSMessagesPromotionFragment"))
        }

        receive(viewModel.openSMSMessagesPromotionScreenEvent) {
            navController.popBackStack()
            navController.navigateSafe(Uri.parse("p97://CreatePasscodeFragment"))
        }
        // Runs after every receiver is registered, so events that checkState triggers already have
        // observers.
        checkStateWithPermissionCheck()
    }

    override fun onDestroyView() {
        // Clears the window flag set in onCreateView so it does not remain on the activity after
        // this view is gone.
        activity?.window?.clearFlags(512)
        super.onDestroyView()
    }

    fun checkState() {
        viewModel.checkState()
    }

    private fun finalizeInitialization(navActionId: Int) = lifecycleScope.launch {
        navController.navigateSafe(navActionId)
    }

    fun onFineLocationDenied() {
        openAppSettings()
    }

    fun onFineLocationNeverAskAgain() {
        openAppSettings()
    }

    /**
     * Shows the location toast, asks the activity to finish, then opens this app's system details
     * settings page.
     */
    private fun openAppSettings() {
        val context = requireActivity()
        context.longToast(localized(R.string.p66_custom_main_menu_label_location_permission))
        requireActivity().finish()
        val appInfoIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(appInfoIntent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to the two-argument dispatcher extension, which decides between checkState and
        // the refusal handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
