/*
 * Pairs an action id with its ActionType, serialized under the keys action_id and action_type.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCartActionToComplete(
    @SerialName("action_id")
    var actionId: String,
    @SerialName("action_type")
    var actionType: ActionType
)
