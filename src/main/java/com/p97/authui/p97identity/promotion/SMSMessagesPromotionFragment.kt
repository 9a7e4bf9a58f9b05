/*
 * Shows the promotion opt-in screen with email, SMS and push rows, each toggling its own switch
 * and reporting the new state to SMSMessagesPromotionViewModel. Toolbar navigation and system back
 * both leave the screen through the same deep link rather than popping the back stack. Next passes
 * the NavController and the current state of all three switches to nextStep. When
 * AuthUiConfig.defaultPromptOn is set, the visible rows are switched on at start-up and the view
 * model is told. This keeps its preferences in step with the switches before any tap.
 */
package com.p97.authui.p97identity.promotion

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SMSMessagesPromotionFragment : P97IdentityBaseFragment<SMSMessagesPromotionViewModel, FragmentP97idSmsMessagesPromotionBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_sms_messages_promotion

    override val viewModel: SMSMessagesPromotionViewModel by viewModel()

    private val config by inject<AuthUiConfig>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            val deepLink = "p97://TutorialFragment/SIGN_OUT".toUri()
            navController.navigate(deepLink)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. While this screen is shown, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val deepLink = "p97://TutorialFragment/SIGN_OUT".toUri()
            navController.navigate(deepLink)
        }

        viewBinding.buttonNext.setOnClickListener {
            viewModel.nextStep(
                navController,
                viewBinding.emailPromotionsNotificationsSwitch.isChecked,
                viewBinding.smsPromotionsNotificationsSwitch.isChecked,
                viewBinding.pushPromotionsNotificationsSwitch.isChecked
            )
        }

        viewBinding.emailPromotionsNotifications.setOnClickListener {
            // The whole row is the click target. The switch is flipped first, and the view model
            // gets the value read back after the flip. For example, an unchecked switch becomes
            // checked and updateEmailPromotionsPreference(true) is called.
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.pushPromotionsNotifications.setOnClickListener {
            viewBinding.pushPromotionsNotificationsSwitch.isChecked = !viewBinding.pushPromotionsNotificationsSwitch.isChecked
            viewModel.updatePushPromotionsPreference(viewBinding.pushPromotionsNotificationsSwitch.isChecked)
        }

        // Runs after the listeners are attached. enableAllPromotions sets isChecked directly and
        // informs the view model itself rather than relying on a click.
        if (config.defaultPromptOn) {
            enableAllPromotions()
        }
    }

    private fun enableAllPromotions() {
        // Only rows whose view is visible are switched on. A hidden channel keeps both its switch
        // and its view model preference unchanged.
        if (viewBinding.emailPromotionsNotifications.isVisible) {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateEmailPromotionsPreference(true)
        }
        if (viewBinding.smsPromotionsNotifications.isVisible) {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateSmsPromotionsPreference(true)
        }
        if (viewBinding.pushPromotionsNotifications.isVisible) {
            viewBinding.pushPromotionsNotificationsSwitch.isChecked = true
            viewModel.updatePushPromotionsPreference(true)
        }
    }
}
