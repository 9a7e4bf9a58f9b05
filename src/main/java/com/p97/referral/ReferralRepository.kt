/*
 * Fetches the refer-a-friend state, progress and share code for the user id this repository holds.
 * setUserId has to run before the calls, because each call reads the current id into its request
 * path, and the id stays empty until then. Each call goes through the base class's
 * callWithErrorHandling and comes back as a Resource.
 */
package com.p97.referral

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.referral.data.network.ReferralApiServices
import com.p97.referral.data.network.response.RefProgressResponse
import com.p97.referral.data.network.response.ReferStateResponse
import com.p97.referral.data.network.response.ShareCodeResponse
import org.koin.core.component.inject

/** Refer-a-friend for the signed-in user, whose id the home screen hands in ([setUserId]). */
class ReferralRepository(application: Application) : BaseRepository(application) {

    /**
     * Koin supplies this lazily on first use, not through the constructor.
     */
    private val api: ReferralApiServices by inject()

    private var userId: String = ""

    fun setUserId(userId: String) {
        this.userId = userId
    }

    suspend fun referState(): Resource<ReferStateResponse>? = callWithErrorHandling { api.referState(userId) }

    suspend fun referProgress(): Resource<RefProgressResponse> = callWithErrorHandling { api.referProgress(userId) }

    suspend fun shareCode(): Resource<ShareCodeResponse> = callWithErrorHandling { api.shareCode(userId) }
}
