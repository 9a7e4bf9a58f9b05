/*
 * Keeps offer link clicks in a local database and later sends them through the repository.
 * saveClickEvent stores a click in the background, at most one per link id. handleExistingEvents
 * replays the stored clicks oldest first and deletes each one only after a successful send.
 */
package com.p97.offers.data.clickevents.data

import com.p97.common.data.Status
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClickEventManager(
    database: ClickEventDatabase,
    private val repository: ClickEventsRepository
) {
    private val dao = database.clickEventsDAO()

    private suspend fun getAllClickEvents() = dao.getAll()

    private suspend fun saveClickEvent(clickEvent: ClickEvent) {
        dao.insert(clickEvent)
    }

    private suspend fun deleteEvent(clickEvent: ClickEvent) {
        dao.delete(clickEvent)
    }

    suspend fun deleteAllEvents() {
        dao.deleteAllEvents()
    }

    /**
     * Starts on a new IO-dispatcher scope and returns the Job, so callers do not suspend; a
     * repeated linkId is ignored whatever its isWebClick value.
     */
    fun saveClickEvent(linkId: Long,isWebClick:Boolean = false) = CoroutineScope(Dispatchers.IO).launch {
        // Store the click only once per link
        if (getAllClickEvents().none { it.linkId == linkId }) {
            saveClickEvent(ClickEvent(linkId = linkId, isWebClick = isWebClick))
        }
    }

    suspend fun handleExistingEvents() {
        getAllClickEvents()
            .sortedBy { it.timestamp }
            .forEach { clickEvent ->
                val result = repository.sendClickEvent(clickEvent.linkId)
                // Failed sends keep their event for the next call; sends run one after another in
                // timestamp order.
                if (result.status == Status.SUCCESS) deleteEvent(clickEvent)
            }
    }
}
