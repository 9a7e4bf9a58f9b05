/*
 * Connects the help screen's buttons and view model events to actions outside the fragment. The
 * two log buttons call the injected LogsExporterManager directly. The FAQ, email and call rows
 * arrive as one-shot events from SettingsHelpViewModel and are handled by opening the localized
 * FAQ address in WebViewActivity, or an email or dial intent built from localized strings.
 */
package com.p97.phillips.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.logsexporter.LogsExporterManager
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSettingsHelpBinding
import com.p97.phillips.ui.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help: the FAQ (in the in-app browser), an email or a call to support, and the app's log (sent
 * by email, or cleared).
 */
class SettingsHelpFragment : MvvmFragment<SettingsHelpViewModel, FragmentSettingsHelpBinding>() {

    override val viewModel: SettingsHelpViewModel by viewModel()
    override val viewBR: Int = 35
    override val viewModelBR: Int = 36
    override val layoutRes: Int = R.layout.fragment_settings_help

    private val logsExporter: LogsExporterManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.buttonLog.setOnClickListener { logsExporter.loadLogs(requireActivity()) }
        viewBinding.buttonClear.setOnClickListener { logsExporter.deleteLogs() }

        receive(viewModel.openFaqEvent) {
            WebViewActivity.launchUrl(requireContext(), getLocalizedString(R.string.p66_custom_help_faq_url), null)
        }
        receive(viewModel.mailToSupportEvent) {
            open(Intent(Intent.ACTION_SENDTO, Uri.parse(getLocalizedString(R.string.p66_custom_url_email_us))))
        }
        receive(viewModel.callSupportEvent) {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the user
            // still places the call.
            open(Intent(Intent.ACTION_DIAL, Uri.parse(getLocalizedString(R.string.p66_custom_help_phone_number))))
        }
    }

    /**
     * Both intents go through here. When no installed app handles the intent, startActivity throws
     * ActivityNotFoundException, and the user sees a long toast with the generic error instead of
     * a crash.
     */
    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getLocalizedString(R.string.p66_custom_error_something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }
}
