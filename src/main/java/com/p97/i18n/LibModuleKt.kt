/*
 * Koin module for the localization library: it provides config and preference repositories, a
 * language repository, an API service built from the config, an update repository and
 * LocalizationRepo.
 */
package com.p97.i18n

import com.p97.i18n.data.PrefsRepo
import com.p97.i18n.data.config.ConfigRepo
import com.p97.i18n.data.languages.LangsRepo
import com.p97.i18n.data.languages.LangsRepoImpl
import com.p97.i18n.net.BaseApiServices
import com.p97.i18n.net.ServicesFactory
import com.p97.i18n.net.UpdateRepo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val i18n = module {
    single { ConfigRepo(androidContext()) }
    single { PrefsRepo(androidContext()) }
    single<LangsRepo> { LangsRepoImpl(context = androidContext()) }
    single<BaseApiServices> {
        ServicesFactory()
            .createApiService(
                get<ConfigRepo>()
            )
    }
    // createdAtStart makes Koin build UpdateRepo when the container starts, not on first
    // injection, so scheduleUpdate runs at startup even if nothing requests it.
    single(createdAtStart = true) {
        UpdateRepo(
            context = androidContext(),
            configRepo = get<ConfigRepo>(),
            apiServices = get<BaseApiServices>(),
            langsRepo = get<LangsRepo>()
        ).also { it.scheduleUpdate() }
    }
    single {
        LocalizationRepo(
            langsRepo = get<LangsRepo>(),
            prefRepo = get<PrefsRepo>()
        )
    }
}
