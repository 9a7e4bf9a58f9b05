/*
 * Immutable environment name and retailer id that scanGoModule registers as a singleton.
 */
package com.p97.scango

import org.koin.core.component.KoinComponent

data class ScanGoConfig(
  val defaultEnvironment: String,
  val retailerId: Int,
) : KoinComponent
