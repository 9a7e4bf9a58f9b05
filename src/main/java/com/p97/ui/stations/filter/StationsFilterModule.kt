/*
 * Koin factory that builds a new FilterViewModel each time one is requested, resolving both
 * repository and session manager by type.
 */
package com.p97.ui.stations.filter

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun stationsFilterModule() = module {

    factory {
        FilterViewModel(
            androidApplication(),
            get(),
            get()
        )
    }

}
