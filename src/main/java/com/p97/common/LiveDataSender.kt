package com.p97.common

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Makes and sends values into MutableLiveData from any thread: set at once on the main thread,
 * posted from other threads.
 */
interface LiveDataSender {

    // The two-argument forms take LiveData so that their JVM signatures differ from the
    // extension forms below; the LiveData sent into is always a MutableLiveData.
    fun <T> send(liveData: LiveData<T>, value: T?) = (liveData as MutableLiveData<T>).send(value)

    fun send(liveData: LiveData<Unit>) = (liveData as MutableLiveData<Unit>).send(Unit)

    /** A new one-time event to send. */
    fun <T> createEvent(initial: T? = null): SingleLiveEvent<T> = SingleLiveEvent<T>().apply {
        // This setValue must run on the main thread.
        if (initial != null) value = initial
    }

    fun createEvent(): SingleLiveEvent<Unit> = SingleLiveEvent()

    /** A new field (state) to send into. */
    fun <T> createField(initial: T? = null): MutableLiveData<T> =
        if (initial != null) MutableLiveData(initial) else MutableLiveData()

    fun <T> MutableLiveData<T>.send(value: T?) {
        // On the main thread the value is set at once and observers see it before this returns;
        // elsewhere postValue queues it, and several posts before it runs deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.value = value
        } else {
            postValue(value)
        }
    }

    fun MutableLiveData<Unit>.send() = send(Unit)
}
