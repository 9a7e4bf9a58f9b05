/*
 * Declares a Koin module whose viewModel definition builds StationDetailsViewModel, filling all
 * six constructor arguments from the graph.
 */
package com.p97.ui.stations.details.di

import com.p97.ui.stations.details.StationDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun stationDetailsModule() = module {
    viewModel {
        // Each get() resolves by its parameter's type, so every type must be defined in a loaded
        // module.
        StationDetailsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
