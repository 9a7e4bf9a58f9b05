/*
 * Sends a profile update to the API and hands the returned shopper to updateLocalShopper so the
 * local copy matches the server's response.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import model.SkipShopper
import model.UpdateShopperProfileRequestBody

suspend fun SkipSDK.updateShopperProfile(updateShopperProfileRequestBody: UpdateShopperProfileRequestBody) = object : NetworkOnlyResource<SkipShopper>() {

    override fun onFetchFailed() {

    }

    override suspend fun fetchFromNetwork(): SkipShopper {
        return api.updateShopperAccount(updateShopperProfileRequestBody).shopper
    }

    override suspend fun saveNetworkResult(item: SkipShopper) {
        updateLocalShopper(shopper = item)
    }

}.asFlow()
