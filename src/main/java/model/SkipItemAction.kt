package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name on actionType reads the "min_app_version" key; product uses its property name.
 */
@Serializable
data class SkipItemAction(
    @SerialName(value = "min_app_version")
    var actionType: SkipActionType,
    var product: SkipCartItem
)
