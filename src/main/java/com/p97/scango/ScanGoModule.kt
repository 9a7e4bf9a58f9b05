/*
 * Builds a Koin module around a given ScanGoConfig. It registers that exact instance, a
 * ScanGoRepository, and a ScanGoModuleApiServices created from the injected Retrofit.
 */
package com.p97.scango

import com.p97.scango.network.ScanGoModuleApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

fun scanGoModule (
  scanGoConfig: ScanGoConfig
) = module {

  single { scanGoConfig }

  single {
    ScanGoRepository(
     get()
    )
  }
  single { provideApi(get()) }
}

fun provideApi(retrofit: Retrofit): ScanGoModuleApiServices =
  retrofit.create(ScanGoModuleApiServices::class.java)
