package com.p97.passcode

import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/** The wallet passcode: its calls (on the app's Retrofit) and the one repository that keeps the PIN token. */
val passcodeModule = module {
    single { get<Retrofit>().create(PasscodeApiServices::class.java) }
    // single: one repository for the whole app, so every screen and every payment reads the same
    // PIN token.
    single { PasscodeRepository(get()) }
}
