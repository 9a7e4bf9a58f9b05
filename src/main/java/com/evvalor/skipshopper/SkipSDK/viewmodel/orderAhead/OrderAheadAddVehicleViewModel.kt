/*
 * Walks the user through adding a vehicle in four steps: type, color, make and model, then save or
 * one-time use. Each selection goes through a private setter that recomputes the current step from
 * which selections are still missing, checked in that order. The step is published on a flow that
 * never shows its initial null. backPressed clears the selection behind the current step, which
 * moves one step back. saveVehicleAsFavorite builds a vehicle from the three selections and passes
 * it to the SDK.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.saveVehicleAsFavorite
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType

class OrderAheadAddVehicleViewModel : SkipBaseViewModel() {

    /**
     * Starts null so that init's emit supplies the first step; filterNotNull keeps that
     * placeholder from collectors.
     */
    private var _addVehicleCurrentStep: MutableStateFlow<AddNewVehicleStep?> =
        MutableStateFlow(null)
    val addVehicleCurrentStep: CFlow<AddNewVehicleStep> =
        _addVehicleCurrentStep.filterNotNull().asCommonFlow()

    var selectedMakeAndModel: String? = null
        /**
         * Every assignment, null included, triggers a step recompute.
         */
        private set(value) {
            field = value
            updateAddVehicleCurrentStep()
        }
    var selectedVehicleColor: OrderAheadVehicleColor? = null
        private set(value) {
            field = value
            updateAddVehicleCurrentStep()
        }
    var selectedVehicleType: OrderAheadVehicleType? = null
        private set(value) {
            field = value
            updateAddVehicleCurrentStep()
        }

    enum class AddNewVehicleStep {
        ChooseVehicleType,
        ChooseVehicleColor,
        AddMakeAndModel,
        SaveOrOneTimeUse
    }

    init {
        updateAddVehicleCurrentStep()
    }

    /**
     * With any selection missing, it re-emits the current step instead of saving.
     */
    fun saveVehicleAsFavorite() {
        val newlyCreatedVehicle = this.maybeGetNewlyCreatedVehicle()
        if (newlyCreatedVehicle == null) {
            updateAddVehicleCurrentStep()
        } else {
            SkipSDK.saveVehicleAsFavorite(newlyCreatedVehicle)
        }
    }

    fun maybeGetNewlyCreatedVehicle(): OrderAheadVehicle? {
        val type = selectedVehicleType
        val color = selectedVehicleColor
        val makeAndModel = selectedMakeAndModel

        // All three selections are required; any null yields null.
        return if (type == null || color == null || makeAndModel == null) {
            null
        } else {
            OrderAheadVehicle(
                -1,
                type,
                color,
                makeAndModel
            )
        }
    }

    fun vehicleColorSelected(color: OrderAheadVehicleColor) {
        this.selectedVehicleColor = color
    }

    fun vehicleTypeSelect(type: OrderAheadVehicleType) {
        this.selectedVehicleType = type
    }

    fun submitMakeAndModel(makeAndModel: String) {
        this.selectedMakeAndModel = makeAndModel
    }

    /**
     * Clears the selection the current step follows. For example, at AddMakeAndModel with type and
     * color set, the color is cleared and the step recomputes to ChooseVehicleColor.
     */
    fun backPressed() {
        clientScope.launch {
            when (_addVehicleCurrentStep.value) {
                AddNewVehicleStep.ChooseVehicleType -> { /* nothing */ }
                AddNewVehicleStep.ChooseVehicleColor -> selectedVehicleType = null
                AddNewVehicleStep.AddMakeAndModel -> selectedVehicleColor = null
                AddNewVehicleStep.SaveOrOneTimeUse -> selectedMakeAndModel = null
                null -> { /* nothing */ }
            }
        }
    }

    /**
     * Each setter launches its own recompute; all of them land on ChooseVehicleType, since the
     * type is null by the time any runs.
     */
    fun resetSelection() {
        this.selectedVehicleType = null
        this.selectedVehicleColor = null
        this.selectedMakeAndModel = null
    }

    private fun updateAddVehicleCurrentStep() {
        val shared = this
        clientScope.launch {
            // The first missing selection wins, and a blank make and model counts as missing, so "
            // " stays at AddMakeAndModel. Type set, color null and make "Civic" gives
            // ChooseVehicleColor.
            when {
                shared.selectedVehicleType == null -> {
                    shared._addVehicleCurrentStep.emit(AddNewVehicleStep.ChooseVehicleType)
                }
                shared.selectedVehicleColor == null -> {
                    shared._addVehicleCurrentStep.emit(AddNewVehicleStep.ChooseVehicleColor)
                }
                shared.selectedMakeAndModel.isNullOrBlank() -> {
                    shared._addVehicleCurrentStep.emit(AddNewVehicleStep.AddMakeAndModel)
                }
                else -> {
                    shared._addVehicleCurrentStep.emit(AddNewVehicleStep.SaveOrOneTimeUse)
                }
            }
        }
    }
}
