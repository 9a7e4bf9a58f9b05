/*
 * On Android, the platform image type is the Bitmap class.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

import android.graphics.Bitmap

typealias NativeImage = Bitmap
