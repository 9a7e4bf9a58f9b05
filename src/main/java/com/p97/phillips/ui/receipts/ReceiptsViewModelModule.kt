@file:OptIn(ExperimentalPagingApi::class)

package com.p97.phillips.ui.receipts

import androidx.paging.ExperimentalPagingApi
import com.p97.uitransactions.history.TransactionHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the receipts tab and of the history list that it holds. */
val receiptsViewModelModule = module {
    // Each get() is resolved by type only when the view model is first created, so a missing
    // definition fails then.
    viewModel { ReceiptsViewModel(get(), get()) }
    viewModel { TransactionHistoryViewModel(get(), get(), get()) }
}
