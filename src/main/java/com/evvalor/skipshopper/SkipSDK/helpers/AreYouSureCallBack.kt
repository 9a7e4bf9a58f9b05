/*
 * Callback with one method for each answer: cancel or confirm.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

interface AreYouSureCallBack {
    fun cancel()
    fun confirm()
}
