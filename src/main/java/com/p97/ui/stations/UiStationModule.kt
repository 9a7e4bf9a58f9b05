/*
 * Registers a new StationsViewModel for each injection, built with the given config, and shares
 * that config as a singleton.
 */
package com.p97.ui.stations

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun uiStationsModule(config: UiStationsConfig) = module {
    factory { StationsViewModel(androidApplication(), get(), get(), get(), get(), get(), config) }
    single { config }
}
