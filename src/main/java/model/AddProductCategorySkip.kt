/*
 * Enumerates product categories for kotlinx serialization; each constant maps to a lowercase JSON
 * string, so MISC is written as "misc".
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddProductCategorySkip {
    @SerialName("cigarettes")
    CIGARETTES,

    @SerialName("smokeless")
    SMOKELESS,

    @SerialName("vape")
    VAPE,

    @SerialName("electronics")
    ELECTRONICS,

    @SerialName("pharmacy")
    PHARMACY,

    @SerialName("misc")
    MISC
}
