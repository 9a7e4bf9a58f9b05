/*
 * Sets the cart id on the caller's request body, then relays each SkipSDK result to
 * _setOrderAheadRequestType, suspending until that flow completes.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setOrderAheadRequestType
import com.evvalor.skipshopper.SkipSDK.SkipSDK

import kotlinx.coroutines.flow.collect

import model.OrderAheadOrderTypeRequestBody

suspend fun ShoppingViewModel.sendOrderAheadRequestType(orderAheadRequestBody: OrderAheadOrderTypeRequestBody, cartId: Int) {
    orderAheadRequestBody.cartId = cartId
    SkipSDK.setOrderAheadRequestType(orderAheadRequestBody).collect {
        _setOrderAheadRequestType.emit(it)
    }
}
