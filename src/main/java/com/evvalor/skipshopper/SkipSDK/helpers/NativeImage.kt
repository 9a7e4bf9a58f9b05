package com.evvalor.skipshopper.SkipSDK.helpers

import android.graphics.Bitmap

/**
 * Android images are Bitmaps.
 */
actual typealias NativeImage = Bitmap
