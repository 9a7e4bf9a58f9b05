/*
 * A bottom sheet that walks the user through adding a vehicle in four steps: pick a type, pick a
 * color, enter make and model, then save it as a favorite or use it once. Taps in the sheet only
 * forward choices to the fragment-scoped add-vehicle view model. A collector on that model's
 * current-step flow then shows or removes the section layouts, refreshes the status texts and
 * rebinds the header back button. The chosen type, color and make/model are read back from that
 * view model. The activity-scoped begin-order view model receives the vehicle when it is used
 * once.
 */
package com.evvalor.skipsdk_ui.orderAhead.newVehicle

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadAddVehicleViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadBeginOrderViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType

/**
 * Holds no selection state of its own; every choice lives in addVehicleViewModel, and the views
 * are redrawn only from step emissions.
 */
internal class AddNewVehicleBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek()
{
    /**
     * Scoped to this fragment, so its selections are cleared in onDismiss. The begin-order model
     * below is scoped to the activity, so the vehicle handed to it is still there after the sheet
     * closes.
     */
    private val addVehicleViewModel by viewModels<OrderAheadAddVehicleViewModel>()
    private val orderAheadBeginOrderViewModelSkip by activityViewModels<OrderAheadBeginOrderViewModel>()

    /**
     * Section containers toggled per step. Like every view field here, it is nullable and only
     * used through ?., so an id missing from the layout turns that call into a no-op.
     */
    private var vehicleTypeSelectionLayout: ConstraintLayout? = null
    private var selectionStatusLayout: ConstraintLayout? = null
    private var vehicleColorSelectionLayout: ConstraintLayout? = null
    private var vehicleMakeAndModelSelectionLayout: ConstraintLayout? = null

    /**
     * The final-step summary card and its parts, filled only by setupFinalVehicleSummaryButton.
     */
    private var saveOrOneTimeUseLayout: ConstraintLayout? = null
    private var vehicleSummaryButtonLayout: ConstraintLayout? = null
    private var vehicleSummaryButtonIcon: ImageView? = null
    private var vehicleSummaryButtonColorTypeText: TextView? = null
    private var vehicleSummaryButtonMakeModelText: TextView? = null

    private var saveAsFavoriteButton: Button? = null
    private var oneTimeButton: Button? = null

    /**
     * Eight type tiles. Each maps to exactly one OrderAheadVehicleType in
     * initializeVehicleTypeButtons.
     */
    private var sedanLayout: ConstraintLayout? = null
    private var coupeLayout: ConstraintLayout? = null
    private var suvLayout: ConstraintLayout? = null
    private var convertibleLayout: ConstraintLayout? = null
    private var truckLayout: ConstraintLayout? = null
    private var vanLayout: ConstraintLayout? = null
    private var wagonLayout: ConstraintLayout? = null
    private var motorcycleLayout: ConstraintLayout? = null

    /**
     * Status lines above the color and make/model steps. Type is shown from the color step on, and
     * color only in the make/model step.
     */
    private var selectedTypeText: TextView? = null
    private var selectedColorText: TextView? = null

    /**
     * Ten color tiles. Each maps to one OrderAheadVehicleColor in initializeVehicleColorButtons.
     */
    private var whiteLayout: LinearLayout? = null
    private var silverLayout: LinearLayout? = null
    private var greyLayout: LinearLayout? = null
    private var blackLayout: LinearLayout? = null
    private var redLayout: LinearLayout? = null
    private var blueLayout: LinearLayout? = null
    private var greenLayout: LinearLayout? = null
    private var goldLayout: LinearLayout? = null
    private var brownLayout: LinearLayout? = null
    private var otherLayout: LinearLayout? = null

    /**
     * Submits the make/model text; see initializeContinueButton.
     */
    private var continueButton: Button? = null

    private var makeModelField: EditText? = null

    private var headerLayout: ShoppingBottomSheetHeaderLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_add_new_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All lookups must finish before the initializers below run, since their listeners and the
        // step collector read these fields.
        vehicleTypeSelectionLayout = view.findViewById(R.id.vehicleTypeSelectionLayout)
        selectionStatusLayout = view.findViewById(R.id.selectionStatusLayout)
        vehicleColorSelectionLayout = view.findViewById(R.id.vehicleColorSelectionLayout)
        vehicleMakeAndModelSelectionLayout = view.findViewById(R.id.vehicleMakeAndModelSelectionLayout)

