/*
 * Drives the opening steps of an order-ahead flow: picking a pickup method, picking a vehicle,
 * then being ready to order. The chosen order type and vehicle live in private properties whose
 * setters recompute the current step and emit it on a replaying shared flow. Separately,
 * initializeOrderAheadAvailableHours publishes a next-open time string for each pickup method,
 * empty when that method is open now, plus one combined string when no offered method is open.
 * getOrderAheadRequestBody turns the current selections into a request body. All emissions run in
 * coroutines launched on clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead

import com.evvalor.skipshopper.SkipSDK.SDKFunctions._orderAheadVehicles
import com.evvalor.skipshopper.SkipSDK.helper.getNextAvailableDateTime
import com.evvalor.skipshopper.SkipSDK.helper.getOpenTimeAmPm
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import model.OrderAheadOrderTypeCurbsideRequestBody
import model.OrderAheadOrderTypeDriveThruRequestBody
import model.OrderAheadOrderTypePickupRequestBody
import model.OrderAheadOrderTypeRequestBody
import model.OrderAheadVehicle
import model.SkipOrderType
import model.SkipStore
import model.SkipStoreOrderType

class OrderAheadBeginOrderViewModel : SkipBaseViewModel() {
    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent step at once.
     */
    private val _beginOrderAheadStep = MutableSharedFlow<OrderAheadBeginningStep>(replay = 1)
    val beginOrderAheadStep: CFlow<OrderAheadBeginningStep> = _beginOrderAheadStep.asCommonFlow()
    enum class OrderAheadBeginningStep {
        ChoosePickupMethod,
        ChooseYourVehicle,
        ReadyToGo
    }
    private val _carryOutAvailableTime = MutableSharedFlow<String>(replay = 1)
    val carryOutAvailableTime: CFlow<String> = _carryOutAvailableTime.asCommonFlow()
    private val _curbsideAvailableTime = MutableSharedFlow<String>(replay = 1)
    val curbsideAvailableTime: CFlow<String> = _curbsideAvailableTime.asCommonFlow()
    private val _driveThruAvailableTime = MutableSharedFlow<String>(replay = 1)
    val driveThruAvailableTime: CFlow<String> = _driveThruAvailableTime.asCommonFlow()
    /**
     * Starts as an empty string, the same value emitted when at least one offered method is open.
     */
    private var _pickupNextAvailableTime = MutableStateFlow("")
    var pickupNextAvailableTime: CFlow<String> = _pickupNextAvailableTime.asCommonFlow()
    /**
     * The setters below are not run by their own initializers, because those assign the backing
     * fields directly. So this is the only recomputation at construction, and it resolves to
     * ChoosePickupMethod since both selections are null.
     */
    init {
        updateOrderAheadStep()
    }
    private var orderType: SkipOrderType? = null
        /**
         * Every assignment, including a reset to null, launches a fresh step recomputation.
         */
        private set(value) {
            field = value
            updateOrderAheadStep()
        }
    private var selectedVehicle: OrderAheadVehicle? = null
        private set(value) {
            field = value
            updateOrderAheadStep()
        }
    /**
     * Exposes a flow declared outside this class; nothing in this class writes to it.
     */
    val orderAheadVehicles: CFlow<List<OrderAheadVehicle>> = _orderAheadVehicles.asCommonFlow()
    /**
     * nowInstant only drives the combined check and the combined time. The three per-method
     * initializers read Clock.System.now() themselves, so a caller passing a fixed instant affects
     * only _pickupNextAvailableTime.
     */
    fun initializeOrderAheadAvailableHours(store: SkipStore, nowInstant: Instant = Clock.System.now()) {
        initializeCurbsideAvailableTime(store)
        initializeDriveThruAvailableTime(store)
        initializeCarryOutAvailableTime(store)
        if (atLeastOneOrderAheadOptionIsAvailable(store, nowInstant)) {
            clientScope.launch {
                _pickupNextAvailableTime.emit("")
            }
        } else {
            clientScope.launch {
                _pickupNextAvailableTime.emit(getNextOpenTimeForPickupOptions(store, nowInstant))
            }
        }
    }
    /**
     * Only types listed in store.orderTypes count, each checked against its own hours, with PICKUP
     * using orderAheadHours. result is only ever set to true, so one open type is enough, and
     * unlisted types are ignored.
     */
    private fun atLeastOneOrderAheadOptionIsAvailable(store: SkipStore, nowInstant: Instant = Clock.System.now()): Boolean {
        var result = false
        store.orderTypes.forEach { orderType ->
            when (orderType) {
                SkipStoreOrderType.CURBSIDE -> {
                    if (store.curbsideHours.todaysHours(nowInstant).isOpen(nowInstant)) {
                        result = true
                    }
                }
                SkipStoreOrderType.DRIVE_THRU -> {
                    if (store.driveThruHours.todaysHours(nowInstant).isOpen(nowInstant)) {
                        result = true
                    }
                }
                SkipStoreOrderType.PICKUP -> {
                    if (store.orderAheadHours.todaysHours(nowInstant).isOpen(nowInstant)) {
                        result = true
                    }
                }
                else -> { }
            }
        }
        return result
    }
    internal fun getNextOpenTimeForPickupOptions(store: SkipStore, nowInstant: Instant = Clock.System.now()): String {
        // Each method's next opening is converted to epoch milliseconds in the system time zone,
        // or is null when its hours give no next time. Unlike the check above, this does not
        // filter by store.orderTypes.
        val curbsideNextTime = store.curbsideHours.getNextAvailableDateTime(nowInstant)?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
        val driveThruNextTime = store.driveThruHours.getNextAvailableDateTime(nowInstant)?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
        val carryOutNextTime = store.orderAheadHours.getNextAvailableDateTime(nowInstant)?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
        // For example, curbside opening at 9:00, drive-thru null and carry-out at 8:30 leave two
        // values, and the 8:30 one is formatted.
        val nextOpenTime = arrayListOf(curbsideNextTime, driveThruNextTime, carryOutNextTime).filterNotNull()
        if (nextOpenTime.isEmpty()) {
            return "Permanently Closed"
        }
        // Earliest opening time across curbside, drive-thru and carry-out
        val earliestTime = Instant.fromEpochMilliseconds(nextOpenTime.reduce { acc, l -> minOf(acc, l) })
        return getOpenTimeAmPm(earliestTime.toLocalDateTime(TimeZone.currentSystemDefault()))
    }
    private fun initializeCurbsideAvailableTime(store: SkipStore) {
        clientScope.launch {
            // An empty string means this method is open now. Otherwise the next opening from its
            // hours is formatted as an AM/PM string.
            if (store.curbsideHours.todaysHours().isOpen()) {
                _curbsideAvailableTime.emit("")
            } else {
                val nextAvailableDateTime = store.curbsideHours.getNextAvailableDateTime(Clock.System.now())
                val amPmString = getOpenTimeAmPm(nextAvailableDateTime)
                _curbsideAvailableTime.emit(amPmString)
            }
        }
    }
    private fun initializeDriveThruAvailableTime(store: SkipStore) {
        clientScope.launch {
            if (store.driveThruHours.todaysHours().isOpen()) {
                _driveThruAvailableTime.emit("")
            } else {
                val nextAvailableDateTime = store.driveThruHours.getNextAvailableDateTime(Clock.System.now())
                val amPmString = getOpenTimeAmPm(nextAvailableDateTime)
                _driveThruAvailableTime.emit(amPmString)
            }
        }
    }
    /**
     * Follows the same pattern as curbside and drive-thru, but reads orderAheadHours, the hours
     * the PICKUP path also uses.
     */
    internal fun initializeCarryOutAvailableTime(store: SkipStore) {
        clientScope.launch {
            if (store.orderAheadHours.todaysHours().isOpen()) {
                _carryOutAvailableTime.emit("")
            } else {
                val nextAvailableDateTime = store.orderAheadHours.getNextAvailableDateTime(Clock.System.now())
                val amPmString = getOpenTimeAmPm(nextAvailableDateTime)
                _carryOutAvailableTime.emit(amPmString)
            }
        }
    }
    /**
     * orderType and selectedVehicle are read when the coroutine runs, not when it is launched.
     * Curbside and drive-thru wait for a vehicle, pickup goes straight to ReadyToGo, and null
     * returns to the first step. Any other order type emits nothing, so the replayed step stays as
     * it was.
     */
    private fun updateOrderAheadStep() {
        clientScope.launch {
            when (orderType) {
                SkipOrderType.CURBSIDE, SkipOrderType.DRIVE_THRU -> {
                    if (selectedVehicle == null) {
                        _beginOrderAheadStep.emit(OrderAheadBeginningStep.ChooseYourVehicle)
                    } else {
                        _beginOrderAheadStep.emit(OrderAheadBeginningStep.ReadyToGo)
                    }
                }
                SkipOrderType.PICKUP -> {
                    _beginOrderAheadStep.emit(OrderAheadBeginningStep.ReadyToGo)
                }
                null -> {
                    _beginOrderAheadStep.emit(OrderAheadBeginningStep.ChoosePickupMethod)
                }
                else -> {  }
            }
        }
    }
    fun orderAheadTypeSelected(type: SkipOrderType) {
        orderType = type
    }
    fun selectedVehicle(vehicle: OrderAheadVehicle) {
        selectedVehicle = vehicle
    }
    fun getSelectedOrderAheadType(): SkipOrderType? {
        return orderType
    }
    fun getSelectedVehicle(): OrderAheadVehicle? {
        return selectedVehicle
    }
    /**
     * Returns null when curbside or drive-thru has no vehicle, or when no order type, or an order
     * type outside these three, is selected.
     */
    fun getOrderAheadRequestBody(): OrderAheadOrderTypeRequestBody? {
        when (orderType) {
            SkipOrderType.CURBSIDE -> {
                if (getSelectedVehicle() != null) {
                    val vehicle = getSelectedVehicle() as OrderAheadVehicle
                    // makeAndModel is split at its first space: "Honda Civic Si" gives "Honda" and
                    // "Civic Si". A string with no space, such as "Sedan", yields the whole string
                    // for both, since both substring calls return the original when the delimiter
                    // is missing.
                    return OrderAheadOrderTypeCurbsideRequestBody(vehicle.color, vehicle.makeAndModel.substringBefore(" "), vehicle.makeAndModel.substringAfter(" "), vehicle.type, -1, SkipOrderType.CURBSIDE)
                }
            }
            SkipOrderType.DRIVE_THRU -> {
                if (getSelectedVehicle() != null) {
                    val vehicle = getSelectedVehicle() as OrderAheadVehicle
                    return OrderAheadOrderTypeDriveThruRequestBody(vehicle.color, vehicle.makeAndModel.substringBefore(" "), vehicle.makeAndModel.substringAfter(" "), vehicle.type, -1, SkipOrderType.DRIVE_THRU)
                }
            }
            SkipOrderType.PICKUP -> {
                return OrderAheadOrderTypePickupRequestBody(-1, SkipOrderType.PICKUP)
            }
            else -> {
            }
        }
        return null
    }
    /**
     * Moves the flow back by clearing later selections. Each cleared property triggers its own
     * recomputation through its setter, plus the one at the end, so choosing ChoosePickupMethod
     * launches three emissions of the same final step.
     */
    fun stepSelected(step: OrderAheadBeginningStep) {
        when (step) {
            OrderAheadBeginningStep.ChoosePickupMethod -> {
                orderType = null
                selectedVehicle = null
            }
            OrderAheadBeginningStep.ChooseYourVehicle -> {
                selectedVehicle = null
            }
            OrderAheadBeginningStep.ReadyToGo -> {  }
        }
        updateOrderAheadStep()
    }
    /**
     * Both assignments go through the setters, so two recomputations are launched, and both end at
     * ChoosePickupMethod.
     */
    fun resetOrderAheadStatus() {
        orderType = null
        selectedVehicle = null
    }
}
