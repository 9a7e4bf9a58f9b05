/*
 * Holds a result code and an optional Intent, both reassignable after construction.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

import android.content.Intent

class SkipSDKGooglePayActivityResult(var resultCode: Int, var data: Intent?)