        sedanLayout = view.findViewById(R.id.sedanLayout)
        coupeLayout = view.findViewById(R.id.coupeLayout)
        suvLayout = view.findViewById(R.id.suvLayout)
        convertibleLayout = view.findViewById(R.id.convertibleLayout)
        truckLayout = view.findViewById(R.id.truckLayout)
        vanLayout = view.findViewById(R.id.vanLayout)
        wagonLayout = view.findViewById(R.id.wagonLayout)
        motorcycleLayout = view.findViewById(R.id.motorcycleLayout)

        whiteLayout = view.findViewById(R.id.whiteLayout)
        silverLayout = view.findViewById(R.id.silverLayout)
        greyLayout = view.findViewById(R.id.greyLayout)
        blackLayout = view.findViewById(R.id.blackLayout)
        redLayout = view.findViewById(R.id.redLayout)
        blueLayout = view.findViewById(R.id.blueLayout)
        greenLayout = view.findViewById(R.id.greenLayout)
        goldLayout = view.findViewById(R.id.goldLayout)
        brownLayout = view.findViewById(R.id.brownLayout)
        otherLayout = view.findViewById(R.id.otherLayout)

        selectedTypeText = view.findViewById(R.id.selectedTypeText)
        selectedColorText = view.findViewById(R.id.selectedColorText)

        continueButton = view.findViewById(R.id.continueButton)
        makeModelField = view.findViewById(R.id.makeModelField)

        headerLayout = view.findViewById(R.id.headerLayout)

        saveOrOneTimeUseLayout = view.findViewById(R.id.saveOrOneTimeUseLayout)
        vehicleSummaryButtonLayout = view.findViewById(R.id.buttonLayout)
        vehicleSummaryButtonIcon = view.findViewById(R.id.vehicleIcon)
        vehicleSummaryButtonColorTypeText = view.findViewById(R.id.vehicleColorTypeText)
        vehicleSummaryButtonMakeModelText = view.findViewById(R.id.vehicleMakeModelText)

        saveAsFavoriteButton = view.findViewById(R.id.saveAsFavoriteButton)
        oneTimeButton = view.findViewById(R.id.oneTimeButton)

