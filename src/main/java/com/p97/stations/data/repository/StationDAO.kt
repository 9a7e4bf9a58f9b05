/*
 * Room access to the Station table, keyed by storeId. Inserts replace any stored row they clash
 * with. Favourites are toggled in place. The LiveData reads emit again whenever the table changes,
 * while find and loadAllByIds answer once on the calling thread.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.stations.data.network.response.gasstation.Station

/**
 * The stations met so far (the map's results, the home and selected station), kept by storeId.
 */
@Dao
interface StationDAO {

    /**
     * The list may be null. Each station whose key is already stored overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stationDetails: List<Station>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: Station)

    @Delete
    fun delete(station: Station)

    /**
     * Changes only isFavorite and returns the number of rows changed, 0 when no stored station has
     * this storeId.
     */
    @Query("UPDATE Station SET isFavorite = :isFavorite WHERE storeId = :storeId")
    fun update(storeId: String, isFavorite: Boolean): Int

    @Query("DELETE FROM Station")
    fun deleteAll()

    @Query("SELECT * FROM Station")
    fun getAll(): LiveData<List<Station>>

    /**
     * BETWEEN includes both bounds, so a box with latMin above latMax, or longMin above longMax,
     * matches nothing.
     */
    @Query("SELECT * FROM Station WHERE (latitude BETWEEN :latMin AND :latMax) AND (longitude BETWEEN :longMin AND :longMax)")
    fun getStoresForArea(latMin: Double, latMax: Double, longMin: Double, longMax: Double): LiveData<List<Station>>

    @Query("SELECT * FROM Station WHERE storeId IN (:stationsIDS)")
    fun loadAllByIds(stationsIDS: IntArray): List<Station>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM Station WHERE storeId = :id")
    fun find(id: String): Station?

    @Query("SELECT * FROM Station WHERE storeId = :id")
    fun findBy(id: String): LiveData<Station>
}
