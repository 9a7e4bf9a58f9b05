package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.util.Patterns
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

/** The collect_user_data step: checks each field against its key's rules and sends them all. */
class CollectUserDataViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Whether [text] passes the rules of [inputKey], and the translation key of the message of the
     * first rule it breaks. A required key must not be empty; a key the step does not require
     * (null here) passes.
     */
    fun isValid(text: String, inputKey: InputKey?): Pair<Boolean, String> {
        if (inputKey == null) return true to ""
        // Blank text fails before any rule is tried, so for "  " the result is always the
        // empty-field message.
        if (text.isBlank()) return false to "map_empty_field_label"
        val broken = inputKey.validations.orEmpty()
            .firstOrNull { rule -> rule.regex != null && !Regex(rule.regex).matches(text) }
        // A broken rule that has no localization key falls back to the empty-field message.
        return if (broken == null) true to "" else false to (broken.localizationKey ?: "map_empty_field_label")
    }

    /**
     * The whole string must match the platform email pattern, and nothing is trimmed here.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun submit(navController: NavController, data: Map<String, Any>) {
        P97IdentityFlow.sendUserInput(navController, this, data)
    }
}
