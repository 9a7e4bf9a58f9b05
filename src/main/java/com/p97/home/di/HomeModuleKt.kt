/*
 * Registers Koin singletons for the home feature: a Retrofit-generated HomeApiServices, and a
 * HomeBaseRepository built from an injected dependency plus the stations database DAO.
 */
package com.p97.home.di

import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.stations.data.StationsDatabase
import org.koin.dsl.module
import retrofit2.Retrofit

val homeModule = module {
    single { provideApi(get()) }
    single { HomeBaseRepository(get(), get<StationsDatabase>().stationsDAO()) }
}

fun provideApi(retrofit: Retrofit): HomeApiServices = retrofit.create(HomeApiServices::class.java)
