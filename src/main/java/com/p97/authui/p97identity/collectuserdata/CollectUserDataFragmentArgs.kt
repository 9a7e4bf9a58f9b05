package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.requireSessionStep

/** The collect_user_data step that the screen asks the user's data for. */
data class CollectUserDataFragmentArgs(val sessionStep: SessionStep) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CollectUserDataFragmentArgs(bundle.requireSessionStep())
    }
}
