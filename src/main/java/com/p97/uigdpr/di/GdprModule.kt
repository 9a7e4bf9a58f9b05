package com.p97.uigdpr.di

import com.p97.uigdpr.GDPRCompleteViewModel
import com.p97.uigdpr.data.network.GDPRApiServices
import com.p97.uigdpr.data.repository.GDPRRepository
import com.p97.uigdpr.inputcode.InputCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The GDPR calls (on the app's Retrofit), their repository and the two screens' view models. */
val gdprModule = module {
    // single: one API service and one repository for the whole container; each screen gets its own
    // view model.
    single { get<Retrofit>().create(GDPRApiServices::class.java) }
    single { GDPRRepository(get()) }
    viewModel { GDPRCompleteViewModel(get(), get(), get()) }
    viewModel { InputCodeViewModel(get()) }
}
