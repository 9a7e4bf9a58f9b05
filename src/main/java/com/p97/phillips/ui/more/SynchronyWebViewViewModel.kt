package com.p97.phillips.ui.more

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

/** The web flow screen: its loading state while a page loads. */
class SynchronyWebViewViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * postValue: when a start and a finish are posted close together, observers see only the last
     * value.
     */
    fun pageStarted() = loading.postValue(true)

    fun pageFinished() = loading.postValue(false)
}
