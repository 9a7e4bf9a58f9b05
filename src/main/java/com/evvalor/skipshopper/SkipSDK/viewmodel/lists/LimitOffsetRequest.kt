/*
 * Holds an immutable pair of a limit and an offset.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.lists

internal class LimitOffsetRequest(val limit: Int, val offset: Int)
