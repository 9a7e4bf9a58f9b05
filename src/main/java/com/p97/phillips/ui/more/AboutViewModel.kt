/*
 * Gives the about screen two lazily created one-shot event streams. rateUs and backPressed each
 * post a new Event, and AboutFragment observes these to navigate.
 */
package com.p97.phillips.ui.more

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import org.koin.core.component.KoinComponent

class AboutViewModel(application: Application) : BottomNavViewModel(application), KoinComponent {

    val openRateUsEvent by lazy { MutableLiveData<Event<Any>>() }
    val navigateBackEvent by lazy { MutableLiveData<Event<Any>>() }

    fun rateUs() {
        openRateUsEvent.postValue(Event(Any()))
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }
}
