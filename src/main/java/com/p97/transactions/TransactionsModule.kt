/*
 * Builds a Koin module that registers the given config, the Retrofit API, two databases and three
 * repositories as singletons. Constructor arguments come from get(), so a Retrofit instance must
 * already be registered in the Koin graph. Koin creates each single the first time something asks
 * for it.
 */
package com.p97.transactions

import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.repository.TransactionDetailsRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import retrofit2.Retrofit

fun transactionsModule(transactionsConfig: TransactionsConfig) = module {
    single<TransactionsConfig> { transactionsConfig }
    single<TransactionsApiServices> { provideTransactionsApi(get()) }
    // Both databases come from getInstance with the application context that Koin provides.
    single<TransactionsDatabase> { TransactionsDatabase.getInstance(androidContext()) }
    single<ReceiptsDatabase> { ReceiptsDatabase.getInstance(androidContext()) }
    single<TransactionDetailsRepository> { TransactionDetailsRepository(get()) }
    single<TransactionsRepository> { TransactionsRepository(get(), get()) }
    single<TransactionsPagedRepository> { TransactionsPagedRepository(get(), get()) }
}

/**
 * Retrofit builds an implementation of the annotated service interface at runtime.
 */
internal fun provideTransactionsApi(retrofit: Retrofit): TransactionsApiServices =
    retrofit.create(TransactionsApiServices::class.java)