        // Starts collecting steps first, so the first emission can set section visibility and the
        // header back action before any tap arrives.
        initializeAddVehicleCurrentStepListener()
        initializeVehicleTypeButtons()
        initializeVehicleColorButtons()
        initializeContinueButton()
    }

    /**
     * A tap only reports the type to the view model. Moving on to the color step happens when the
     * view model emits the next step, which the collector handles.
     */
    private fun initializeVehicleTypeButtons() {
        sedanLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.sedan)
        }
        coupeLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.coupe)
        }
        suvLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.suv)
        }
        convertibleLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.convertible)
        }
        truckLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.truck)
        }
        vanLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.van)
        }
        wagonLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.wagon)
        }
        motorcycleLayout?.setOnClickListener {
            addVehicleViewModel.vehicleTypeSelect(OrderAheadVehicleType.motorcycle)
        }
    }

    /**
     * Same pattern as the type tiles: report the color and let the next step emission update the
     * layout.
     */
    private fun initializeVehicleColorButtons() {
        whiteLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.white)
        }
        silverLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.silver)
        }
        greyLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.grey)
        }
        blackLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.black)
        }
        redLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.red)
        }
        blueLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.blue)
        }
        greenLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.green)
        }
        goldLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.gold)
        }
        brownLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.brown)
        }
        otherLayout?.setOnClickListener {
            addVehicleViewModel.vehicleColorSelected(OrderAheadVehicleColor.other)
        }
    }


    /**
     * Redraws the sheet for each step the view model emits. The collector runs in
     * viewLifecycleOwner.lifecycleScope, so it is cancelled when the view is destroyed and cannot
     * touch released views.
     */
    private fun initializeAddVehicleCurrentStepListener() {
        // The back button is first bound to backPressed, which steps back inside the flow. Only
        // ChooseVehicleType overrides this below, so back closes the sheet on the first step and
        // goes back one step everywhere else.
        addVehicleViewModel.addVehicleCurrentStep.onEach { addNewVehicleStep ->

            headerLayout?.setBackButtonClickListener {
                addVehicleViewModel.backPressed()
            }

            when (addNewVehicleStep) {
                // First step: only the type grid is visible. Status, color, make/model and summary
                // sections are removed.
                OrderAheadAddVehicleViewModel.AddNewVehicleStep.ChooseVehicleType -> {
                    vehicleTypeSelectionLayout?.show()
                    selectionStatusLayout?.remove()
                    vehicleColorSelectionLayout?.remove()
                    saveOrOneTimeUseLayout?.remove()
                    vehicleMakeAndModelSelectionLayout?.remove()

                    // Replaces the backPressed binding set just above, because there is no earlier
                    // step to return to.
                    headerLayout?.setBackButtonClickListener {
                        findNavController().popBackStack()
                    }
                }
                // Status shows the chosen type only. The color line stays hidden until a color
                // exists.
                OrderAheadAddVehicleViewModel.AddNewVehicleStep.ChooseVehicleColor -> {
                    vehicleTypeSelectionLayout?.remove()
                    vehicleColorSelectionLayout?.show()
                    selectionStatusLayout?.show()
                    saveOrOneTimeUseLayout?.remove()
                    vehicleMakeAndModelSelectionLayout?.remove()

                    // Re-read from the view model on each emission, so going back and picking
                    // another type updates the text.
                    setSelectedVehicleTypeText()
                    selectedTypeText?.show()
                    selectedColorText?.hide()
                }
                // Status shows both the type and the color chosen in the earlier steps, above the
                // make/model entry.
                OrderAheadAddVehicleViewModel.AddNewVehicleStep.AddMakeAndModel -> {
                    vehicleTypeSelectionLayout?.remove()
                    vehicleColorSelectionLayout?.remove()
                    selectionStatusLayout?.show()
                    saveOrOneTimeUseLayout?.remove()
                    vehicleMakeAndModelSelectionLayout?.show()

                    setSelectedVehicleTypeText()
                    setSelectedVehicleColorText()
                    selectedTypeText?.show()
                    selectedColorText?.show()
                }
                // Final step: every other section is removed and the summary card is rebuilt from
                // the current selection.
                OrderAheadAddVehicleViewModel.AddNewVehicleStep.SaveOrOneTimeUse -> {
                    vehicleTypeSelectionLayout?.remove()
                    vehicleColorSelectionLayout?.remove()
                    selectionStatusLayout?.remove()
                    vehicleMakeAndModelSelectionLayout?.remove()

                    setupFinalVehicleSummaryButton()
                    saveOrOneTimeUseLayout?.show()

                    // Listeners are set again on each emission of this step, replacing the earlier
                    // ones. The sheet closes right after asking the view model to save.
                    saveAsFavoriteButton?.setOnClickListener {
                        addVehicleViewModel.saveVehicleAsFavorite()
                        findNavController().popBackStack()
                    }

                    oneTimeButton?.setOnClickListener {
                        // If the view model returns null, the tap does nothing and the sheet stays
                        // open. Otherwise the vehicle goes to the activity-scoped order model
                        // before the sheet closes.
                        addVehicleViewModel.maybeGetNewlyCreatedVehicle()?.let {
                            orderAheadBeginOrderViewModelSkip.selectedVehicle(it)
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Fills the summary card. context may be null if the fragment is detached. In that case the
     * background is set to null and no tint or text color is applied, but both texts are still
     * set.
     */
    private fun setupFinalVehicleSummaryButton() {
        context.let {
            vehicleSummaryButtonLayout?.background = it?.let { it1 ->
                ContextCompat.getDrawable(
                    it1,
                    R.drawable.rounded_primary_color_30
                )
            }

            // The first line reads "color type" and the second the make/model text, each passed
            // through capitalizeWords. The enum names are used without lowercasing here.
            vehicleSummaryButtonColorTypeText?.text = "${addVehicleViewModel.selectedVehicleColor?.name?.capitalizeWords()} ${addVehicleViewModel.selectedVehicleType?.name?.capitalizeWords()}"
            vehicleSummaryButtonMakeModelText?.text = addVehicleViewModel.selectedMakeAndModel?.capitalizeWords()

            // Default styling: white text and a white icon (SRC_IN). It is applied before the when
            // below, so the white and silver branches can override it.
            it?.let { safeContext ->
                vehicleSummaryButtonMakeModelText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_white))
                vehicleSummaryButtonColorTypeText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_white))

                vehicleSummaryButtonIcon?.setColorFilter(
                        ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_white),
                    android.graphics.PorterDuff.Mode.SRC_IN)
            }

            // Tints the background with the vehicle color using MULTIPLY. White and silver also
            // switch text and icon to black; every other color keeps the white defaults. With a
            // null color the drawable keeps its own color.
            when(addVehicleViewModel.selectedVehicleColor){
                OrderAheadVehicleColor.white -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_white), android.graphics.PorterDuff.Mode.MULTIPLY) }
                    it?.let { safeContext -> vehicleSummaryButtonColorTypeText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_black)) }
                    it?.let { safeContext -> vehicleSummaryButtonMakeModelText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_black)) }
                    it?.let { safeContext -> vehicleSummaryButtonIcon?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_black), android.graphics.PorterDuff.Mode.SRC_IN) }
                }
                OrderAheadVehicleColor.silver -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_silver), android.graphics.PorterDuff.Mode.MULTIPLY) }
                    it?.let { safeContext -> vehicleSummaryButtonColorTypeText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_black)) }
                    it?.let { safeContext -> vehicleSummaryButtonMakeModelText?.setTextColor(getColorCompat(safeContext, R.color.skip_mco_vehicle_black)) }
                    it?.let { safeContext -> vehicleSummaryButtonIcon?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_black), android.graphics.PorterDuff.Mode.SRC_IN) }
                }
                OrderAheadVehicleColor.grey -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_grey), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.black -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_black), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.red -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_red), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.blue -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_blue), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.green -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_green), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.gold -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_gold), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.brown -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_brown), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                OrderAheadVehicleColor.other -> {
                    it?.let { safeContext -> vehicleSummaryButtonLayout?.background?.setColorFilter(ContextCompat.getColor(safeContext, R.color.skip_mco_vehicle_other), android.graphics.PorterDuff.Mode.MULTIPLY) }
                }
                null -> Unit
            }
        }
    }

    /**
     * The field text is sent as is, empty text included. Checking it and advancing to
     * SaveOrOneTimeUse are left to submitMakeAndModel, and the result comes back as a step
     * emission.
     */
    private fun initializeContinueButton() {
        continueButton?.setOnClickListener {
            addVehicleViewModel.submitMakeAndModel(makeModelField?.text.toString())
        }
    }

    /**
     * Builds "<type label> <Type>" with only the type in bold. For example, enum name "sedan" is
     * lowercased, passed through capitalizeWords and bolded over its whole length.
     */
    private fun setSelectedVehicleTypeText() {
        val boldType =
            addVehicleViewModel.selectedVehicleType?.name?.lowercase()?.capitalizeWords()
        val boldTypeFinal = SpannableStringBuilder(boldType)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text placed around it.
        // TextUtils.concat keeps spans, so only this part is bold in the result.
        boldTypeFinal.setSpan(
            StyleSpan(Typeface.BOLD),  // span to add
            0,  // start
            boldTypeFinal.length,  // end
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // text will become bold

        selectedTypeText?.text = TextUtils.concat(
            getString(
                R.string.skip_mco_type_colon
            ),
            " ",
            boldTypeFinal
        )
    }

    /**
     * Same construction as setSelectedVehicleTypeText, using the selected color and the color
     * label.
     */
    private fun setSelectedVehicleColorText() {
        val boldColor =
            addVehicleViewModel.selectedVehicleColor?.name?.lowercase()?.capitalizeWords()
        val boldColorFinal = SpannableStringBuilder(boldColor)
        boldColorFinal.setSpan(
            StyleSpan(Typeface.BOLD),  // span to add
            0,  // start
            boldColorFinal.length,  // end
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // text will become bold

        selectedColorText?.text = TextUtils.concat(
            getString(
                R.string.skip_mco_color_colon
            ),
            " ",
            boldColorFinal
        )
    }

    /**
     * Clears the view model's selections on every dismissal: back from the first step, after
     * saving, or after one-time use.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        addVehicleViewModel.resetSelection()
    }
}
