/*
 * Holds a tobacco type with lists of brand and quantity strings, serializable with
 * kotlinx.serialization.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTobaccoObject(
    val type: TobaccoType,
    val brands: List<String>,
    val quantity: List<String>
)
