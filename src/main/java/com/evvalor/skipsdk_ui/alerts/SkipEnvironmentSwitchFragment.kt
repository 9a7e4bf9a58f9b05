/*
 * Shows a confirmation screen that moves the SDK between the sandbox and production environments,
 * always offering the one that is not current. onCreateView inflates the binding, and
 * onViewCreated wires cancel and then picks the offer from SkipSDKSettings.config.environment.
 * Confirming updates that shared config, adjusts the stored environment preference, logs out
 * through SkipSDK and navigates to the initial fragment. The binding lives only as long as the
 * view.
 */
package com.evvalor.skipsdk_ui.alerts

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentEnvironmentSwitchSkipBinding
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import model.SkipSDKEnvironment

class SkipEnvironmentSwitchFragment : SemiTransparentFragment() {

    private var _binding: FragmentEnvironmentSwitchSkipBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnvironmentSwitchSkipBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancelling only dismisses; the config and preferences stay as they were.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        initializeEnvironmentData()
    }

    private fun initializeEnvironmentData() {
        // Each known environment offers the opposite one, e.g. sandbox sets up the production
        // switch. Any other value leaves the layout's texts as inflated and attaches no listener
        // to the go button, so tapping it does nothing.
        when (SkipSDKSettings.config.environment) {
            SkipSDKEnvironment.sandbox -> {
                setupSwitchToProduction()
            }

            SkipSDKEnvironment.production -> {
                setupSwitchToSandbox()
            }

            else -> {}
        }
    }

    private fun setupSwitchToProduction() {
        binding.environmentIcon.text = "\uD83D\uDCBC"
        binding.environmentTitle.text = getString(R.string.skip_mco_production_environment)
        binding.areYouReadyText.text =
            getString(R.string.skip_mco_are_you_ready_to_move_to_environment, getString(R.string.skip_mco_production))
        binding.rememberText.text =
            getString(R.string.skip_mco_remember_new_account_if_first_time, getString(R.string.skip_mco_production))
        binding.goButton.text = getString(R.string.skip_mco_to_production)

        binding.goButton.setOnClickListener {
            // The config changes first, then the stored preference, and only then does logout run.
            SkipSDKSettings.config.environment = SkipSDKEnvironment.production

            // If Platform.applicationContext is null, the whole preference step is skipped while
            // the config change and logout still happen.
            val sharedPreferences = Platform.applicationContext
                ?.getSharedPreferences(context?.getString(R.string.skip_mco_sdk_preference_string), Context.MODE_PRIVATE)
            // Going to production removes the stored key instead of writing a value, so a later
            // read finds nothing stored; commit writes synchronously before logout.
            sharedPreferences?.edit()?.remove(getString(R.string.skip_mco_environment_preference_string))
                ?.commit()

            logout()
        }
    }

    private fun setupSwitchToSandbox() {
        binding.environmentIcon.text = "\uD83C\uDFD6"
        binding.environmentTitle.text = getString(R.string.skip_mco_sandbox_environment)
        binding.areYouReadyText.text =
            getString(R.string.skip_mco_are_you_ready_to_move_to_environment, getString(R.string.skip_mco_sandbox))
        binding.rememberText.text =
            getString(R.string.skip_mco_remember_new_account_if_first_time, getString(R.string.skip_mco_sandbox))
        binding.goButton.text = getString(R.string.skip_mco_to_the_sandbox)

        binding.goButton.setOnClickListener {
            SkipSDKSettings.config.environment = SkipSDKEnvironment.sandbox

            val sharedPreferences = Platform.applicationContext
                ?.getSharedPreferences(context?.getString(R.string.skip_mco_sdk_preference_string), Context.MODE_PRIVATE)
            // Going to the sandbox stores the literal "sandbox" under the same key that the
            // production path removes.
            sharedPreferences?.edit()?.putString(getString(R.string.skip_mco_environment_preference_string), "sandbox")
                ?.commit()

            logout()
        }
    }

    private fun logout() {
        SkipSDK.logoutOfSkip()
        navigateSafe(R.id.skip_mco_action_global_skipsdkinitialfragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance may
        // stay alive.
        _binding = null
    }
}
