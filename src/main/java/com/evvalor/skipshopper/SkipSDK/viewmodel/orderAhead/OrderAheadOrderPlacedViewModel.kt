/*
 * View model for the screen shown after an order-ahead order is placed. updateCart turns a cart's
 * order type and customer location status into the current instruction step and a list of
 * completed actions. Both are published on shared flows that replay the latest value. The other
 * public methods launch SDK calls in clientScope and forward each ResourceSkip the SDK flow emits
 * to settingCustomerLocation or setOrderAheadRequestType. Those two flows keep no replay, so they
 * only deliver to collectors that are already subscribed.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setCustomerLocation
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setOrderAheadRequestType
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.CustomerLocationStatusSkip
import model.OrderAheadOrderTypeCurbsideRequestBody
import model.OrderAheadOrderTypeDriveThruRequestBody
import model.OrderAheadOrderTypePickupRequestBody
import model.OrderAheadOrderTypeRequestBody
import model.OrderAheadSetCustomerLocationRequestBody
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType
import model.SkipCart
import model.SkipOrderAheadInfo
import model.SkipOrderType

class OrderAheadOrderPlacedViewModel : SkipBaseViewModel() {
    /**
     * Values sent on instructionStep. The update methods only pick HeadToStore,
     * EnterParkingDetails and ShowReceiptToEmployee, so ChoosePickupMethod and ChooseVehicle only
     * reach the flow through setInstructionStep.
     */
    enum class OrderPlacedInstructionStep {
        ChoosePickupMethod,
        ChooseVehicle,
        HeadToStore,
        EnterParkingDetails,
        ShowReceiptToEmployee
    }

    /**
     * Emitted as cumulative lists. PickupMethodChosen always comes first, VehicleChosen is added
     * for curbside and drive-thru, and ArrivedAtStore is added once the status is at_store.
     */
    enum class OrderPlacedCompletedActionToShow {
        PickupMethodChosen,
        VehicleChosen,
        ArrivedAtStore
    }

    /**
     * With replay = 1, a collector that subscribes late at once receives the last list. Before the
     * first matching updateCart, nothing is replayed.
     */
    private val _completedActionsToShow = MutableSharedFlow<List<OrderPlacedCompletedActionToShow>>(replay = 1)
    val completedActionsToShow = _completedActionsToShow.asCommonFlow()

    private val _instructionStep = MutableSharedFlow<OrderPlacedInstructionStep>(replay = 1)
    val instructionStep = _instructionStep.asCommonFlow()

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * result. With no subscribers, the result is dropped.
     */
    private val _settingCustomerLocation = MutableSharedFlow<ResourceSkip<model.SkipCart?>>()
    val settingCustomerLocation = _settingCustomerLocation.asCommonFlow()

    private val _setOrderAheadRequestType = MutableSharedFlow<ResourceSkip<model.SkipCart?>>()
    /**
     * The getter wraps the shared flow again on each read, so every access returns a new CFlow
     * over the same source.
     */
    val setOrderAheadRequestType: CFlow<ResourceSkip<model.SkipCart?>>
        get() = _setOrderAheadRequestType.asCommonFlow()

    /**
     * Dispatches on orderType. A null orderAheadInfo, a null type or any other type leaves both
     * flows unchanged.
     */
    private fun updateCurrentState(cart: SkipCart) {
        when (cart.orderAheadInfo?.orderType) {
            SkipOrderType.CURBSIDE -> updateCurbsideCompletedActions(cart)
            SkipOrderType.PICKUP -> updateCarryOutCompletedActions(cart)
            SkipOrderType.DRIVE_THRU -> updateDriveThruCompletedActions(cart)
            else -> {}
        }
    }

    /**
     * Pickup (carry-out) has no vehicle step. For example, status en_route emits HeadToStore and
     * then [PickupMethodChosen]. The step is emitted before the list, so a collector can briefly
     * see the new step next to the old list.
     */
    private fun updateCarryOutCompletedActions(cart: SkipCart) {
        clientScope.launch {
            // A null or unlisted status emits nothing, so the previously replayed step and list
            // stay in place.
            when (cart.orderAheadInfo?.customerLocationStatus) {
                CustomerLocationStatusSkip.not_at_store,
                CustomerLocationStatusSkip.en_route -> {
                    _instructionStep.emit(OrderPlacedInstructionStep.HeadToStore)
                    _completedActionsToShow.emit(listOf(OrderPlacedCompletedActionToShow.PickupMethodChosen))
                }

                CustomerLocationStatusSkip.at_store -> {
                    _instructionStep.emit(OrderPlacedInstructionStep.ShowReceiptToEmployee)
                    _completedActionsToShow.emit(
                        listOf(
                            OrderPlacedCompletedActionToShow.PickupMethodChosen,
                            OrderPlacedCompletedActionToShow.ArrivedAtStore
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private fun updateCurbsideCompletedActions(cart: SkipCart) {
        clientScope.launch {
            when (cart.orderAheadInfo?.customerLocationStatus) {
                CustomerLocationStatusSkip.not_at_store,
                CustomerLocationStatusSkip.en_route -> {
                    _instructionStep.emit(OrderPlacedInstructionStep.HeadToStore)
                    _completedActionsToShow.emit(
                        listOf(
                            OrderPlacedCompletedActionToShow.PickupMethodChosen,
                            OrderPlacedCompletedActionToShow.VehicleChosen
                        )
                    )
                }

                CustomerLocationStatusSkip.at_store -> {
                    // Null, empty or whitespace-only parking info means details are still needed.
                    // For example, "  " gives EnterParkingDetails, while "Row B" gives
                    // ShowReceiptToEmployee. Both cases then show all three completed actions.
                    if (cart.orderAheadInfo?.curbside?.parkingInfo.isNullOrBlank())
                        _instructionStep.emit(OrderPlacedInstructionStep.EnterParkingDetails)
                    else
                        _instructionStep.emit(OrderPlacedInstructionStep.ShowReceiptToEmployee)
                    _completedActionsToShow.emit(
                        listOf(
                            OrderPlacedCompletedActionToShow.PickupMethodChosen,
                            OrderPlacedCompletedActionToShow.VehicleChosen,
                            OrderPlacedCompletedActionToShow.ArrivedAtStore
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Same as curbside, except that at_store never asks for parking details.
     */
    private fun updateDriveThruCompletedActions(cart: SkipCart) {
        clientScope.launch {
            when (cart.orderAheadInfo?.customerLocationStatus) {
                CustomerLocationStatusSkip.not_at_store,
                CustomerLocationStatusSkip.en_route -> {
                    _instructionStep.emit(OrderPlacedInstructionStep.HeadToStore)
                    _completedActionsToShow.emit(
                        listOf(
                            OrderPlacedCompletedActionToShow.PickupMethodChosen,
                            OrderPlacedCompletedActionToShow.VehicleChosen
                        )
                    )
                }
                CustomerLocationStatusSkip.at_store -> {
                    _instructionStep.emit(OrderPlacedInstructionStep.ShowReceiptToEmployee)
                    _completedActionsToShow.emit(
                        listOf(
                            OrderPlacedCompletedActionToShow.PickupMethodChosen,
                            OrderPlacedCompletedActionToShow.VehicleChosen,
                            OrderPlacedCompletedActionToShow.ArrivedAtStore
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the new status for cartId and forwards every resource the SDK flow emits. The step and
     * action flows are not refreshed here; that only happens when updateCart is called with a
     * cart.
     */
    fun setCustomerLocation(
        cartId: Int,
        location: CustomerLocationStatusSkip
    ) {
        clientScope.launch {
            SkipSDK.setCustomerLocation(
                OrderAheadSetCustomerLocationRequestBody(
                    cartId,
                    location
                )
            ).collect {
                _settingCustomerLocation.emit(it)
            }
        }
    }

    /**
     * Rebuilds a curbside request from the vehicle details already in orderAheadInfo, replacing
     * only the parking info.
     */
    fun setParkingInfo(
        cartId: Int,
        parkingInfo: String,
        orderAheadInfo: SkipOrderAheadInfo
    ) {
        clientScope.launch {
            // A null curbside, carColor or carType throws at the !! operators. valueOf throws
            // IllegalArgumentException when the lowercased name matches no constant; for example,
            // "RED" becomes "red", which must be a constant name. These failures happen inside the
            // launched coroutine, not in the caller. orderType is passed through unchanged.
            val orderAheadRequestType: OrderAheadOrderTypeRequestBody =
                OrderAheadOrderTypeCurbsideRequestBody(
                    OrderAheadVehicleColor.valueOf(
                        orderAheadInfo.curbside?.carColor!!.lowercase()
                    ),
                    orderAheadInfo.curbside!!.carMake,
                    orderAheadInfo.curbside!!.carModel,
                    OrderAheadVehicleType.valueOf(
                        orderAheadInfo.curbside!!.carType!!.lowercase()
                    ),
                    cartId,
                    orderAheadInfo.orderType,
                    parkingInfo
                )
            // Results share the setOrderAheadRequestType flow with the other request methods, so a
            // collector cannot tell which call produced them.
            SkipSDK.setOrderAheadRequestType(orderAheadRequestType).collect {
                _setOrderAheadRequestType.emit(it)
            }
        }
    }

    fun setOrderAheadRequestType(
        cartId: Int,
        orderAheadRequestBody: OrderAheadOrderTypeRequestBody
    ) {
        clientScope.launch {
            // Overwrites cartId on the caller's object before sending, so the same body keeps this
            // id if reused.
            orderAheadRequestBody.cartId = cartId
            SkipSDK.setOrderAheadRequestType(orderAheadRequestBody).collect {
                _setOrderAheadRequestType.emit(it)
            }
        }
    }

    /**
     * Builds the request body that matches the info's current order type, using the same
     * vehicle-field and enum-name rules as setParkingInfo.
     */
    private fun changeOrderAheadType(
        cartId: Int,
        orderAheadInfo: SkipOrderAheadInfo
    ) {
        clientScope.launch {
            val orderAheadRequestType: OrderAheadOrderTypeRequestBody = when (orderAheadInfo.orderType) {
                SkipOrderType.CURBSIDE -> OrderAheadOrderTypeCurbsideRequestBody(
                    OrderAheadVehicleColor.valueOf(
                        orderAheadInfo.curbside?.carColor!!.lowercase()
                    ),
                    orderAheadInfo.curbside!!.carMake,
                    orderAheadInfo.curbside!!.carModel,
                    OrderAheadVehicleType.valueOf(
                        orderAheadInfo.curbside!!.carType!!.lowercase()
                    ),
                    cartId,
                    orderAheadInfo.orderType,
                    orderAheadInfo.curbside!!.parkingInfo
                )

                // The drive-thru body also reads its vehicle details from the curbside field, so a
                // missing curbside throws here too. It carries no parking info.
                SkipOrderType.DRIVE_THRU -> OrderAheadOrderTypeDriveThruRequestBody(
                    OrderAheadVehicleColor.valueOf(
                        orderAheadInfo.curbside?.carColor!!.lowercase()
                    ),
                    orderAheadInfo.curbside!!.carMake,
                    orderAheadInfo.curbside!!.carModel,
                    OrderAheadVehicleType.valueOf(
                        orderAheadInfo.curbside!!.carType!!.lowercase()
                    ),
                    cartId,
                    orderAheadInfo.orderType
                )

                // Pickup needs only the cart id and its type.
                SkipOrderType.PICKUP -> OrderAheadOrderTypePickupRequestBody(
                    cartId,
                    SkipOrderType.PICKUP
                )
            }
            SkipSDK.setOrderAheadRequestType(orderAheadRequestType).collect {
                _setOrderAheadRequestType.emit(it)
            }
        }
    }

    /**
     * Sets the step directly, bypassing the cart-based mapping. The next updateCart whose status
     * matches a branch overwrites it.
     */
    fun setInstructionStep(step: OrderPlacedInstructionStep) {
        clientScope.launch {
            _instructionStep.emit(step)
        }
    }

    /**
     * Entry point for refreshing the step and action flows from a fetched cart.
     */
    fun updateCart(cart: SkipCart) {
        updateCurrentState(cart)
    }
}
