package com.p97.authui.p97identity.promotion

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

/**
 * The marketing_opt_in step: the switches' states are kept as the user flips them and sent as the
 * step's e-mail, SMS and push opt-ins.
 */
class SMSMessagesPromotionViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * All opt-ins start off.
     */
    var emailPromotions = false
        private set
    var smsPromotions = false
        private set
    var pushPromotions = false
        private set

    fun updateEmailPromotionsPreference(enabled: Boolean) {
        emailPromotions = enabled
    }

    fun updateSmsPromotionsPreference(enabled: Boolean) {
        smsPromotions = enabled
    }

    fun updatePushPromotionsPreference(enabled: Boolean) {
        pushPromotions = enabled
    }

    /**
     * The arguments are what is sent; the fields kept above are not read here.
     */
    fun nextStep(navController: NavController, email: Boolean, sms: Boolean, push: Boolean) {
        P97IdentityFlow.sendSmsMarketingStep(navController, this, email, sms, push)
    }
}
