/*
 * Koin module that builds a fresh ZiplineScanGoSignInViewModel on every injection.
 */
package com.p97.uiscango.di

import com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInViewModel
import org.koin.dsl.module

val scanGoUIModule = module {
    factory { ZiplineScanGoSignInViewModel(get(), get()) }
}
