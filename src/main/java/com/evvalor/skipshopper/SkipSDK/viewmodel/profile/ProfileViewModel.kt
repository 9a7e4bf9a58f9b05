/*
 * Sends a shopper profile update request to the SDK and re-emits each status that the SDK flow
 * produces. Observers receive these statuses through a shared flow that is exposed as a CFlow.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.profile

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateShopperProfile
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.SkipShopper
import model.UpdateShopperProfileRequestBody

class ProfileViewModel: SkipBaseViewModel() {

    /**
     * This flow has no replay, so a status emitted while nothing is collecting is dropped.
     * Observers must subscribe before updateShopperAccount is called.
     */
    private val _shopperUpdateStatus = MutableSharedFlow<ResourceSkip<SkipShopper>>()
    val shopperUpdateStatus: CFlow<ResourceSkip<SkipShopper>> = _shopperUpdateStatus.asCommonFlow()


    fun updateShopperAccount(updateShopperProfileRequestBody: UpdateShopperProfileRequestBody) {
        clientScope.launch {
            SkipSDK.updateShopperProfile(updateShopperProfileRequestBody).collect {
                _shopperUpdateStatus.emit(it)
            }
        }
    }
}
