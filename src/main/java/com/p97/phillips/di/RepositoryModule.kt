/*
 * Registers repository and helper singletons with Koin, where createdAtStart = false builds each
 * one on its first injection and then reuses it. The Application, AuthApi and StationsDatabase
 * they depend on come from other modules, which must be loaded as well.
 */
package com.p97.phillips.di

import android.app.Application
import com.p97.auth.common.data.network.AuthApi
import com.p97.auth.common.repository.AuthRepository
import com.p97.base.BaseRepository
import com.p97.base.Cache
import com.p97.common.utils.ActivityProvider
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.repository.FeaturesRepository
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import com.p97.phillips.data.repository.HomeRepository
import com.p97.stations.data.StationsDatabase
import org.koin.dsl.module

val repositoryModule = module(createdAtStart = false) {
    single { PrefsManager.getInstance() }
    single { BaseRepository(get<Application>()) }
    single { AuthRepository(get<AuthApi>(), get<String>(), get<String>()) }
    // HomeRepository gets only the DAO taken from the shared StationsDatabase instance.
    single { HomeRepository(get<Application>(), get<StationsDatabase>().stationsDAO()) }
    single { ActivityProvider(get<Application>()) }
    single { FeaturesRepository(get<Application>()) }
    single { FirebaseMessagingRepository() }
    single { Cache() }
}
