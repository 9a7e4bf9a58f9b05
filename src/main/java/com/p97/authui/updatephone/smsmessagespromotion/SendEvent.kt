package com.p97.authui.updatephone.smsmessagespromotion

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fires [event] on the main thread, within this scope (from a background coroutine). */
internal fun CoroutineScope.sendEvent(event: MutableLiveData<Unit>) {
    // LiveData.value may be set only on the main thread, hence the Main dispatcher.
    launch(Dispatchers.Main) { event.value = Unit }
}
