package com.p97.offers

import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/** The offers back end, the offer category filter and the offer link clicks waiting to be sent. */
val offersModule = module {
    single { get<Retrofit>().create(OffersApiServices::class.java) }
    single { OffersListRepository(get(), get()) }
    single { OffersFilterRepository() }
    // A single database instance serves the whole app, built on the application context.
    single { ClickEventDatabase.create(get()) }
    single { ClickEventsRepository(get(), get()) }
    // Both arguments are resolved by type from the singles above and the app's graph.
    single { ClickEventManager(get(), get()) }
}
