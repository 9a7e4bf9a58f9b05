package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

/** The set_user_input_fields step: the account details (names and the like) the user enters. */
class CreateAccountViewModel(application: Application) : MvvmViewModel(application) {

    /** The key of the first required field left empty, or null when all are filled. */
    fun firstMissing(keys: List<InputKey>, values: Map<String, String>): InputKey? =
        keys.firstOrNull { values[it.name].isNullOrBlank() }

    /**
     * The values are passed on unchanged. The fragment has already trimmed them and dropped the
     * empty ones.
     */
    fun submit(navController: NavController, values: Map<String, String>) {
        P97IdentityFlow.sendUserInput(navController, this, values)
    }
}
