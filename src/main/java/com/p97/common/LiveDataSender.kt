package com.p97.common

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Sends values into MutableLiveData from any thread: set at once on the main thread, posted from
 * other threads.
 */
interface LiveDataSender {

    // The two-argument forms take LiveData so that their JVM signatures differ from the
    // extension forms below; the LiveData sent into is always a MutableLiveData.
    fun <T> send(liveData: LiveData<T>, value: T) = (liveData as MutableLiveData<T>).send(value)

    fun send(liveData: LiveData<Unit>) = (liveData as MutableLiveData<Unit>).send(Unit)

    fun <T> MutableLiveData<T>.send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.value = value
        } else {
            postValue(value)
        }
    }

    fun MutableLiveData<Unit>.send() = send(Unit)
}
