/*
 * Keeps theme-screen state for settings: a back event posted as a fresh Event, a single-delivery
 * event carrying the chosen night mode id, and a saved scroll position.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import org.koin.core.component.KoinComponent

class ThemeViewModel(application: Application) : MvvmViewModel(application), KoinComponent,
    LiveDataSender {

    val navigateBackEvent = MutableLiveData<Event<Any>>()
    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    val switchNightModeEvent = SingleLiveEvent<Int>()
    fun switchNightMode(id: Int) = switchNightModeEvent.send(id)

    /**
     * Starts at -1 until a caller stores a position.
     */
    var preservedScrollPosition: Int = -1
}
