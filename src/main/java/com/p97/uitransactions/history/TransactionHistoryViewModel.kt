/*
 * Holds the screen state and the paged transaction stream for the history list. Both depend on
 * whether the session is authorized when the model is created. A signed-out user gets an empty
 * stream and NO_AUTH; a signed-in user gets a cached stream and READY. Callers push later states
 * through updateState.
 */
package com.p97.uitransactions.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.auth.common.AuthSessionManager
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.response.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@ExperimentalPagingApi
class TransactionHistoryViewModel(
    application: Application,
    private val transactionsPagedRepository: TransactionsPagedRepository,
    authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    var isNavigatedToDetails = false

    /*Init*/

    val interstitialEvent = SingleLiveEvent<Unit>()
    /**
     * cachedIn keeps loaded pages for the life of the model, so collecting again after a
     * configuration change does not restart loading.
     */
    var getAllTransactions: Flow<PagingData<Transaction>> = if (authSessionManager.isAuthorized()) {
        transactionsPagedRepository.getAllTransactions().cachedIn(viewModelScope)
    } else {
        emptyFlow()
    }

    private val _state = MediatorLiveData<State>()
    @JvmField
    val state: LiveData<State> = _state
    enum class State {
        NO_AUTH, EMPTY, LOADING, ERROR, READY
    }

    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
        // This fires once per model instance, whatever the authorization result.
        interstitialEvent.value = Unit
    }

    /*Functional*/

    fun updateState(newState: State) {
        _state.send(newState)
    }
}
