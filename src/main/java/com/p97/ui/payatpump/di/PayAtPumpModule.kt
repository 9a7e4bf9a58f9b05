package com.p97.ui.payatpump.di

import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The pay-at-pump screens' view models: the pump screen's one is shared in the activity (it keeps
 * what was entered while the wallet and PIN screens are shown), the authorization screen's is its own.
 */
fun uiPayAtPumpModule(): Module = module {
    // Each of the six arguments is resolved by type from the Koin graph; a missing definition
    // fails only when the view model is first created.
    viewModel { PayAtPumpViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { AuthorizePayAtPumpPaymentViewModel(get(), get(), get()) }
}
