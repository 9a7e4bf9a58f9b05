/*
 * Shows the theme picker and applies the chosen theme. On creation it restores the scroll position
 * kept in the view model and binds the current theme. It then handles two view model events. A
 * back press pops this screen off the navigation stack once. A theme choice carries an Int id and
 * saves and applies the theme, sets the status bar appearance and rebinds the theme into the
 * layout.
 */
package com.p97.phillips.ui.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.Navigation
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentThemeBinding
import com.p97.phillips.enums.Theme
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeFragment : MvvmFragment<ThemeViewModel, FragmentThemeBinding>(),
    LiveDataReceiver, LiveDataSender {

    override val viewModel: ThemeViewModel by viewModel()

    override val viewModelBR get() = 36
    override val viewBR get() = 35
    override val layoutRes get() = R.layout.fragment_theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of -1 means no position was kept, so the view starts at the top; otherwise it
        // returns to the saved vertical offset.
        if (viewModel.preservedScrollPosition != -1) {
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        } else {
            viewBinding.nestedScrollView.scrollTo(0, 0)
        }

        viewBinding.viewModel = viewModel
        viewBinding.theme = PrefsManager.getInstance().currentTheme
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        viewModel.navigateBackEvent.observe(viewLifecycleOwner, { event: Event<Any> ->
            event.contentIfNotHandled?.let {
                Navigation.findNavController(view).popBackStack()
            }
        })
        receive(viewModel.switchNightModeEvent, this::onSwitchNightModeEvent)
    }

    fun onSwitchNightModeEvent(id: Int) {

        // An id of 0 selects the system default and 1 selects light; any other id falls through to
        // dark. For example, 2 applies Theme.DARK with MODE_NIGHT_YES.
        when (id) {
            0 -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.SYSTEM_DEFAULT)
                Build.VERSION.SDK_INT
            }
            1 -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.LIGHT)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            else -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.DARK)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        // Light status bar appearance is requested only when the isNightTheme resource is false.
        setLightStatusBar(!resources.getBoolean(R.bool.isNightTheme))
        viewBinding.theme = PrefsManager.getInstance().currentTheme
    }

    private fun setLightStatusBar(useLightStatusBar: Boolean) {
        val insetsControllerCompat: WindowInsetsControllerCompat? =
            ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
        // When no controller is returned, the safe call leaves the status bar appearance
        // unchanged.
        insetsControllerCompat?.isAppearanceLightStatusBars = useLightStatusBar
    }
}
