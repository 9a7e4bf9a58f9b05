/*
 * Fetches the apply-and-buy URL from WalletsRepository in viewModelScope and publishes either the
 * response data or its message. The inherited loading flag surrounds the request.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplyAndBuyAddOptionsViewModel(application: Application, private val walletsRepository: WalletsRepository) :
    MvvmViewModel(application) {

    val applyAndBuyResponse: MutableLiveData<ValeroApplyAndBuyUrlResponse> = createField<ValeroApplyAndBuyUrlResponse>()
    val errorMessage: MutableLiveData<String> = createField<String>()

    /**
     * Returns the launched Job. loading is reset to false after both branches, so it does not stay
     * raised once the repository call returns.
     */
    fun loadApplyAndBuyUrl(): Job = viewModelScope.launch {
        send(loading, true)
        val response = walletsRepository.getApplyAndBuyUrl()
        if (response.isNotNullAndSuccess()) {
            send(applyAndBuyResponse, response.data!!)
        } else {
            send(errorMessage, response.message)
        }
        send(loading, false)
    }

}
