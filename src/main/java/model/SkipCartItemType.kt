/*
 * Lists cart item kinds, each matched to the lowercase JSON string in its @SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipCartItemType {
    @SerialName("linked") LINKED,

    @SerialName("price_embedded")
    PRICE_EMBEDDED,
    @SerialName("weighted") WEIGHTED,
    @SerialName("unit") UNIT,
}
