/*
 * Registers the stations feature in Koin as singletons: the given StationsConfig, a
 * Retrofit-backed API, a Room database and two repositories. The repositories are built from the
 * API and the database DAO through get(). Their feature switches come straight from the config
 * argument rather than from the graph.
 */
package com.p97.stations

import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import androidx.room.Room
import com.p97.stations.data.DATABASE_NAME
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin creates singles lazily on first request, so the order of these lines does not matter.
 */
fun stationsModule(config: StationsConfig): Module = module {

    single { stationsConfig(config) }
    single { stationsApiServices() }
    single { stationsDatabase() }
    single { stationRepository(config) }
    single { searchRepository(config) }

}

fun provideApi(retrofit: Retrofit): StationsApiServices = retrofit.create(StationsApiServices::class.java)

private fun Scope.stationsConfig(config: StationsConfig): StationsConfig = config

/**
 * Resolves a Retrofit from the Koin graph, so one must be registered before this single is first
 * requested.
 */
private fun Scope.stationsApiServices(): StationsApiServices = provideApi(get())

private fun Scope.stationsDatabase(): StationsDatabase =
    Room.databaseBuilder(androidContext(), StationsDatabase::class.java, DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()

private fun Scope.stationRepository(config: StationsConfig): StationRepository = StationRepository(
    androidApplication(),
    get(),
    get<StationsDatabase>().stationsDAO(),
    config.defaultServiceFilters,
    config.isFiltersLoadingFromServerSupported
)

private fun Scope.searchRepository(config: StationsConfig): SearchRepository =
    SearchRepository(androidContext(), get(), config)
