/*
 * Routes GDPR account actions to the API, wrapping each call in the base repository's
 * callWithErrorHandling. doWithAccount chooses the request from Mode: REQUEST and DELETE each map
 * to one call, while any other mode, null included, reads the terms status and then withdraws
 * consent one provider at a time.
 */
package com.p97.uigdpr.data.repository

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.uigdpr.GDPRCompleteFragment.Mode
import com.p97.uigdpr.data.network.GDPRApiServices

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GDPRRepository(application: Application) : BaseRepository(application),
    KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a GDPRApiServices binding must be registered
     * before any call runs.
     */
    private val gdprApiServices: GDPRApiServices by inject()

    suspend fun deleteWithEpToken(epToken: String) = callWithErrorHandling {
        gdprApiServices.deleteUserDataAuth(epToken)
    }

    suspend fun doWithAccount(
        mode: Mode?,
        pinToken: String?,
    ) = when (mode) {
        Mode.REQUEST -> callWithErrorHandling {
            gdprApiServices.requestUserData()
        }
        Mode.DELETE -> callWithErrorHandling {
            gdprApiServices.deleteUserData(pinToken)
        }
        else -> {
            // Withdraws consent for every service provider; the last withdrawal result is returned
            callWithErrorHandling {
                // If the status list is empty or missing, no withdrawal runs and this default
                // result is returned unchanged.
                var lastResponse: BaseRequestResult<EmptyRequestResult?> = BaseRequestResult()

                val statusResponse = gdprApiServices.getTermsStatus()

                // If the status lookup fails, the caller gets a failed result that carries the
                // status call's error, and no withdrawal is attempted.
                if (!statusResponse.success) {
                    lastResponse = BaseRequestResult<EmptyRequestResult?>().also {
                        it.success = false
                        it.error = statusResponse.error
                    }
                } else {
                    for (status in statusResponse.response?.statuses.orEmpty()) {
                        lastResponse = gdprApiServices.withdrawConsent(status.serviceProviderId)

                        // Stop at the first failed withdrawal so its result is the one returned.
                        if (!lastResponse.success) break
                    }
                }
                lastResponse
            }
        }
    }
}
