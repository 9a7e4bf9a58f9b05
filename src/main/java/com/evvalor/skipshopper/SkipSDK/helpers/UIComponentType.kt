/*
 * Closed set of ways to present a message; only ConfirmCancelDialog carries a callback.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

sealed class UIComponentType {
    object TOAST : UIComponentType()

    object DIALOG : UIComponentType()

    class ConfirmCancelDialog(val callBack: AreYouSureCallBack) : UIComponentType()

    object NONE : UIComponentType()
}
