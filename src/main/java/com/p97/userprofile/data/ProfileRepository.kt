package com.p97.userprofile.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.userprofile.data.network.ProfileApiServices
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.requests.UserInputsRequest
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The signed-in user's profile fields (v5/userinput): read them, save changed values. */
class ProfileRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Resolved from Koin on first use, so the service must be registered before the first profile
     * call.
     */
    private val apiServices: ProfileApiServices by inject()

    suspend fun getProfile(): Resource<Array<UserInputItem>?> = callWithErrorHandling {
        apiServices.getUserInputs()
    }

    /** Saves the new values of the given fields in one call; success carries no data. */
    suspend fun updateProfile(inputs: List<UserInputRequest>): Resource<Any> = callWithErrorHandling {
        // All changed fields go in one request body; an empty list is not checked and still sends
        // the call.
        apiServices.updateUserInputs(UserInputsRequest(inputs))
    }
}

/** The value of the field named [key] (its nameKey), or "" when there is none. */
fun Array<UserInputItem>?.getValue(key: String): String =
    this?.firstOrNull { it.nameKey == key }?.value ?: ""
