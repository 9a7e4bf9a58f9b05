/*
 * Gives code a named supertype that on Android is simply Parcelable.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

import android.os.Parcelable

open interface AndroidParcel : Parcelable
