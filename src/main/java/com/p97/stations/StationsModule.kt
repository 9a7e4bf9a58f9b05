package com.p97.stations

import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Registers the stations singletons in one Koin module; each definition is created lazily on first
 * request and shared afterwards.
 */
fun stationsModule(config: StationsConfig): Module = module {

    single { stationsConfig(config) }
    single { stationsApiServices() }
    single { stationsDatabase() }
    single { stationRepository(config) }
    single { searchRepository(config) }

}

/**
 * Builds the Retrofit implementation of StationsApiServices from whatever Retrofit instance the
 * caller supplies.
 */
fun provideApi(retrofit: Retrofit): StationsApiServices = retrofit.create(StationsApiServices::class.java)
