/*
 * Wraps StationDAO as the local station store. Inserts, deletions and favorite updates are handed
 * to the executor, so they return at once and finish later off the caller's thread. Reads go
 * straight to the DAO, either as LiveData or, for getStation, as a direct call on the caller's
 * thread.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import com.google.android.libraries.maps.model.LatLngBounds
import com.p97.stations.data.network.response.gasstation.Station
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

class StationLocalCash(private val executor: Executor, private val stationsDAO: StationDAO) {

    fun insert(list: List<Station>?) {
        executor.execute { stationsDAO.insertAll(list) }
    }

    fun clean() {
        executor.execute { stationsDAO.deleteAll() }
    }

    fun getItemsBy(boundsLatLng: LatLngBounds): LiveData<List<Station>> {

        // Corner order is normalised to min and max, so latitudes 40 and 39 give the range 39 to
        // 40 whichever corner holds which.
        val minLat = min(boundsLatLng.northeast.latitude, boundsLatLng.southwest.latitude)
        val maxLat = max(boundsLatLng.northeast.latitude, boundsLatLng.southwest.latitude)
        val minLng = min(boundsLatLng.northeast.longitude, boundsLatLng.southwest.longitude)
        val maxLng = max(boundsLatLng.northeast.longitude, boundsLatLng.southwest.longitude)

        return stationsDAO.getStoresForArea(minLat, maxLat, minLng, maxLng)
    }

    fun update(id: String?, isFavorite: Boolean) {
        // id is checked inside the task, so a null id throws on the executor thread and not in the
        // caller.
        executor.execute { stationsDAO.update(id!!, isFavorite) }
    }

    fun getStationBy(stationId: String?): LiveData<Station> {
        return stationsDAO.findBy(stationId!!)
    }

    fun getStation(stationId: String): Station? {
        return stationsDAO.find(stationId)
    }

    fun insert(store: Station?) {

        // Stations with no storeId are silently dropped and never reach the DAO.
        if (store == null || store.storeId == null) {
            return
        }

        executor.execute { stationsDAO.insert(store) }
    }
}
