/*
 * Exposes the main and IO coroutine dispatchers as shared top-level values.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

public val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
