/*
 * Shows a screen of notification and receipt preference switches backed by NotificationsViewModel.
 * On view creation it restores the scroll offset kept in the view model, binds the model, loads
 * the user profile and connects view-model events to back navigation, an error toast and this
 * app's system settings page. Each row click flips its switch and then passes the new checked
 * value to the matching view-model update call. The view model's pass status is checked again on
 * every resume.
 */
package com.p97.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.notifications.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : MvvmFragment<NotificationsViewModel, FragmentNotificationsBinding>() , LiveDataReceiver, LiveDataSender {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val viewModel by viewModel<NotificationsViewModel>()
    override val layoutRes = R.layout.fragment_notifications


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of -1 means no offset was saved, so the view starts at the top; any other value
        // puts the user back where they were.
        if (viewModel.preservedScrollPosition != -1) {
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        } else {
            viewBinding.nestedScrollView.scrollTo(0, 0)
        }

        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        viewModel.loadUserProfile()
        // Only a non-null contentIfNotHandled value pops the back stack.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                Navigation.findNavController(view).popBackStack()
            }
        })

        val infoSubTitle = getLocalizedString(R.string.p66_custom_in_app_notifications_description)
        // The flag-taking fromHtml overload exists only from API 24 (N), so older devices fall
        // back to the single-argument form; the localized text is parsed as HTML in both cases.
        viewBinding.settingsSubTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(infoSubTitle, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(infoSubTitle);
        }

        // Failed preference updates show a toast, and the open-settings event launches the app
        // details page.
        receive(viewModel.updatePreferencesErrorEvent) { onUpdateUserPreferencesError() }
        receive(viewModel.openSettingsEvent) { openAppSettings() }

        viewBinding.changePaperReceipts.setOnClickListener {
            // The switch is flipped before the call, so the view model gets the new state; for
            // example, tapping an unchecked row sends true. The rows below follow the same
            // pattern.
            viewBinding.paperReceiptsSwitch.isChecked = !viewBinding.paperReceiptsSwitch.isChecked
            viewModel.updatePaperReceiptPreference(viewBinding.paperReceiptsSwitch.isChecked)
        }
        viewBinding.emailPromotionsNotifications.setOnClickListener {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.emailReceiptsNotifications.setOnClickListener {
            viewBinding.emailReceiptsNotificationsSwitch.isChecked = !viewBinding.emailReceiptsNotificationsSwitch.isChecked
            viewModel.updateEmailReceiptsPreference(viewBinding.emailReceiptsNotificationsSwitch.isChecked)
        }
        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }
        viewBinding.pushReceiptsNotifications.setOnClickListener {
            viewBinding.pushReceiptsNotificationsSwitch.isChecked = !viewBinding.pushReceiptsNotificationsSwitch.isChecked
            viewModel.updatePushPreference(viewBinding.pushReceiptsNotificationsSwitch.isChecked)
        }
    }

    // Opens the system details page of this app
    fun openAppSettings() {
        // The package: URI carries this app's package name so that the details screen for this app
        // opens; requireActivity throws if the fragment is not attached.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${requireActivity().packageName}")
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the system settings page opened above.
        viewModel.checkPassStatus()
    }

    fun onUpdateUserPreferencesError() {
        // Shows a long toast with the localized network-trouble text.
        Toast.makeText(context, getLocalizedString(R.string.p66_custom_network_trouble_label), Toast.LENGTH_LONG).show()
    }
}
