/*
 * Shows a bottom sheet for the store passed in the navigation arguments, where the shopper picks
 * an order-ahead pickup method, chooses a vehicle when needed, and then starts an order-ahead
 * cart. onViewCreated looks up the views, fills in the store details, asks the activity-scoped
 * OrderAheadBeginOrderViewModel to set up available hours, and then collects its flows for the
 * lifetime of the view. The visible layouts follow the view model's current step and per-method
 * available times, while button taps and adapter callbacks send selections back to it. The
 * startingCart flag ties the begin-order button, the cart error handler and onDismiss together to
 * decide whether closing the sheet exits the SDK.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.PorterDuff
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.databinding.BottomSheetOrderAheadBeginOrderBinding
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.helpers.showOpenHoursForHours
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.toString
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.inStoreForScanAndGo
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.location.LocationViewModelSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadBeginOrderViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.OrderAheadVehicle
import model.SkipOrderType
import model.SkipStore
import model.SkipStoreOrderType

/**
 * Acts as the vehicle adapter's listener, so vehicle taps and "add new vehicle" taps from the
 * RecyclerView rows come back through vehicleSelected and addNewVehicleSelected.
 */
class OrderAheadBeginOrderBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek(), OrderAheadVehicleOptionsAdapter.OrderAheadVehicleSelectionListener {
    /**
     * View references are nullable and filled by findViewById in onViewCreated; every use goes
     * through ?. so a missing id skips that update.
     */
    private var retailerLogo: ImageView? = null
    private var storeNameText: TextView? = null
    private var addressText: TextView? = null
    private var distanceText: TextView? = null
    private var openHoursText: TextView? = null
    private var distanceIcon: ImageView? = null
    private var carryOutButtonLayout: ConstraintLayout? = null
    private var curbsideButtonLayout: ConstraintLayout? = null
    private var driveThruButtonLayout: ConstraintLayout? = null
    private var orderAheadSelectorLayout: ConstraintLayout? = null
    private var chosenOrderAheadStatusLayout: ConstraintLayout? = null
    private var choosePickupMethodLayout: ConstraintLayout? = null
    private var chooseYourVehicleLayout: ConstraintLayout? = null
    private var readyToGoLayout: ConstraintLayout? = null
    private var chosenVehicleLayout: ConstraintLayout? = null
    private var chosenPickupMethodLayout: ConstraintLayout? = null
    private var vehicleOptionsRV: RecyclerView? = null
    private var chosenVehicleTitleText: TextView? = null
    private var chosenVehicleModelText: TextView? = null
    private var chosenPickupMethodText: TextView? = null
    private var closeIcon: ImageView? = null
    private var beginOrderButton: Button? = null
    private var loader: LoaderSkip? = null
    private var carryOutAvailableAtText: TextView? = null
    private var curbsideAvailableAtText: TextView? = null
    private var driveThruAvailableAtText: TextView? = null
    private var carryOutButtonIcon: ImageView? = null
    private var carryOutButtonText: TextView? = null
    private var driveThruButtonText: TextView? = null
    private var driveThruButtonIcon: ImageView? = null
    private var curbsideButtonText: TextView? = null
    private var curbsideButtonIcon: ImageView? = null
    private var distanceLayout: ConstraintLayout? = null
    /**
     * The generated binding is used here only for the no-pickup-options views; the other views are
     * reached through the findViewById fields.
     */
    private var _binding: BottomSheetOrderAheadBeginOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: BottomSheetOrderAheadBeginOrderBinding get() = _binding!!
    private val args: OrderAheadBeginOrderBottomSheetArgs by navArgs()
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val orderAheadBeginOrderViewModelSkip: OrderAheadBeginOrderViewModel by activityViewModels()
    /**
     * Created once per fragment instance with this sheet as its listener, and attached to the
     * RecyclerView again each time the view is built.
     */
    private var vehicleOptionsAdapter: OrderAheadVehicleOptionsAdapter = OrderAheadVehicleOptionsAdapter(this)
    private val locationViewModel: LocationViewModelSkip by activityViewModels()
    /**
     * Set to true once a cart request is sent and back to false if it fails; onDismiss reads it to
     * avoid exiting the SDK while a cart is being started.
     */
    private var startingCart: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = BottomSheetOrderAheadBeginOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lookups must come before the bind and initialize calls below, since all of those
        // read the fields set here.
        retailerLogo = view.findViewById(R.id.retailerLogo)
        storeNameText = view.findViewById(R.id.storeNameText)
        addressText = view.findViewById(R.id.addressText)
        distanceText = view.findViewById(R.id.distanceText)
        openHoursText = view.findViewById(R.id.openHoursText)
        distanceIcon = view.findViewById(R.id.distanceIcon)
        carryOutButtonLayout = view.findViewById(R.id.carryOutButtonLayout)
        curbsideButtonLayout = view.findViewById(R.id.curbsideButtonLayout)
        driveThruButtonLayout = view.findViewById(R.id.driveThruButtonLayout)
        orderAheadSelectorLayout = view.findViewById(R.id.orderAheadSelectorLayout)
        chosenOrderAheadStatusLayout = view.findViewById(R.id.chosenOrderAheadStatusLayout)
        choosePickupMethodLayout = view.findViewById(R.id.choosePickupMethodLayout)
        chooseYourVehicleLayout = view.findViewById(R.id.chooseYourVehicleLayout)
        readyToGoLayout = view.findViewById(R.id.readyToGoLayout)
        chosenVehicleLayout = view.findViewById(R.id.chosenVehicleLayout)
        chosenPickupMethodLayout = view.findViewById(R.id.chosenPickupMethodLayout)
        vehicleOptionsRV = view.findViewById(R.id.vehicleOptionsRV)
        chosenVehicleTitleText = view.findViewById(R.id.chosenVehicleTitleText)
        chosenVehicleModelText = view.findViewById(R.id.chosenVehicleModelText)
        chosenPickupMethodText = view.findViewById(R.id.chosenPickupMethodText)
        closeIcon = view.findViewById(R.id.closeIcon)
        beginOrderButton = view.findViewById(R.id.beginOrderButton)
        loader = view.findViewById(R.id.loader)
        carryOutAvailableAtText = view.findViewById(R.id.carryOutAvailableAtText)
        curbsideAvailableAtText = view.findViewById(R.id.curbsideAvailableAtText)
        driveThruAvailableAtText = view.findViewById(R.id.driveThruAvailableAtText)
        carryOutButtonIcon = view.findViewById(R.id.carryOutButtonIcon)
        carryOutButtonText = view.findViewById(R.id.carryOutButtonText)
        driveThruButtonText = view.findViewById(R.id.driveThruButtonText)
        driveThruButtonIcon = view.findViewById(R.id.driveThruButtonIcon)
        curbsideButtonText = view.findViewById(R.id.curbsideButtonText)
        curbsideButtonIcon = view.findViewById(R.id.curbsideButtonIcon)
        distanceLayout = view.findViewById(R.id.distanceLayout)
        // Also runs setupAvailableOrderAheadOptions, which attaches click listeners; the
        // availability listeners below must come after it, since setOnClickListener makes a view
        // clickable again and would undo their disabled state.
        bindCurrentStoreData(args.store)
        // Lets the view model work out available hours from the store before the availability
        // flows below are collected.
        orderAheadBeginOrderViewModelSkip.initializeOrderAheadAvailableHours(args.store)
        initializeStepListener()
        initializeVehicleList()
        initializeCloseIcon()
        initializeBeginOrderButton()
        initializeStartCartListener()
        initializeCurbsideAvailableTimeListeners()
        initializeCarryOutAvailableTimeListener()
        initializeDriveThruAvailableTimeListener()
        initializeOrderAheadNoPickupOptionsListener()
        initializeLocationListener()
        // The permission check only runs when SDK settings report an SDK application; otherwise
        // the distance row keeps its layout default until locationPermissionGranted or
        // locationPermissionDenied is called.
        if (SkipSDKSettings.isSDKApplication()) {
            setupLocationPermissionInitialStatus()
        }
    }

    /**
     * A blank time means curbside is open now, so the button is enabled with the outlined
     * on-primary style. A non-blank value such as a next-open time is shown through the
     * available-time string, and the button is disabled and tinted with the unselected color.
     * Clearing isEnabled stops the click listener from setupAvailableOrderAheadOptions from
     * firing.
     */
    private fun initializeCurbsideAvailableTimeListeners() {
        orderAheadBeginOrderViewModelSkip.curbsideAvailableTime.onEach { availableTime ->
            if (availableTime.isBlank()) {
                curbsideAvailableAtText?.hide()
                curbsideButtonLayout?.isClickable = true
                curbsideButtonLayout?.isEnabled = true
                // Colors and drawables need a context, so the styling is skipped if the fragment
                // is not attached when the value arrives.
                context?.let { context ->
                    val openButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    curbsideButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.border_color_on_primary_color_30)
                    curbsideButtonIcon?.setColorFilter(openButtonTextColor, PorterDuff.Mode.SRC_IN)
                    curbsideButtonText?.setTextColor(openButtonTextColor)
                }
            } else {
                curbsideAvailableAtText?.show()
                curbsideAvailableAtText?.text = getString(R.string.skip_mco_available_time, availableTime)
                curbsideButtonLayout?.isClickable = false
                curbsideButtonLayout?.isEnabled = false
                context?.let { context ->
                    val unselectedButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_unselected_on_primary)
                    curbsideButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.rounded_primary_color_30)
                    curbsideButtonIcon?.setColorFilter(unselectedButtonTextColor, PorterDuff.Mode.SRC_IN)
                    curbsideButtonText?.setTextColor(unselectedButtonTextColor)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same open/closed handling as curbside, applied to the carry-out button, which stands for the
     * PICKUP order type.
     */
    private fun initializeCarryOutAvailableTimeListener() {
        orderAheadBeginOrderViewModelSkip.carryOutAvailableTime.onEach { availableTime ->
            if (availableTime.isBlank()) {
                carryOutAvailableAtText?.hide()
                carryOutButtonLayout?.isClickable = true
                carryOutButtonLayout?.isEnabled = true
                context?.let { context ->
                    val openButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    carryOutButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.border_color_on_primary_color_30)
                    carryOutButtonIcon?.setColorFilter(openButtonTextColor, PorterDuff.Mode.SRC_IN)
                    carryOutButtonText?.setTextColor(openButtonTextColor)
                }
            } else {
                carryOutAvailableAtText?.show()
                carryOutAvailableAtText?.text = getString(R.string.skip_mco_available_time, availableTime)
                carryOutButtonLayout?.isClickable = false
                carryOutButtonLayout?.isEnabled = false
                context?.let { context ->
                    val unselectedButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_unselected_on_primary)
                    carryOutButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.rounded_primary_color_30)
                    carryOutButtonIcon?.setColorFilter(unselectedButtonTextColor, PorterDuff.Mode.SRC_IN)
                    carryOutButtonText?.setTextColor(unselectedButtonTextColor)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same open/closed handling as curbside, applied to the drive-thru button and its labels.
     */
    private fun initializeDriveThruAvailableTimeListener() {
        orderAheadBeginOrderViewModelSkip.driveThruAvailableTime.onEach { availableTime ->
            if (availableTime.isBlank()) {
                driveThruAvailableAtText?.hide()
                driveThruButtonLayout?.isClickable = true
                driveThruButtonLayout?.isEnabled = true
                context?.let { context ->
                    val openButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    driveThruButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.border_color_on_primary_color_30)
                    driveThruButtonIcon?.setColorFilter(openButtonTextColor, PorterDuff.Mode.SRC_IN)
                    driveThruButtonText?.setTextColor(openButtonTextColor)
                }
            } else {
                driveThruAvailableAtText?.show()
                driveThruAvailableAtText?.text = getString(R.string.skip_mco_available_time, availableTime)
                driveThruButtonLayout?.isClickable = false
                driveThruButtonLayout?.isEnabled = false
                context?.let { context ->
                    val unselectedButtonTextColor = ContextCompat.getColor(context, R.color.skip_mco_unselected_on_primary)
                    driveThruButtonLayout?.background = ContextCompat.getDrawable(context, R.drawable.rounded_primary_color_30)
                    driveThruButtonIcon?.setColorFilter(unselectedButtonTextColor, PorterDuff.Mode.SRC_IN)
                    driveThruButtonText?.setTextColor(unselectedButtonTextColor)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * An empty string removes the "no pickup options" panel. Any other value shows it with that
     * next available time, and its OK button dismisses the sheet, which goes through onDismiss
     * like any other close.
     */
    private fun initializeOrderAheadNoPickupOptionsListener() {
        orderAheadBeginOrderViewModelSkip.pickupNextAvailableTime.onEach { availableTime ->
            if (availableTime.isEmpty()) {
                binding.orderAheadNoPickupOptionsLayout.remove()
            } else {
                binding.orderAheadNoPickupOptionsLayout.show()
                binding.noPickupOptionsNextAvailableTime.text = getString(R.string.skip_mco_available_time, availableTime)
                // The listener is set again on each emission; it always does the same thing, so
                // repeating it does no harm.
                binding.noPickupOptionsOkayButton.setOnClickListener {
                    dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * When nearby stores are enabled, closing goes back one destination in the nav graph;
     * otherwise it exits the SDK directly with false.
     */
    private fun initializeCloseIcon() {
        closeIcon?.setOnClickListener {
            if (SkipSDKSettings.showNearbyStores) {
                findNavController().popBackStack()
            } else {
                SkipUISDK.exitSkip(false)
            }
        }
    }

    /**
     * Loads the retailer logo, uses the store's city as the title and its address as the subtitle,
     * then picks which hours to show.
     */
    private fun bindCurrentStoreData(store: SkipStore) {
        retailerLogo?.let {
            Glide.with(this).load(store.getRetailer()?.logoUrl).into(it)
        }
        storeNameText?.text = store.city
        addressText?.text = store.address
        // Regular store hours are preferred, order-ahead hours are the fallback, and the hours
        // line is hidden when the store has neither.
        when {
            store.storeHours != null -> {
                openHoursText?.let {
                    // The !! relies on the null check in the branch condition just above.
                    showOpenHoursForHours(store.storeHours!!, it)
                }
            }

            store.orderAheadHours != null -> {
                openHoursText?.let {
                    showOpenHoursForHours(store.orderAheadHours!!, it)
                }
            }

            else -> {
                openHoursText?.hide()
            }
        }
        // Distance is bound here for the first time; initializeLocationListener binds it again on
        // later location updates.
        bindDistanceData()
        setupAvailableOrderAheadOptions()
    }

    /**
     * Shows and wires a button only for the order types listed on the store. Types not listed keep
     * whatever visibility the layout gives them. Repeated entries only set the same listener
     * again, and any other enum value is ignored.
     */
    private fun setupAvailableOrderAheadOptions() {
        args.store.orderTypes.forEach { orderType ->
            when (orderType) {
                SkipStoreOrderType.CURBSIDE -> {
                    curbsideButtonLayout?.show()
                    curbsideButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.CURBSIDE)
                    }
                }

                SkipStoreOrderType.DRIVE_THRU -> {
                    driveThruButtonLayout?.show()
                    driveThruButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.DRIVE_THRU)
                    }
                }

                // The store's PICKUP type is shown as the carry-out button and selects
                // SkipOrderType.PICKUP.
                SkipStoreOrderType.PICKUP -> {
                    carryOutButtonLayout?.show()
                    carryOutButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.PICKUP)
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * The emitted location is ignored; each update just re-runs bindDistanceData, which reads
     * everything from args.store.
     */
    private fun initializeLocationListener() {
        locationViewModel.location.onEach {
            bindDistanceData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * When inStoreForScanAndGo holds, shows the "you are here" text with the here icon in
     * clickable blue. Otherwise shows calculatedDistance, formatted by toString(1), in the
     * miles-away string with the directions icon in the unselected color.
     */
    private fun bindDistanceData() {
        if (args.store.inStoreForScanAndGo()) {
            distanceText?.text = getString(R.string.skip_mco_you_are_here)
            distanceIcon?.let {
                Glide.with(this).load(R.drawable.here_icon).into(it)
            }
            context?.let {
                val skipClickable = it.getColorCompat(R.color.skip_mco_clickable_blue)
                distanceText?.setTextColor(skipClickable)
            }
        } else {
            distanceText?.text = getString(R.string.skip_mco_distance_miles_away, args.store.calculatedDistance.toString(1))
            distanceIcon?.let {
                Glide.with(this).load(R.drawable.directions_icon).into(it)
            }
            context?.let {
                val unselectedButtonTextColor = it.getColorCompat(R.color.skip_mco_unselected_on_primary)
                distanceText?.setTextColor(unselectedButtonTextColor)
            }
        }
    }

    /**
     * Only fine location is checked. requireContext is safe here because this runs from
     * onViewCreated while the fragment is attached.
     */
    private fun setupLocationPermissionInitialStatus() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionDenied()
        } else {
            locationPermissionGranted()
        }
    }

    /**
     * Public, so code outside this class can show the distance row; inside this file only
     * setupLocationPermissionInitialStatus calls it.
     */
    fun locationPermissionGranted() {
        distanceLayout?.show()
    }

    /**
     * Public counterpart that takes the distance row out of the layout when location access is
     * missing.
     */
    fun locationPermissionDenied() {
        distanceLayout?.remove()
    }

    /**
     * Each emitted list replaces the adapter's whole list, and notifyDataSetChanged then redraws
     * every row.
     */
    private fun initializeVehicleList() {
        vehicleOptionsRV?.adapter = vehicleOptionsAdapter
        orderAheadBeginOrderViewModelSkip.orderAheadVehicles.onEach { vehicleList ->
            vehicleOptionsAdapter.vehicles = vehicleList
            vehicleOptionsAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows the layouts for each step. ChoosePickupMethod shows only the method chooser.
     * ChooseYourVehicle shows the chosen-method summary above the vehicle list. ReadyToGo shows
     * the summary rows and the ready-to-go section. Tapping a summary row sends the view model
     * back to that earlier step.
     */
    private fun initializeStepListener() {
        orderAheadBeginOrderViewModelSkip.beginOrderAheadStep.onEach { step ->
            when (step) {
                OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChoosePickupMethod -> {
                    chosenOrderAheadStatusLayout?.remove()
                    orderAheadSelectorLayout?.show()
                    choosePickupMethodLayout?.show()
                    chosenVehicleLayout?.remove()
                    chooseYourVehicleLayout?.remove()
                    readyToGoLayout?.remove()
                }

                OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChooseYourVehicle -> {
                    orderAheadSelectorLayout?.show()
                    chosenPickupMethodLayout?.show()
                    chosenOrderAheadStatusLayout?.show()
                    chooseYourVehicleLayout?.show()
                    choosePickupMethodLayout?.remove()
                    chosenVehicleLayout?.remove()
                    readyToGoLayout?.remove()
                    // Reads the view model's current selection, so the summary matches whichever
                    // method the shopper last tapped.
                    setSelectedMethodText()
                    chosenPickupMethodLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.stepSelected(OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChoosePickupMethod)
                    }
                }

                OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ReadyToGo -> {
                    orderAheadSelectorLayout?.show()
                    chosenOrderAheadStatusLayout?.show()
                    choosePickupMethodLayout?.remove()
                    chooseYourVehicleLayout?.remove()
                    readyToGoLayout?.show()
                    setSelectedMethodText()
                    chosenPickupMethodLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.stepSelected(OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChoosePickupMethod)
                    }
                    chosenVehicleLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.stepSelected(OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChooseYourVehicle)
                    }
                    // The vehicle summary appears only for curbside and drive-thru, the types that
                    // need a vehicle; for carry-out or no selection it is removed.
                    when (orderAheadBeginOrderViewModelSkip.getSelectedOrderAheadType()) {
                        SkipOrderType.CURBSIDE, SkipOrderType.DRIVE_THRU -> {
                            setSelectedVehicleText()
                            chosenVehicleLayout?.show()
                        }

                        else -> {
                            chosenVehicleLayout?.remove()
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The view models are activity-scoped, so the order-ahead state is reset here; otherwise the
     * next sheet would open on the old step and selections. The SDK is exited only if no cart was
     * started and no nearby-stores screen exists to return to.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        orderAheadBeginOrderViewModelSkip.resetOrderAheadStatus()
        if (!startingCart && !SkipSDKSettings.showNearbyStores) {
            SkipUISDK.exitSkip(false)
        }
    }

    /**
     * Called by the adapter when a row is tapped; the view model stores the vehicle and drives any
     * step change through its flow.
     */
    override fun vehicleSelected(vehicle: OrderAheadVehicle) {
        orderAheadBeginOrderViewModelSkip.selectedVehicle(vehicle)
    }

    /**
     * Curbside is labeled from its enum name and the other two types from string resources. With
     * no selection the span is empty, so the text is just the label followed by a space.
     * TextUtils.concat keeps the bold span on the method name only.
     */
    private fun setSelectedMethodText() {
        val spannableString = when (orderAheadBeginOrderViewModelSkip.getSelectedOrderAheadType()) {
            null -> SpannableStringBuilder()
            SkipOrderType.CURBSIDE -> {
                SpannableStringBuilder(SkipOrderType.CURBSIDE.name.capitalizeWords())
            }

            SkipOrderType.DRIVE_THRU -> {
                SpannableStringBuilder(getString(R.string.skip_mco_drive_thru).capitalizeWords())
            }

            SkipOrderType.PICKUP -> {
                SpannableStringBuilder(getString(R.string.skip_mco_carry_out).capitalizeWords())
            }
        }
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        chosenPickupMethodText?.text = TextUtils.concat(getString(R.string.skip_mco_pick_up_method_colon), " ", spannableString)
    }

    /**
     * A null request body means the selection is incomplete, so the shopper is sent back to
     * choosing a pickup method. Otherwise startingCart is set before the request, so a dismissal
     * while the cart is starting does not exit the SDK.
     */
    private fun initializeBeginOrderButton() {
        beginOrderButton?.setOnClickListener {
            val requestBody = orderAheadBeginOrderViewModelSkip.getOrderAheadRequestBody()
            if (requestBody == null) {
                orderAheadBeginOrderViewModelSkip.stepSelected(OrderAheadBeginOrderViewModel.OrderAheadBeginningStep.ChoosePickupMethod)
            } else {
                startingCart = true
                shoppingViewModel.startOrderAheadCart(args.store.id, requestBody)
            }
        }
    }

    /**
     * Builds a bold "color type" title from the vehicle's enum names after the vehicle label, with
     * make and model on the second line; it is called only for curbside and drive-thru in the
     * ReadyToGo step.
     */
    private fun setSelectedVehicleText() {
        val vehicle = orderAheadBeginOrderViewModelSkip.getSelectedVehicle()
        val vehicleTitle = "${vehicle?.color?.name?.capitalizeWords()} ${vehicle?.type?.name?.capitalizeWords()}"
        val spannableString = SpannableStringBuilder(vehicleTitle)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        chosenVehicleTitleText?.text = TextUtils.concat(getString(R.string.skip_mco_vehicle_colon), " ", spannableString)
        chosenVehicleModelText?.text = vehicle?.makeAndModel
    }

    /**
     * On LOADING the loader is shown. On ERROR the loader is hidden, an error alert opens and
     * startingCart is cleared so a later close can exit the SDK again. SUCCESS is not handled in
     * this collector.
     */
    private fun initializeStartCartListener() {
        shoppingViewModel.startingCart.onEach { result ->
            when (result.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }

                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // The !! operators require every ERROR result to carry both an error response
                    // and a status code.
                    findNavController().navigate(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                result.errorResponse!!,
                                result.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                    startingCart = false
                }

                else -> {
                    // do nothing
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // This second flow only drives the loader, hiding it on either ERROR or SUCCESS.
        shoppingViewModel.setOrderAheadRequestType.onEach { result ->
            when (result.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }

                ResourceStatus.ERROR -> {
                    loader?.hide()
                }

                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                }

                else -> {
                    // do nothing
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Uses navigateSafe to open the add-vehicle screen from the adapter's add-new row.
     */
    override fun addNewVehicleSelected() {
        navigateSafe(OrderAheadBeginOrderBottomSheetDirections.showAddNewVehicleScreen())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not hold the destroyed view; any later read through
        // binding will throw.
        _binding = null
    }
}
