package com.p97.base.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The view model of an [com.p97.base.ui.fragment.MvvmFragment]: loading and error state for the
 * screen, one-time events, the fragment's arguments, and background work that stops when the
 * screen leaves the foreground ([clear]).
 */
open class MvvmViewModel(application: Application) : AndroidViewModel(application), LiveDataSender, KoinComponent {

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<String>()

    /** Message and title of the info dialog that the fragment shows. */
    val showInfoDialogEvent = SingleLiveEvent<Pair<String, String?>>()

    /** The arguments of the fragment, handed in by [init]. */
    var args: Bundle? = null
        private set

    /**
     * Limits onCreated to one call per view model, though init runs on every view creation.
     */
    private var created = false

    /**
     * The parent of all background work. cancelChildren leaves it active, so launchInBackground
     * works again after a resume, and a SupervisorJob is not cancelled when one child fails.
     */
    private val backgroundJob = SupervisorJob()

    /** Called by the fragment each time its view is created, with its arguments. */
    fun init(arguments: Bundle) {
        // The arguments are replaced on every call, but onCreated runs only on the first.
        args = arguments
        if (!created) {
            created = true
            onCreated()
        }
    }

    /** Called once, at the first [init]. */
    open fun onCreated() {}

    /** Called after each [init], once the fragment has set itself up. */
    open fun onStarted() {}

    /** Stops the background work of [launchInBackground]; called when the screen is paused. */
    open fun clear() {
        backgroundJob.cancelChildren()
    }

    /** The navigation arguments of the fragment, as [Args]. */
    inline fun <reified Args : NavArgs> navArgs() = NavArgsLazy(Args::class) {
        // Reading the arguments before init throws.
        args ?: throw IllegalStateException("View model $this has no arguments")
    }

    /** Runs [block] off the main thread; cancelled by [clear] and when the view model ends. */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO + Job(backgroundJob), block = block)

    /** Shows [message] in the fragment's info dialog, under [title]. */
    fun showError(message: String?, title: String? = null) {
        // A null message is shown as an empty string.
        send(showInfoDialogEvent, Pair(message ?: "", title))
    }
}

/** The navigation arguments of the view model's fragment, as [Args]. */
inline fun <reified Args : NavArgs> MvvmViewModel.navArgs() = NavArgsLazy(Args::class) {
    // Throws like the member if init has not run yet.
    args ?: throw IllegalStateException("View model $this has no arguments")
}
