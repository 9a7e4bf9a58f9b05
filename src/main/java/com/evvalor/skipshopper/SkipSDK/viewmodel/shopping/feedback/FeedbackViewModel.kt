/*
 * Sends a cart's feedback through the SDK and republishes every result on a shared flow. The
 * public method reads OS, app version and device from Platform, builds the request body, then
 * collects the SDK's flow in clientScope and emits each value to _submittingFeedback, which
 * observers read as submittingFeedback.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.feedback

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.leaveFeedbackForCart
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.FeedbackRequestBody
import model.MessageResponseSkip

class FeedbackViewModel() : SkipBaseViewModel() {
    private var selectedRating: Int = 0
    /**
     * With no replay, values emitted while nobody collects are dropped, so observers must
     * subscribe before calling leaveFeedbackForCart.
     */
    private val _submittingFeedback =
        MutableSharedFlow<ResourceSkip<MessageResponseSkip?>>()

    val submittingFeedback: CFlow<ResourceSkip<MessageResponseSkip?>>
        get() = _submittingFeedback.asCommonFlow()

    fun leaveFeedbackForCart(cartId: Int, comment: String, rating: Int) {
        clientScope.launch {

            val deviceOS: String = Platform.getOsName()
            // Name "2.1" and code 45 give "2.1 (45)".
            val appVersion = "${Platform.getAppVersionName()} (${Platform.getAppVersionCode()})"
            val device: String = Platform.getDevice()
            val result = SkipSDK.leaveFeedbackForCart(
                FeedbackRequestBody(
                    cartId, comment, device, deviceOS, rating, appVersion
                )
            )
            // Values are forwarded in order, and the launched coroutine ends when the SDK flow
            // completes.
            result.collect{ result ->
                _submittingFeedback.emit(result)
            }
        }
    }
}
