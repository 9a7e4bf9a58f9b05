package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name on actionType reads the "action_type" key; product uses its property name.
 */
@Serializable
data class SkipItemAction(
    @SerialName(value = "action_type")
    var actionType: SkipActionType,
    var product: SkipCartItem
)
