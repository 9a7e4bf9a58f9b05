/*
 * Reports a click on an offer link to the back end through OffersApiServices.sendClickEvent, and
 * returns the outcome as a Resource.
 */
package com.p97.offers.data.clickevents.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.network.OffersApiServices

/** Sends the stored offer link clicks to the back end. */
class ClickEventsRepository(
    application: Application,
    private val apiServices: OffersApiServices
) : BaseRepository(application) {

    /**
     * linkId is a Link's linkId, which is nullable, so the caller must have a non-null id before
     * calling; the result carries no data.
     */
    suspend fun sendClickEvent(linkId: Long): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.sendClickEvent(linkId) }
}
