/*
 * Koin module with one shared LocationRepository, built from the Context and the "isDebug" flag.
 */
package com.p97.location

import com.p97.location.data.LocationRepository

import org.koin.core.qualifier.named
import org.koin.dsl.module

fun locationRepositoryModule() = module {
    single<LocationRepository> {
        createLocationRepository(
            context = get(),
            isDebug = get(named("isDebug")),
        )
    }
}
