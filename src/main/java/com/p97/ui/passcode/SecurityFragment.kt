/*
 * Security settings screen that turns view model events into navigation, dialogs and a biometric
 * prompt. onViewCreated subscribes to each event stream, and the toolbar back button goes through
 * the view model rather than closing the fragment directly. checkPasscodeStatus runs on every
 * resume, so passcode state is checked again each time the screen returns, including after the
 * passcode screens it opens.
 */
package com.p97.ui.passcode

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.LaunchMode
import com.p97.ui.passcode.databinding.FragmentSecurityBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

public class SecurityFragment : MvvmFragment<SecurityViewModel, FragmentSecurityBinding>() {
  val sessionManager: AuthSessionManager by inject()

  val biometricHelper: BiometricManager by inject()

  override val layoutRes: Int = R.layout.fragment_security

  /**
   * Holds the last no-data dialog so showNoBiometricDataDialog can tell whether one is already on
   * screen.
   */
  var biometricDataDialog: AlertDialog? = null

  override val viewModel: SecurityViewModel by viewModel()

  override val viewModelBR: Int = BR.viewModel

  override val viewBR: Int = BR.view

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    receive(viewModel.openResetPasswordEvent) { onOpenResetPasswordEvent() }
    receive(viewModel.openChangePasscodeEvent) { onOpenChangePasscodeEvent() }
    receive(viewModel.navigateBackEvent) { onOpenNavigateBackEvent() }
    receive(viewModel.showNoDataDialog) { showNoBiometricDataDialog() }
    // Verification opens by deep link with the VERIFY launch mode and no custom animations.
    receive(viewModel.openVerifyPasscodeScreen) {
      val destinationUri =
          Uri.parse("p97://passcode/${LaunchMode.VERIFY}")
      navController.navigate(destinationUri)
    }
    receive(viewModel.isBiometricEnabled) {
      // Only a true value triggers the prompt, and false is ignored.
      if (it) {
        showBiometricPrompt()
      }
    }

    viewBinding.toolbar.setNavigationOnClickListener {
      viewModel.openNavigateBackEvent()
    }

    // The biometric row starts hidden, and nothing in this class makes it visible again.
    viewBinding.biometricContainer.isVisible = false
  }

  override fun onResume() {
    super.onResume()
    viewModel.checkPasscodeStatus()
  }

  private fun onOpenResetPasswordEvent() {
    // The reset path depends on the concrete session manager type: the identity flow runs on this
    // fragment's nav controller, and any other manager is handed the activity.
    if (sessionManager is P97IdentityManager) {
      P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
    } else {
      sessionManager.showPasswordResetScreen(requireActivity())
    }
  }

  private fun onOpenChangePasscodeEvent() {
    // The change-passcode screen slides in from the right and slides back out to the right when
    // popped.
    findNavController().navigate(
      Uri.parse("p97://passcode/${LaunchMode.CHANGE}"),
    NavOptions.Builder()
      .setEnterAnim(com.p97.authui.R.anim.slide_in_right)
      .setExitAnim(com.p97.authui.R.anim.slide_out_left)
      .setPopEnterAnim(com.p97.authui.R.anim.slide_in_left)
      .setPopExitAnim(com.p97.authui.R.anim.slide_out_right)
      .build(),)
  }

  private fun showNoBiometricDataDialog() {
    // Builds a new dialog only when none exists or the previous one is no longer showing, so
    // repeated events do not stack dialogs.
    if (biometricDataDialog == null || biometricDataDialog?.isShowing == false) {
      biometricDataDialog = AlertDialog.Builder(requireContext())
          .setTitle(
              getLocalizedString(R.string.p66_custom_biometric_no_data_title)
          )
          .setMessage(
              getLocalizedString(R.string.p66_custom_biometric_no_data_message)
          )
          .setPositiveButton(
              getLocalizedString(R.string.p66_custom_ok)
          ){_, _ ->
          }.create()
      biometricDataDialog?.show()
    }
  }

  private fun showBiometricPrompt() {
    viewModel.showBiometric(requireActivity())
  }

  private fun onOpenNavigateBackEvent() {
    closeFragment()
  }
}
