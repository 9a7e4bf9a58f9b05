package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kinds of tobacco product a shopper can request from the clerk.
 */
@Serializable
enum class TobaccoType {
    /**
     * SerialName keeps the serialized values lower case while the constants stay upper case.
     */
    @SerialName("cigarettes") CIGARETTES,
    @SerialName("cigars") CIGARS,
    @SerialName("accessories") ACCESSORIES,
    @SerialName("smokeless") SMOKELESS,
    @SerialName("vape") VAPE
}
