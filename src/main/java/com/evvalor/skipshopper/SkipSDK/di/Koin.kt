/*
 * Registers the SDK's singletons with Koin, each built once on first request.
 */
package com.evvalor.skipshopper.SkipSDK.di

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabase
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabaseDriverFactory
import com.evvalor.skipshopper.SkipSDK.network.SkipApi
import com.evvalor.skipshopper.SkipSDK.network.SkipApiInterface
import com.evvalor.skipshopper.SkipSDK.repository.StoresRepositorySkip
import com.evvalor.skipshopper.SkipSDK.repository.UserRepositorySkip
import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository
import com.evvalor.skipshopper.SkipSDK.repository.shopping.ShoppingRepository
import org.koin.dsl.module

val commonModule = module {
    single { SkipSDK }
    single { SkipAuthenticationWrapper() }
    single { SkipHttpClient() }
    // Bound to the interface type so consumers inject SkipApiInterface, while get() resolves
    // SkipApi's constructor argument from this container.
    single<SkipApiInterface> { SkipApi(get()) }
    // createDriver runs only when SkipDatabase is first resolved, so
    // SkipDatabaseDriverFactory.context must be set before that or resolution fails.
    single { SkipDatabase(SkipDatabaseDriverFactory.createDriver()) }
    single { StoresRepositorySkip() }
    single { UserRepositorySkip() }
    single<IShoppingRepository> {
        ShoppingRepository()
    }
}
