/*
 * Shows the settings screen, binds its view model to the layout and turns the view model's events
 * into navigation, a toast or sign-out. onViewCreated wires the toolbar, subscribes to every
 * event, then fills the appearance subtitle from the stored theme. onResume asks the view model to
 * check pass status again each time the screen comes back to the front. Sign-out goes to the
 * tutorial destination with the SIGN_OUT action, then clears the main activity's home interstitial
 * state.
 */
package com.p97.phillips.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentSettingsBinding
import com.p97.phillips.enums.Theme
import com.p97.phillips.ui.tutorial.TutorialFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : MvvmFragment<SettingsViewModel, FragmentSettingsBinding>(),
    LiveDataReceiver, LiveDataSender {

    override val viewModel: SettingsViewModel by viewModel()
    override val viewBR: Int = 35
    override val viewModelBR: Int = 36
    override val layoutRes: Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data-binding expressions read their state from this view model.
        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        receive(viewModel.navigateBackEvent) {
            // The pop runs only when the event's content has not been handled yet, so the same
            // event delivered again does not pop a second screen.
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }

        receive(viewModel.updatePreferencesErrorEvent, this::onUpdateUserPreferencesError)
        receive(viewModel.openProfileEvent, this::onOpenProfileEvent)
        receive(viewModel.openNotificationsEvent, this::onOpenNotificationsEvent)
        receive(viewModel.openSecurityEvent, this::onOpenSecurityEvent)
        receive(viewModel.openDeveloperModeEvent, this::onOpenDeveloperModeEvent)
        receive(viewModel.switchNightModeEvent, this::onSwitchNightModeEvent)
        receive(viewModel.logoutClickEvent) {
            // Navigation happens first and the interstitial state is cleared afterwards. The cast
            // means this fragment must be hosted by MainActivity, or it throws ClassCastException.
            goToSplashScreen(TutorialFragment.AuthAction.SIGN_OUT)
            (requireActivity() as MainActivity).clearHomeInterstitialState()
        }

        val prefs: PrefsManager = PrefsManager.getInstance()

        // The subtitle is set once, when the view is created, from the theme saved in the
        // PrefsManager singleton.
        initThemeAppearanceField(prefs)
    }

    private fun initThemeAppearanceField(prefs: PrefsManager) {
        // Any theme value not matched here leaves the subtitle with the text the layout gave it.
        when (prefs.getCurrentTheme()) {
            Theme.LIGHT -> {
                viewBinding.nightmodeSubTitle.text =
                    getLocalizedString(R.string.p66_custom_appearance_light)
            }

            Theme.DARK -> {
                viewBinding.nightmodeSubTitle.text =
                    getLocalizedString(R.string.p66_custom_appearance_dark)
            }

            Theme.SYSTEM_DEFAULT -> {
                viewBinding.nightmodeSubTitle.text =
                    getLocalizedString(R.string.p66_custom_appearance_system)
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from any screen opened from settings.
        viewModel.checkPassStatus()
    }

    private fun onOpenProfileEvent() {
        findNavController().navigateSafe(SettingsFragmentDirections.actionFragmentSettingsToProfileFragment())
    }

    private fun onOpenNotificationsEvent() {
        // A plain navigate throws IllegalArgumentException if this action is not valid from the
        // current destination.
        findNavController().navigate(SettingsFragmentDirections.actionFragmentSettingsToNotificationsFragment())
    }

    private fun onOpenSecurityEvent() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSecurityFragment())
    }

    private fun onOpenDeveloperModeEvent() {
        findNavController().navigate(SettingsFragmentDirections.actionFragmentSettingsToDevModeFragment())

    }

    private fun onSwitchNightModeEvent() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToThemeFragment())
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context,
            getLocalizedString(R.string.p66_custom_network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    // Navigates to the tutorial screen, passing along the auth action to perform there
    private fun goToSplashScreen(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE) {
        val directions = SettingsFragmentDirections.actionGlobalTutorialFragment()
        // authAction is a navigation argument, so it must be set on the directions before navigate
        // is called.
        directions.authAction = authAction

        findNavController().navigate(directions)
    }

}
