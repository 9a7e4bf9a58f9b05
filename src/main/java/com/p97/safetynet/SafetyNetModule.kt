/*
 * Registers Koin singletons: a SafetyNetApiServices created from the injected Retrofit, and a
 * SafetyNetRepository built with get().
 */
package com.p97.safetynet

import com.p97.safetynet.network.SafetyNetApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

val safetyNetModule = module {
	single { provideApi(get()) }
	single { SafetyNetRepository(get()) }
}

fun provideApi(retrofit: Retrofit): SafetyNetApiServices =
	retrofit.create(SafetyNetApiServices::class.java)
