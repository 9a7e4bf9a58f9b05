/*
 * Pairs a feature name with its description, as listed in ScanGoConfig.
 */
package com.p97.scango.data

import org.koin.core.component.KoinComponent

data class SkipFeature(
    val name: String,
    val description: String
): KoinComponent
