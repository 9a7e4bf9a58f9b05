/*
 * Drive-thru variant of the order-type request body, adding vehicle details to the shared cart id
 * and order type fields.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only carMake and carModel have defaults, so they are the only fields callers may omit.
 */
@Serializable
data class OrderAheadOrderTypeDriveThruRequestBody(
    @SerialName("car_color")
    val carColor: OrderAheadVehicleColor,
    @SerialName("car_make")
    val carMake: String? = null,
    @SerialName("car_model")
    val carModel: String? = null,
    @SerialName("car_type")
    val carType: OrderAheadVehicleType,
    @SerialName("cart_id")
    override var cartId: Int,
    @SerialName("order_type")
    override val orderType: SkipOrderType
) : OrderAheadOrderTypeRequestBody
