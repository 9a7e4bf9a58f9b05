/*
 * Exposes the kotlinx.parcelize annotation under this package's name.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

typealias Parcelize = kotlinx.parcelize.Parcelize
