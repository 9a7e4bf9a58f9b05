/*
 * Registers Koin factories for the pay-inside view models, each filling its constructor arguments
 * by type from the container.
 */
package com.p97.ui.payinside.di

import com.p97.ui.payinside.PayInsideViewModel
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel
import com.p97.ui.payinside.result.PayInsideResultViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun uiPayInsideModule(): Module = module {
    // Each request builds a new instance.
    factory { PayInsideViewModel(get()) }
    factory { AuthorizePayInsideViewModel(get(), get(), get()) }
    factory { PayInsideResultViewModel(get()) }
}
