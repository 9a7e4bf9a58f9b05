package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item counts of a cart as the socket sends them (numbers arrive as decimals).
 */
@Serializable
data class SkipGroupedItemCountSocket(
    val linked: Double,
    @SerialName("non_weighable")
    val nonWeighable: Double,
    val plu: Double,
    @SerialName("price_embedded")
    val priceEmbedded: Double,
    val total: Double,
    val weighable: Double
)
