package com.p97.wallets

import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.network.WalletsApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

/** The wallets' Koin definitions: their settings, back end calls, repository and device settings. */
fun walletsModule(config: WalletsConfig = WalletsConfig()) = module {
    // The config the app passes, or the defaults when it passes none.
    single { config }
    single { get<Retrofit>().create(WalletsApiServices::class.java) }
    // The two arguments resolve to the Application and the config registered above.
    single { WalletsRepository(get(), get()) }
    single { WalletsPrefsManager(get()) }
}
