package com.p97.payments

import com.p97.payments.network.PaymentsModuleApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

/** Payments: their calls (on the app's Retrofit) and the repository of the payment being made. */
val paymentsModule = module {
    single { get<Retrofit>().create(PaymentsModuleApiServices::class.java) }
    // single: one payment in progress, shared by every payment screen.
    single { PaymentsRepository(get()) }
}
