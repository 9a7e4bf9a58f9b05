/*
 * Screen where the user opts in or out of email and SMS promotions during the update-phone flow.
 * On the first view creation it sends both preferences as enabled. After that, each row click
 * flips its switch and sends the new value through the ViewModel. Any preference-update error
 * event shows a long toast. The Next button either leaves the flow for the home deep link or
 * continues to passcode creation, depending on AuthUiConfig.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.i18n.utils.getLocalizedString

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SMSMessagesPromotionFragment :
    MvvmFragment<SMSMessagesPromotionViewModel, FragmentSmsMessagesPromotionBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val viewModel: SMSMessagesPromotionViewModel by viewModel()
    override val layoutRes get() = R.layout.fragment_sms_messages_promotion

    private val config: AuthUiConfig by inject()

    /**
     * Kept on the fragment instance rather than in the view, so the defaults are not sent again
     * when the view is rebuilt while the fragment survives.
     */
    private var promotionsDefaultsSent = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        // Both promotion preferences are pushed as enabled on the first view creation only, before
        // the user touches a switch; the switches' initial checked state is not read here.
        if (savedInstanceState == null && !promotionsDefaultsSent) {
            // The flag is set before the updates are sent, so each default is sent at most once
            // per fragment instance.
            promotionsDefaultsSent = true
            viewModel.updateEmailPromotionsPreference(true)
            viewModel.updateSmsPromotionsPreference(true)
        }

        // The same network-trouble message is shown whichever preference failed.
        receive(viewModel.updatePreferencesErrorEvent) { onUpdateUserPreferencesError() }

        viewBinding.emailPromotionsNotifications.setOnClickListener {
            // The switch is flipped first and its new state is what gets sent; for example, a
            // checked switch becomes unchecked and false is sent.
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.buttonNext.setOnClickListener {
            // When passcode creation is skipped, popping up to and including
            // updatephone_navigation removes the whole flow from the back stack, so Back from home
            // does not return here.
            if (config.skipCreatePasscodeRegistration)
                findNavController().navigate(
                    Uri.parse("p97://HomeFragment"),
                    NavOptions.Builder().setPopUpTo(R.id.updatephone_navigation, true).build()
                )
            else
                findNavController().navigate(R.id.action_SMSMessagesPromotionFragment_to_createPasscodeFragment)
        }
    }

    private fun onUpdateUserPreferencesError() {
        // The message comes from localized strings rather than a raw resource lookup.
        Toast.makeText(
            context,
            getLocalizedString(R.string.p66_custom_network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }
}
