package com.p97.stations.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationDAO

/**
 * Schema version for the stations database; raise it whenever a stored entity or converter format
 * changes.
 */
const val DATABASE_NEW_VERSION = 6

const val DATABASE_NAME = "stations.db"

/**
 * The local store of stations (table `station`), so a station chosen on the map or shown at home
 * can be read back by its id.
 */
@Database(entities = [Station::class], version = DATABASE_NEW_VERSION, exportSchema = false)
@TypeConverters(StationsConverters::class)
abstract class StationsDatabase : RoomDatabase() {
    abstract fun stationsDAO(): StationDAO
}
