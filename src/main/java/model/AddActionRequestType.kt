/*
 * Kinds of cart action; each constant is serialized under the lowercase text in its SerialName,
 * not its Kotlin name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddActionRequestType {
    @SerialName("help")
    HELP,

    @SerialName("add_product")
    ADD_PRODUCT,

    @SerialName("price_change")
    PRICE_CHANGE,
}
