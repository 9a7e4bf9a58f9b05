package com.p97.authui.p97identity.enteremail

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

/** The first screen of sign-up and password recovery: the account's email starts the session. */
class EnterEmailViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * The value is either a string resource id for an invalid address or "" once cleared, which is
     * why the type is Any.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    /** Opens the code screen of the older reset flow; the identity session routes itself instead. */
    val openConfirmCodeScreenEvent = createEvent()

    fun clearEmailInputError() {
        // An empty string, not null, is what clears the shown error.
        _emailInputError.value = ""
    }

    /** A valid address starts the identity session for it; anything else shows the input error. */
    fun submitEmail(navController: NavController, email: String) {
        val trimmed = email.trim()
        if (trimmed.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            _emailInputError.value = R.string.p66_custom_email_invalid_input
            return
        }
        P97IdentityFlow.startP97IdentitySession(navController, trimmed, this)
    }
}
