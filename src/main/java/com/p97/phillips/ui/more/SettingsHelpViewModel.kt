package com.p97.phillips.ui.more

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveDataSender

/** The help screen: its rows ask the screen to open the FAQ, an email to support or a call. */
class SettingsHelpViewModel(application: Application) : MvvmViewModel(application), LiveDataSender {

    /**
     * The events carry no value. The fragment decides what to open, so the addresses stay out of
     * the view model.
     */
    val openFaqEvent = createEvent()
    val mailToSupportEvent = createEvent()
    val callSupportEvent = createEvent()

    fun openFAQ() = send(openFaqEvent)

    fun mailToSupport() = send(mailToSupportEvent)

    fun makeCallToSupport() = send(callSupportEvent)
}
