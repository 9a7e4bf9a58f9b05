package com.p97.uitransactiondetails.di

import com.p97.uitransactiondetails.details.TransactionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val transactionDetailsUIModule = module {
    // A new view model is created for each owner scope; its repository must already be defined
    // in the Koin graph.
    viewModel {
        TransactionDetailsViewModel(
            application = get(),
            transactionsRepository = get(),
        )
    }
}
