/*
 * Holds the dev mode flag from LocalizationRepo as observable state, and posts one-shot back
 * events for the fragment.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.i18n.LocalizationRepo
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import org.koin.core.component.KoinComponent

class DevModeViewModel(
        application: Application,
        private val localizationRepo: LocalizationRepo
) : BottomNavViewModel(application), LiveDataSender, KoinComponent {

    val isDevModeOn = MutableLiveData(localizationRepo.isDevModeOn())

    val navigateBackEvent = MutableLiveData<Event<Any>>()

    fun toggleDevMode() {
        // Reads the flag back from the repo after writing it, so the published value is what the
        // repo now holds; every toggle then closes the screen.
        localizationRepo.setDevMode(!localizationRepo.isDevModeOn())
        isDevModeOn.postValue(localizationRepo.isDevModeOn())
        navigateBackEvent.postValue(Event(Any()))
    }

    fun navigateBack() {
        navigateBackEvent.postValue(Event(Any()))
    }
}
