/*
 * Serializable request body that sends a store id and an order type under snake_case JSON keys.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StartOrderAheadCartRequestBody (
    @SerialName("store_id")
    val storeId: Int,
    @SerialName("order_type")
    val orderType: SkipOrderType,
)
