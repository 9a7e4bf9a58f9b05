/*
 * Lists four action kinds, each serialized by kotlinx.serialization as its SerialName string, such
 * as price_change.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    @SerialName("price_change")
    PRICE_CHANGE,

    @SerialName("add_product")
    ADD_PRODUCT,

    @SerialName("audit")
    AUDIT,

    @SerialName("help")
    HELP
}
