/*
 * Describes a curbside order request as a serializable body, adding vehicle and parking details to
 * the cart id and order type it shares with OrderAheadOrderTypeRequestBody.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only make, model and parking info have null defaults, so decoding fails when car color, car
 * type, cart id or order type is absent; cartId is a var and can change after construction.
 */
@Serializable
data class OrderAheadOrderTypeCurbsideRequestBody(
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
    override val orderType: SkipOrderType,
    @SerialName("parking_info")
    val parkingInfo: String? = null
): OrderAheadOrderTypeRequestBody
