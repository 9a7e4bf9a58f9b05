/*
 * Shows a bottom sheet where the user can enter parking details for an order-ahead cart,
 * pre-filled from the cart passed in its navigation arguments. Submitting sends the text to the
 * activity-scoped OrderAheadOrderPlacedViewModel. The sheet then reacts to that view model's
 * setOrderAheadRequestType flow: it shows the loader while loading, closes on success and opens
 * the error alert on failure. Skipping, or pressing the header's back button, sets the instruction
 * step to ShowReceiptToEmployee and closes the sheet without sending anything. Taps outside the
 * sheet do not dismiss it.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadOrderPlacedViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

class ParkingDetailBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * Read from the fragment's arguments through ParkingDetailBottomSheetArgs.fromBundle on first
     * access, which throws if the cart is missing.
     */
    private val args: ParkingDetailBottomSheetArgs by navArgs()

    /**
     * Scoped to the host activity, so the instruction step and request state set here outlive this
     * sheet and are shared with other fragments of that activity.
     */
    private val orderAheadOrderPlacedViewModel: OrderAheadOrderPlacedViewModel by activityViewModels()

    /**
     * These are assigned in onViewCreated; the safe calls below do nothing for any view the layout
     * lacks.
     */
    private var parkingDetailEditText: EditText? = null
    private var skipButton: Button? = null
    private var submitParkingDetailsButton: Button? = null
    private var loader: LoaderSkip? = null
    private var headerLayout: ShoppingBottomSheetHeaderLayout? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_parking_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parkingDetailEditText = view.findViewById(R.id.parkingDetailEditText)
        submitParkingDetailsButton = view.findViewById(R.id.submitParkingDetailsButton)
        skipButton = view.findViewById(R.id.skipButton)
        loader = view.findViewById(R.id.loader)
        headerLayout = view.findViewById(R.id.headerLayout)

        // A missing order-ahead info, curbside or parking value leaves the field without
        // pre-filled text.
        parkingDetailEditText?.setText(args.cart.orderAheadInfo?.curbside?.parkingInfo)

        // The initializers run after the lookups above because each one reads those fields.
        initializeSkipButton()

        initializeBackButton()

        initializeSubmitParkingButton()

        initializeSetParkingListener()
    }

    private fun initializeBackButton() {
        // Back reuses the skip listener through performClick, so both paths set the same
        // instruction step and pop the sheet.
        headerLayout?.setBackButtonClickListener {
            skipButton?.performClick()
        }
    }

    private fun initializeSkipButton() {
        skipButton?.setOnClickListener {
            // This advances the order-placed flow to the receipt step even though no parking info
            // was sent.
            orderAheadOrderPlacedViewModel.setInstructionStep(OrderAheadOrderPlacedViewModel.OrderPlacedInstructionStep.ShowReceiptToEmployee)
            findNavController().popBackStack()
        }
    }

    private fun initializeSubmitParkingButton() {
        submitParkingDetailsButton?.setOnClickListener {
            // Without order-ahead info there is nothing to update, so the tap is ignored and the
            // sheet stays open.
            val orderAheadInfo = args.cart.orderAheadInfo ?: return@setOnClickListener
            // An empty field is sent as "" rather than null. The result arrives later through
            // setOrderAheadRequestType, handled in initializeSetParkingListener.
            orderAheadOrderPlacedViewModel.setParkingInfo(
                args.cart.id,
                parkingDetailEditText?.text?.toString() ?: "",
                orderAheadInfo
            )
        } ?: findNavController().popBackStack() // no submit button: close the sheet
    }

    private fun initializeSetParkingListener() {
        // The flow is collected in the view lifecycle's scope, so collection is cancelled when the
        // view is destroyed.
        orderAheadOrderPlacedViewModel.setOrderAheadRequestType.onEach { skipMCOSetOrderAheadPropertiesState ->
            when (skipMCOSetOrderAheadPropertiesState.status) {
                // Success closes the sheet without changing the instruction step.
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    findNavController().popBackStack()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // The error is passed to the alert destination under the key "error".
                    val bundle = bundleOf(
                        "error" to NetworkSkipError(
                            "Uh Oh",
                            skipMCOSetOrderAheadPropertiesState.errorResponse!!,
                            skipMCOSetOrderAheadPropertiesState.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(R.id.showErrorAlert, bundle)
                }
                ResourceStatus.LOADING -> {
                    // The loader stays visible until a SUCCESS or ERROR state arrives; any other
                    // status is ignored.
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The user must leave through skip, back or a successful submit, not by tapping outside.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
