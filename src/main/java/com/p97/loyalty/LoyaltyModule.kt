package com.p97.loyalty

import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.data.LoyaltyRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/** Rewards cards: their calls (on the app's Retrofit) and the repository. */
val loyaltyModule = module {
    // Needs a Retrofit single in the Koin graph, resolved when this service is first requested.
    single { get<Retrofit>().create(LoyaltyApiServices::class.java) }
    // The single argument is resolved by type to the Application.
    single { LoyaltyRepository(get()) }
}
