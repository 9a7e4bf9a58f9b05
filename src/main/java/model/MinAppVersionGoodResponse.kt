package model

import kotlinx.serialization.Serializable

/**
 * The reply of the minimum app version check when this version may go on.
 */
@Serializable
data class MinAppVersionGoodResponse(
    val message: String
)
