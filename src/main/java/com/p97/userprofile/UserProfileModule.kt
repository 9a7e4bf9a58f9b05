package com.p97.userprofile

import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.network.ProfileApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

/** The profile calls (on the app's Retrofit) and their repository. */
val userProfileModule = module {
    // Needs a Retrofit defined in another Koin module; the service is built once and shared.
    single { get<Retrofit>().create(ProfileApiServices::class.java) }
    single { ProfileRepository(get()) }
}
