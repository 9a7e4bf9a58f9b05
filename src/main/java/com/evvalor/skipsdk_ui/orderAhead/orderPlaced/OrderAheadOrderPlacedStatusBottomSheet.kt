/*
 * Shows the live status of an order-ahead cart in a bottom sheet and lets the customer finish the
 * pickup steps: choose a pickup method and vehicle, report arrival, show the receipt and rate the
 * order. The cart from the navigation arguments is copied into currentCart and handed to the
 * activity-scoped view models. Flows from those view models then feed newer carts, instruction
 * steps, completed-action lists and request results back into the views, and most of them end in
 * bindCartStatus. That method redraws the three-step progress track and the store details.
 * onViewCreated must look up every view and set currentCart before it binds or starts any
 * listener, because each of them reads those fields.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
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
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.databinding.BottomSheetOrderAheadOrderPlacedStatusBinding
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.orderAhead.beginOrder.OrderAheadVehicleOptionsAdapter
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.toString
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.convertToVehicle
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetStore
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.ActiveOrderAheadOrderViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadBeginOrderViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadOrderPlacedViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadOrderPlacedViewModel.OrderPlacedCompletedActionToShow
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.OrderAheadOrderPlacedViewModel.OrderPlacedInstructionStep
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.feedback.FeedbackViewModel

import java.util.Random

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.CustomerLocationStatusSkip
import model.NetworkSkipError
import model.OrderAheadVehicle
import model.SkipCart
import model.SkipOrderType
import model.SkipPreperationStatus
import model.SkipStoreOrderType

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Bottom sheet fragment that also receives the vehicle-list callbacks from
 * OrderAheadVehicleOptionsAdapter. Most of its screen state lives in shared view models, and the
 * views are rebuilt from each emission.
 */
class OrderAheadOrderPlacedStatusBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek(),
    OrderAheadVehicleOptionsAdapter.OrderAheadVehicleSelectionListener {

    /**
     * Set from the navigation args in onViewCreated before anything reads it. It is replaced when
     * the incomplete-cart flow or the request-type result supplies a newer copy. Click listeners
     * read it only when tapped, so they always use the latest value.
     */
    private lateinit var currentCart: SkipCart
    /**
     * Score of the last feedback button tapped, from 4 (great) down to 1 (terrible). It is read
     * when feedback submission succeeds to choose which button stays visible. A value of 0 means
     * no button was tapped, so the success branch leaves all four buttons visible.
     */
    private var selectedRating = 0
    /**
     * Built with this fragment as its listener, so taps on rows come back through vehicleSelected
     * and addNewVehicleSelected below.
     */
    private val vehicleOptionsAdapter = OrderAheadVehicleOptionsAdapter(this)
    /**
     * The activity scope shares these view models with the screens this sheet navigates to, such
     * as add-vehicle and parking details. Selections made there are still present when this sheet
     * resumes.
     */
    private val skipViewModel: SkipViewModel by activityViewModels()
    private val orderAheadBeginOrderViewModelSkip: OrderAheadBeginOrderViewModel by activityViewModels()
    private val activeOrderAheadOrderViewModel: ActiveOrderAheadOrderViewModel by activityViewModels()
    private val orderAheadOrderPlacedViewModel: OrderAheadOrderPlacedViewModel by activityViewModels()
    private val feedbackViewModel: FeedbackViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: BottomSheetOrderAheadOrderPlacedStatusBinding? = null
    /**
     * Backing property: reading binding after onDestroyView throws a NullPointerException from the
     * !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Cached view references, filled by findViewById in onViewCreated and null before that, which
     * is why every use goes through ?. The stepN loader, checkmark and text views form the
     * three-step progress track that bindCartStatus recolours.
     */
    private var step1CheckMark: ImageView? = null
    private var step1Text: TextView? = null
    private var step1Loader: SpinKitView? = null
    private var step1ToStep2Progress: View? = null
    private var step2CheckMark: ImageView? = null
    private var step2Text: TextView? = null
    private var step2Loader: SpinKitView? = null
    private var step2ToStep3Progress: View? = null
    private var step3CheckMark: ImageView? = null
    private var step3Text: TextView? = null
    private var step3Loader: SpinKitView? = null
    private var receiptButtonLayout: ConstraintLayout? = null
    private var instructionsLayout: ConstraintLayout? = null
    private var headToStoreLayout: ConstraintLayout? = null
    private var showReceiptInstructionsLayout: ConstraintLayout? = null
    private var showReceiptTitleText: TextView? = null
    private var showReceiptSubtitleText: TextView? = null
    private var orderStatusText: TextView? = null
    private var haveIdReadyLayout: ConstraintLayout? = null
    private var distanceText: TextView? = null
    private var retailerStoreText: TextView? = null
    private var addressText: TextView? = null
    private var pickupMethodCompletedActionLayout: ConstraintLayout? = null
    private var vehicleCompletedActionLayout: ConstraintLayout? = null
    private var arrivedAtStoreCompletedActionLayout: ConstraintLayout? = null
    private var arrivedAtStoreCompletedActionText: TextView? = null
    private var arrivedAtStoreCompletedActionArrow: ImageView? = null
    private var vehicleCompletedActionText: TextView? = null
    private var pickupMethodCompletedActionText: TextView? = null
    private var choosePickupMethodLayout: ConstraintLayout? = null
    private var chooseYourVehicleLayout: ConstraintLayout? = null
    private var actionButton: Button? = null
    private var orderCompleteTitle: TextView? = null
    private var loader: LoaderSkip? = null
    private var orderCompleteDateTime: TextView? = null
    private var orderCompleteLayout: ConstraintLayout? = null
    private var storeMessage: TextView? = null
    private var greatButton: TextView? = null
    private var goodButton: TextView? = null
    private var badButton: TextView? = null
    private var terribleButton: TextView? = null
    private var orderDeliveredTimeText: TextView? = null
    private var howWasItText: TextView? = null
    private var konfettiView: KonfettiView? = null
    private var carryOutButtonLayout: ConstraintLayout? = null
    private var curbsideButtonLayout: ConstraintLayout? = null
    private var driveThruButtonLayout: ConstraintLayout? = null
    private var vehicleOptionsRV: RecyclerView? = null
    private var downArrowBackButton: ImageView? = null
    private var closeSheetView: BottomSheetDraggableCloseView? = null

    //get arguments from SafeArgs
    private val args: OrderAheadOrderPlacedStatusBottomSheetArgs by navArgs()

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; passing true would add the view to the container twice.
        _binding = BottomSheetOrderAheadOrderPlacedStatusBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    /**
     * Looks up the views, seeds state from the navigation cart and then starts every flow listener
     * and click handler. The cart fields must be set before bindCartStatus, because it and
     * bindHeadToStoreDetails read currentCart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        step1CheckMark = view.findViewById(R.id.step1Checkmark)
        step1Text = view.findViewById(R.id.step1Text)
        step1Loader = view.findViewById(R.id.step1Loader)
        step1ToStep2Progress = view.findViewById(R.id.step1ToStep2Progress)
        step2CheckMark = view.findViewById(R.id.step2Checkmark)
        step2Text = view.findViewById(R.id.step2Text)
        step2Loader = view.findViewById(R.id.step2Loader)
        step2ToStep3Progress = view.findViewById(R.id.step2ToStep3Progress)
        step3CheckMark = view.findViewById(R.id.step3Checkmark)
        step3Text = view.findViewById(R.id.step3Text)
        step3Loader = view.findViewById(R.id.step3Loader)
        receiptButtonLayout = view.findViewById(R.id.receiptButtonLayout)
        instructionsLayout = view.findViewById(R.id.instructionsLayout)
        headToStoreLayout = view.findViewById(R.id.headToStoreLayout)
        showReceiptInstructionsLayout = view.findViewById(R.id.showReceiptInstructionsLayout)
        showReceiptTitleText = view.findViewById(R.id.showReceiptTitleText)
        showReceiptSubtitleText = view.findViewById(R.id.showReceiptSubtitleText)
        orderStatusText = view.findViewById(R.id.orderStatusText)
        haveIdReadyLayout = view.findViewById(R.id.haveIdReadyLayout)
        distanceText = view.findViewById(R.id.distanceText)
        retailerStoreText = view.findViewById(R.id.retailerStoreText)
        addressText = view.findViewById(R.id.addressText)
        pickupMethodCompletedActionLayout =
            view.findViewById(R.id.pickupMethodCompletedActionLayout)
        vehicleCompletedActionLayout = view.findViewById(R.id.vehicleCompletedActionLayout)
        arrivedAtStoreCompletedActionLayout =
            view.findViewById(R.id.arrivedAtStoreCompletedActionLayout)
        arrivedAtStoreCompletedActionText =
            view.findViewById(R.id.arrivedAtStoreCompletedActionText)
        arrivedAtStoreCompletedActionArrow =
            view.findViewById(R.id.arrivedAtStoreCompletedActionArrow)
        vehicleCompletedActionText = view.findViewById(R.id.vehicleCompletedActionText)
        pickupMethodCompletedActionText = view.findViewById(R.id.pickupMethodCompletedActionText)
        choosePickupMethodLayout = view.findViewById(R.id.choosePickupMethodLayout)
        chooseYourVehicleLayout = view.findViewById(R.id.chooseYourVehicleLayout)
        orderCompleteTitle = view.findViewById(R.id.orderCompleteTitle)
        actionButton = view.findViewById(R.id.actionButton)
        loader = view.findViewById(R.id.loader)
        orderCompleteDateTime = view.findViewById(R.id.orderCompleteDateTime)
        orderCompleteLayout = view.findViewById(R.id.orderCompleteLayout)
        storeMessage = view.findViewById(R.id.storeMessage)
        greatButton = view.findViewById(R.id.greatButton)
        goodButton = view.findViewById(R.id.goodButton)
        badButton = view.findViewById(R.id.badButton)
        terribleButton = view.findViewById(R.id.terribleButton)
        orderDeliveredTimeText = view.findViewById(R.id.orderDeliveredTimeText)
        howWasItText = view.findViewById(R.id.howWasItText)
        konfettiView = view.findViewById(R.id.konfettiView)
        carryOutButtonLayout = view.findViewById(R.id.carryOutButtonLayout)
        curbsideButtonLayout = view.findViewById(R.id.curbsideButtonLayout)
        driveThruButtonLayout = view.findViewById(R.id.driveThruButtonLayout)
        vehicleOptionsRV = view.findViewById(R.id.vehicleOptionsRV)
        downArrowBackButton = view.findViewById(R.id.downArrowBackButton)
        closeSheetView = view.findViewById(R.id.closeSheetView)
        // The completion panel starts removed; bindCartStatus shows it only for a COMPLETED cart.
        orderCompleteLayout?.let { remove(orderCompleteLayout!!) }

        // pass cart data down to sub viewmodel
        currentCart = args.cart
        // Gives the placed-order view model the starting cart; bindCartStatus repeats this on
        // every later cart update.
        orderAheadOrderPlacedViewModel.updateCart(args.cart)
        // Restores the saved order type and, for curbside or drive-thru, the saved vehicle into
        // the begin-order view model. A later getOrderAheadRequestBody then starts from what the
        // cart already holds. PICKUP and other types restore only the order type.
        if (args.cart.orderAheadInfo != null) {
            // restore the selected order type and vehicle from the cart's order ahead info
            orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(args.cart.orderAheadInfo!!.orderType)
            when (args.cart.orderAheadInfo!!.orderType) {
                SkipOrderType.CURBSIDE -> if (args.cart.orderAheadInfo!!.curbside != null) orderAheadBeginOrderViewModelSkip.selectedVehicle(
                    args.cart.orderAheadInfo!!.curbside!!.convertToVehicle()
                )
                SkipOrderType.DRIVE_THRU -> if (args.cart.orderAheadInfo!!.driveThru != null) orderAheadBeginOrderViewModelSkip.selectedVehicle(
                    args.cart.orderAheadInfo!!.driveThru!!.convertToVehicle()
                )
                else -> Unit
            }
        }
        // Draws the initial state from the navigation cart before any flow has emitted.
        bindCartStatus(args.cart)
        // The listeners below are started only after the first bind, so their emissions overwrite
        // the initial drawing instead of being overwritten by it.
        initializeCartListener()
        initializeReceiptButton()
        initializeInstructionStepListener()
        initializeCompletedActionsListener()
        initializeSettingCustomerLocationListener()
        initializeSubmittingFeedbackListener()
        initializeCSATButtons()
        initializeConfetti()
        initializeVehicleList()
        setupAvailableOrderAheadOptions()
        initializeSetOrderAheadRequestType()
        // bindCartStatus already set the back button when the cart has a preparation status. This
        // call covers a cart without one by falling back to RECEIVED, which gives the
        // not-yet-complete behaviour.
        initializeBackButton(
            args.cart.orderAheadInfo?.preparationStatus
                ?: SkipPreperationStatus.RECEIVED
        )
        initializeShopperListener()
        initializeDraggableView()
    }

    /**
     * When the nearby-stores screen is disabled, the drag handle is hidden and dragging is turned
     * off on the inherited bottomSheetBehavior, if there is one. The sheet can then be closed only
     * through its buttons or the back key.
     */
    private fun initializeDraggableView() {
        // With showNearbyStores true, nothing changes and the sheet keeps its default drag
        // behaviour.
        if (!SkipSDKSettings.showNearbyStores) {
            closeSheetView?.let {
                hide(it)
            }
            bottomSheetBehavior?.setDraggable(false)
        }
    }

    /**
     * Opens the active-orders websocket once a shopper is known. connectToShopperWebsocket runs on
     * every non-null emission, and emissions stop when the view lifecycle ends.
     */
    private fun initializeShopperListener() {
        skipViewModel.shopper.onEach { shopper ->
            if (shopper != null) {
                activeOrderAheadOrderViewModel.connectToShopperWebsocket()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets the top-left icon and what tapping it does; the system back key reuses this through
     * performClick. Opened from the active-orders list with a COMPLETED order: close icon, then
     * pop back when nearby stores are shown, else exit the SDK. Opened from the active-orders list
     * and not complete: down-arrow icon that dismisses. Opened any other way: close icon that
     * dismisses. Each call replaces the previous listener, so the latest preparation status wins.
     */
    private fun initializeBackButton(preparationStatus: SkipPreperationStatus) {
        if (args.launchedFromActiveOrdersScreen) {
            if (preparationStatus == SkipPreperationStatus.COMPLETED) {
                // IF SHOPPING IS COMPLETE, SHOW CLOSE BUTTON AND CUSTOM BACK BUTTON BEHAVIOR
                Glide.with(this).load(R.drawable.close_icon).into(binding.downArrowBackButton)
                downArrowBackButton?.setOnClickListener {
                    if (SkipSDKSettings.showNearbyStores) {
                        findNavController().popBackStack()
                    } else {
                        SkipUISDK.exitSkip(true)
                    }
                }
            } else {
                // IF SHOPPING IS NOT YET COMPLETE, SHOW DOWN ARROW BUTTON AND FORCED DISMISS BACK BUTTON BEHAVIOR
                Glide.with(this).load(R.drawable.arrow_down_circle)
                    .into(binding.downArrowBackButton)
                downArrowBackButton?.setOnClickListener { dismiss() }
            }
        } else {
            // DEFAULT CLOSE BUTTON AND DEFAULT BACK BUTTON BEHAVIOR
            Glide.with(this).load(R.drawable.close_icon)
                .into(binding.downArrowBackButton)
            downArrowBackButton?.setOnClickListener { dismiss() }
        }
    }

    /**
     * Redraws the sheet from a cart and may run many times, from the initial bind and from three
     * result flows. A case only touches the views it names, so a RECEIVED cart does not reset step
     * 2 or step 3 views set by an earlier state. A cart with no preparation status gets only the
     * shared part above the when.
     */
    private fun bindCartStatus(cart: SkipCart) {
        // Re-evaluates the back button so it turns into a close button once the status becomes
        // COMPLETED.
        cart.orderAheadInfo?.preparationStatus?.let(::initializeBackButton)

        bindHeadToStoreDetails()
        // Updated-at time by default; the COMPLETED branch overwrites it with the tendered
        // timestamp.
        orderCompleteDateTime?.text = cart.updatedAtTimestampFormattedString
        orderAheadOrderPlacedViewModel.updateCart(cart)
        // The ID reminder is shown or removed on each bind, so it follows changes to idRequired.
        if (cart.idRequired) {
            haveIdReadyLayout?.let { show(it) }
        } else {
            haveIdReadyLayout?.let { remove(it) }
        }

        when (cart.orderAheadInfo?.preparationStatus) {
            SkipPreperationStatus.RECEIVED -> {
                orderStatusText?.setText(getString(R.string.skip_mco_your_order_is_confirmed))
                orderCompleteTitle?.setText(getString(R.string.skip_mco_order_placed).capitalizeWords())
                orderCompleteLayout?.let { hide(it) }
            }
            // Preparing: step 2 shows a spinner in the light colour and step 3 is reset to a
            // neutral, non-bold "head to the store".
            SkipPreperationStatus.PREPARING -> {
                orderStatusText?.setText(getString(R.string.skip_mco_preparing_your_order))
                orderCompleteTitle?.setText(getString(R.string.skip_mco_order_placed).capitalizeWords())
                orderCompleteLayout?.let { hide(it) }
                step2Loader?.let { show(it) }
                step2CheckMark?.let { hide(it) }
                step2Text?.text = getString(R.string.skip_mco_preparing_order)
                this.context?.getColorCompat(R.color.skip_mco_color_on_primary_light)
                    ?.let { step2ToStep3Progress?.setBackgroundColor(it) }
                this.context?.getColorCompat(R.color.skip_mco_color_on_primary_light)
                    ?.let { step2Text?.setTextColor(it) }

                step3Loader?.let { hide(it) }
                step3CheckMark?.let { hide(it) }
                step3Text?.setText(getString(R.string.skip_mco_head_to_the_store))
                this.context?.getColorCompat(R.color.skip_mco_color_on_primary_light)
                    ?.let { step3Text?.setTextColor(it) }
                step3Text?.setTypeface(null, Typeface.NORMAL)
            }
            // Ready: step 2 is marked done and step 3 becomes the active step with spinner, blue
            // text and bold type. Only its wording depends on the customer's location and order
            // type.
            SkipPreperationStatus.READY -> {
                orderStatusText?.setText(getString(R.string.skip_mco_your_order_is_prepared))
                orderCompleteTitle?.setText(getString(R.string.skip_mco_order_placed).capitalizeWords())
                orderCompleteLayout?.let { hide(it) }
                showStep2AsCompleted()

                // For example, at_store with CURBSIDE gives "wait in car", while at_store with
                // PICKUP and any not_at_store or en_route status give "head to the store". A null
                // location or order type keeps whatever text step 3 already had.
                when (cart.orderAheadInfo?.customerLocationStatus) {
                    CustomerLocationStatusSkip.not_at_store,
                    CustomerLocationStatusSkip.en_route -> step3Text?.setText(
                        getString(R.string.skip_mco_head_to_the_store)
                    )
                    CustomerLocationStatusSkip.at_store -> {
                        when (cart.orderAheadInfo?.orderType) {
                            SkipOrderType.CURBSIDE,
                            SkipOrderType.DRIVE_THRU -> step3Text?.setText(
                                getString(R.string.skip_mco_wait_in_car)
                            )
                            SkipOrderType.PICKUP -> step3Text?.setText(
                                getString(R.string.skip_mco_head_to_the_store)
                            )
                            else -> {
                                // if there is no order type selected, don't change step 3 text
                            }
                        }
                    }
                    else -> {
                        // if no customer location chosen yet, don't change step 3 text
                    }
                }
                step3Loader?.let { show(it) }
                step3CheckMark?.let { hide(it) }
                this.context?.getColorCompat(R.color.skip_mco_clickable_blue)
                    ?.let { step3Text?.setTextColor(it) }
                step3Text?.setTypeface(null, Typeface.BOLD)
            }
            // Complete: both steps show checkmarks, the completion panel with delivery time and
            // store message appears, and the action button is hidden.
            SkipPreperationStatus.COMPLETED -> {
                orderCompleteTitle?.setText(getString(R.string.skip_mco_order_complete).capitalizeWords())
                orderStatusText?.setText(getString(R.string.skip_mco_your_order_is_prepared))
                orderCompleteDateTime?.text = cart.tenderedTimestampFormattedString
                step3Text?.setTypeface(null, Typeface.BOLD)
                showStep2AsCompleted()
                showStep3AsCompleted()
                orderCompleteLayout?.let { show(it) }
                actionButton?.let { hide(it) }
                orderDeliveredTimeText?.text = cart.tenderedTimeFormattedString
                // The store's checkout message uses "|" as a line separator, so "Thanks|See you"
                // shows on two lines. Without a store or message, the default thank-you string is
                // used.
                storeMessage?.text =
                    cart.maybeGetStore()?.checkoutMessage?.replace("|", "\n") ?: getString(
                        R.string.skip_mco_thank_you_for_shopping_contact_free_safe_simple_convenient
                    )
            }
            else -> Unit
        }
    }

    /**
     * Shared by the READY and COMPLETED branches: swaps the step 2 spinner for a checkmark and
     * colours the text and the step 2→3 connector green.
     */
    private fun showStep2AsCompleted() {
        step2Loader?.let { hide(it) }
        step2CheckMark?.let { show(it) }
        step2Text?.text = getString(R.string.skip_mco_order_prepared)
        this.context?.getColorCompat(R.color.skip_mco_success_green)
            ?.let { step2Text?.setTextColor(it) }
        this.context?.getColorCompat(R.color.skip_mco_success_green)
            ?.let { step2ToStep3Progress?.setBackgroundColor(it) }
    }

    /**
     * Used only for COMPLETED; the bold type is set by the caller beforehand.
     */
    private fun showStep3AsCompleted() {
        step3Loader?.let { hide(it) }
        step3CheckMark?.let { show(it) }
        step3Text?.text = getString(R.string.skip_mco_completed)
        this.context?.getColorCompat(R.color.skip_mco_success_green)
            ?.let { step3Text?.setTextColor(it) }
    }

    /**
     * Fills the head-to-store card from the store on currentCart, not from the cart passed to
     * bindCartStatus, so it reflects whichever cart was last assigned.
     */
    @SuppressLint("StringFormatInvalid")
    private fun bindHeadToStoreDetails() {
        val store = currentCart.maybeGetStore()
        val retailer = store?.getRetailer()
        retailerStoreText?.text =
            "${retailer?.displayName} - ${store?.city?.capitalizeWords()}"
        addressText?.text = store?.address
        // The distance argument is null when the store has no calculated distance; otherwise it is
        // formatted by the helpers' toString with argument 1.
        distanceText?.text = getString(
            R.string.skip_mco_distance_mi,
            store?.calculatedDistance?.let { it.toString(1) }
        )
    }

    /**
     * Each emission first removes all three summary rows and then shows only those in the list, so
     * an empty list hides them all. Tapping a shown row sets the instruction step back to that
     * choice, letting the customer change it.
     */
    private fun initializeCompletedActionsListener() {
        orderAheadOrderPlacedViewModel.completedActionsToShow.onEach { actions ->
            pickupMethodCompletedActionLayout?.let { remove(it) }
            vehicleCompletedActionLayout?.let { remove(it) }
            arrivedAtStoreCompletedActionLayout?.let { remove(it) }
            actions.forEach {
                when (it) {
                    OrderPlacedCompletedActionToShow.PickupMethodChosen -> {
                        // Label taken from the order type on currentCart. With no type, the
                        // builder is empty, the bold span covers 0..0, and the row reads only the
                        // label and a space.
                        val orderTypeText = when (currentCart.orderAheadInfo?.orderType) {
                            SkipOrderType.CURBSIDE -> SpannableStringBuilder(getString(R.string.skip_mco_curbside))
                            SkipOrderType.DRIVE_THRU -> SpannableStringBuilder(getString(R.string.skip_mco_drive_thru))
                            SkipOrderType.PICKUP -> SpannableStringBuilder(getString(R.string.skip_mco_carry_out))
                            else -> SpannableStringBuilder()
                        }
                        // Bolds just the value part; the label string is joined unstyled by
                        // TextUtils.concat, which keeps the spans.
                        orderTypeText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            orderTypeText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        pickupMethodCompletedActionText?.text = TextUtils.concat(
                            getString(R.string.skip_mco_pick_up_method_colon),
                            " ",
                            orderTypeText
                        )
                        pickupMethodCompletedActionLayout?.let { show(it) }
                        pickupMethodCompletedActionLayout?.setOnClickListener {
                            orderAheadOrderPlacedViewModel.setInstructionStep(
                                OrderPlacedInstructionStep.ChoosePickupMethod
                            )
                        }
                    }
                    // Shows the chosen vehicle's colour and type in bold after the vehicle label;
                    // tapping the row returns to the vehicle step.
                    OrderPlacedCompletedActionToShow.VehicleChosen -> {
                        val vehicleText = SpannableStringBuilder(
                            currentCart.orderAheadInfo?.chosenVehicleColorAndType
                        )
                        vehicleText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            vehicleText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        vehicleCompletedActionText?.text = TextUtils.concat(
                            getString(R.string.skip_mco_vehicle_colon),
                            " ",
                            vehicleText
                        )
                        vehicleCompletedActionLayout?.let { show(it) }
                        vehicleCompletedActionText?.text
                        vehicleCompletedActionLayout?.setOnClickListener {
                            orderAheadOrderPlacedViewModel.setInstructionStep(
                                OrderPlacedInstructionStep.ChooseVehicle
                            )
                        }
                    }
                    // Only CURBSIDE makes the row open parking details and shows the arrow.
                    // DRIVE_THRU and PICKUP show fixed "arrived at store" text with the arrow
                    // hidden and no listener set in this branch.
                    OrderPlacedCompletedActionToShow.ArrivedAtStore -> {
                        arrivedAtStoreCompletedActionLayout?.let { show(it) }
                        when (currentCart.orderAheadInfo?.orderType) {
                            SkipOrderType.CURBSIDE -> {
                                arrivedAtStoreCompletedActionLayout?.setOnClickListener {
                                    orderAheadOrderPlacedViewModel.setInstructionStep(
                                        OrderPlacedInstructionStep.EnterParkingDetails
                                    )
                                }
                                // Saved parking info, or a prompt asking where the customer parked
                                // when none is stored yet.
                                val vehicleText = SpannableStringBuilder(
                                    currentCart.orderAheadInfo?.curbside?.parkingInfo
                                        ?: getString(R.string.skip_mco_please_tell_us_where_you_parked)
                                )
                                vehicleText.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    vehicleText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                arrivedAtStoreCompletedActionText?.text = TextUtils.concat(
                                    getString(R.string.skip_mco_parked_colon),
                                    " ",
                                    vehicleText
                                )
                                arrivedAtStoreCompletedActionArrow?.let { show(it) }
                            }
                            SkipOrderType.DRIVE_THRU,
                            SkipOrderType.PICKUP -> {
                                arrivedAtStoreCompletedActionText?.text =
                                    getString(R.string.skip_mco_arrived_at_store)
                                arrivedAtStoreCompletedActionArrow?.let { hide(it) }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows one button for each order type the store offers; buttons for other types keep their
     * layout visibility. Curbside and drive-thru only record the type and move to the vehicle
     * step, because they need a vehicle first. Carry-out records the type and sends the request at
     * once.
     */
    private fun setupAvailableOrderAheadOptions() {
        val store = currentCart.maybeGetStore()
        store?.orderTypes?.forEach {
            when (it) {
                SkipStoreOrderType.CURBSIDE -> {
                    curbsideButtonLayout?.let { show(it) }
                    curbsideButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.CURBSIDE)
                        orderAheadOrderPlacedViewModel.setInstructionStep(
                            OrderPlacedInstructionStep.ChooseVehicle
                        )
                    }
                }
                SkipStoreOrderType.DRIVE_THRU -> {
                    driveThruButtonLayout?.let { show(it) }
                    driveThruButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.DRIVE_THRU)
                        orderAheadOrderPlacedViewModel.setInstructionStep(
                            OrderPlacedInstructionStep.ChooseVehicle
                        )
                    }
                }
                SkipStoreOrderType.PICKUP -> {
                    carryOutButtonLayout?.let { show(it) }
                    carryOutButtonLayout?.setOnClickListener {
                        orderAheadBeginOrderViewModelSkip.orderAheadTypeSelected(SkipOrderType.PICKUP)
                        // When getOrderAheadRequestBody returns null, no request is sent and the
                        // tap only updates the selected type.
                        orderAheadBeginOrderViewModelSkip.getOrderAheadRequestBody()?.let { body ->
                            orderAheadOrderPlacedViewModel.setOrderAheadRequestType(
                                currentCart.id,
                                body
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles results of changing the order-ahead type: a spinner while loading, and on success
     * the returned cart becomes currentCart and is rebound. An ERROR resource must carry both
     * errorResponse and statusCode, because the !! operators throw otherwise. Other statuses are
     * ignored.
     */
    private fun initializeSetOrderAheadRequestType() {
        orderAheadOrderPlacedViewModel.setOrderAheadRequestType.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> loader?.let { show(it) }
                ResourceStatus.SUCCESS -> {
                    loader?.let { hide(it) }
                    it.data?.let {
                        currentCart = it
                        bindCartStatus(it)
                    }
                }
                ResourceStatus.ERROR -> {
                    loader?.let { hide(it) }
                    val error = NetworkSkipError(
                        "Uh Oh",
                        it.errorResponse!!,
                        it.statusCode!!,
                        this.getString(R.string.skip_mco_okay)
                    )
                    // The error is passed in the bundle under the key "error" to the error-alert
                    // destination.
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf(
                            "error" to error,
                        )
                    )
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The adapter is attached once, and each list emission replaces its whole vehicle list and
     * redraws every row.
     */
    private fun initializeVehicleList() {
        vehicleOptionsRV?.adapter = vehicleOptionsAdapter
        orderAheadBeginOrderViewModelSkip.orderAheadVehicles.onEach {
            vehicleOptionsAdapter.vehicles = it
            vehicleOptionsAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each emitted step removes the three instruction panels and the action button, shows the
     * instructions container, then reveals what that step needs. The receipt panel is not removed
     * here; only the HeadToStore case removes it. EnterParkingDetails opens another screen instead
     * of showing a panel.
     */
    private fun initializeInstructionStepListener() {
        orderAheadOrderPlacedViewModel.instructionStep.onEach {
            chooseYourVehicleLayout?.let { remove(it) }
            choosePickupMethodLayout?.let { remove(it) }
            headToStoreLayout?.let { remove(it) }
            actionButton?.let { remove(it) }
            instructionsLayout?.let { show(it) }
            when (it) {
                OrderPlacedInstructionStep.ChoosePickupMethod -> {
                    choosePickupMethodLayout?.let { show(it) }
                }
                OrderPlacedInstructionStep.ChooseVehicle -> {
                    chooseYourVehicleLayout?.let { show(it) }
                }
                // The button label depends on drive-thru versus any other type, and tapping it
                // reports the customer as at_store. That result arrives through
                // initializeSettingCustomerLocationListener.
                OrderPlacedInstructionStep.HeadToStore -> {
                    headToStoreLayout?.let { show(it) }
                    showReceiptInstructionsLayout?.let { remove(it) }
                    actionButton?.let { show(it) }
                    if (currentCart.orderAheadInfo?.orderType == SkipOrderType.DRIVE_THRU) {
                        actionButton?.text =
                            getString(R.string.skip_mco_i_have_arrived_at_the_drive_thru)
                    } else {
                        actionButton?.text =
                            getString(R.string.skip_mco_i_have_arrived_at_the_store)
                    }
                    actionButton?.setOnClickListener {
                        orderAheadOrderPlacedViewModel.setCustomerLocation(
                            currentCart.id,
                            CustomerLocationStatusSkip.at_store
                        )
                    }
                    headToStoreLayout?.setOnClickListener {
                        orderAheadOrderPlacedViewModel.setInstructionStep(
                            OrderPlacedInstructionStep.HeadToStore
                        )
                    }
                }
                // Opens the parking-detail screen with the current cart; the panels were already
                // removed at the top of this collector.
                OrderPlacedInstructionStep.EnterParkingDetails -> {
                    navigateSafe(
                        OrderAheadOrderPlacedStatusBottomSheetDirections.showCollectParkingDetailScreen(
                            currentCart
                        )
                    )
                }
                // The title text depends on the order type; with no type set it keeps its previous
                // text. The action button is relabelled to open the receipt.
                OrderPlacedInstructionStep.ShowReceiptToEmployee -> {
                    showReceiptInstructionsLayout?.let { show(it) }
                    headToStoreLayout?.let { remove(it) }
                    showReceiptSubtitleText?.setText(getString(R.string.skip_mco_show_your_receipt_to_employee))
                    when (currentCart.orderAheadInfo?.orderType) {
                        SkipOrderType.CURBSIDE -> {
                            showReceiptTitleText?.setText(getString(R.string.skip_mco_curbside_show_receipt_title_text))
                        }
                        SkipOrderType.DRIVE_THRU -> {
                            showReceiptTitleText?.setText(getString(R.string.skip_mco_drive_up_to_the_window))
                        }
                        SkipOrderType.PICKUP -> {
                            showReceiptTitleText?.setText(getString(R.string.skip_mco_carry_out_show_receipt_title))
                        }
                        else -> {
                            // do nothing when no order type set
                        }
                    }
                    actionButton?.let { show(it) }
                    actionButton?.setText(getString(R.string.skip_mco_show_receipt))
                    actionButton?.setOnClickListener {
                        showReceiptDetails()
                    }
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The receipt row always opens receipt details for the cart in currentCart at tap time.
     */
    private fun initializeReceiptButton() {
        receiptButtonLayout?.setOnClickListener {
            showReceiptDetails()
        }
    }

    private fun showReceiptDetails() {
        navigateSafe(
            OrderAheadOrderPlacedStatusBottomSheetDirections.showReceiptDetailsScreen(
                currentCart
            )
        )
    }

    /**
     * Results of reporting the customer's location. On success, the returned cart is rebound but
     * not stored in currentCart, so store details and click listeners keep using the previous
     * currentCart. Errors carry the same !! requirement as the request-type listener.
     */
    private fun initializeSettingCustomerLocationListener() {
        orderAheadOrderPlacedViewModel.settingCustomerLocation.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> loader?.let { show(it) }
                ResourceStatus.SUCCESS -> {
                    loader?.let { hide(it) }
                    it.data?.let {
                        bindCartStatus(it)
                    }
                }
                ResourceStatus.ERROR -> {
                    loader?.let { hide(it) }
                    val error = NetworkSkipError(
                        "Uh Oh",
                        it.errorResponse!!,
                        it.statusCode!!,
                        this.getString(R.string.skip_mco_okay)
                    )
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf(
                            "error" to error,
                        )
                    )
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Picks this sheet's cart out of the incomplete order-ahead carts by matching the id from the
     * navigation args. When the list is null or no longer contains that id, nothing changes and
     * the sheet keeps its last state.
     */
    private fun initializeCartListener() {
        activeOrderAheadOrderViewModel.incompleteOACarts.onEach {
            val updatedCurrentCart = it.data?.find { it.id == args.cart.id }
            if (updatedCurrentCart != null) {
                currentCart = updatedCurrentCart
                bindCartStatus(currentCart)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps great, good, bad and terrible to scores 4, 3, 2 and 1. The score is stored before
     * navigating so the submission listener can tell which button to keep. The feedback itself is
     * sent from the destination screen.
     */
    private fun initializeCSATButtons() {
        greatButton?.setOnClickListener {
            selectedRating = 4
            navigateSafe(
                OrderAheadOrderPlacedStatusBottomSheetDirections.showFeedbackSelectedFragment(
                    score = 4,
                    cart = currentCart
                )
            )
        }
        goodButton?.setOnClickListener {
            selectedRating = 3
            navigateSafe(
                OrderAheadOrderPlacedStatusBottomSheetDirections.showFeedbackSelectedFragment(
                    score = 3,
                    cart = currentCart
                )
            )
        }
        badButton?.setOnClickListener {
            selectedRating = 2
            navigateSafe(
                OrderAheadOrderPlacedStatusBottomSheetDirections.showFeedbackSelectedFragment(
                    score = 2,
                    cart = currentCart
                )
            )
        }
        terribleButton?.setOnClickListener {
            selectedRating = 1
            navigateSafe(
                OrderAheadOrderPlacedStatusBottomSheetDirections.showFeedbackSelectedFragment(
                    score = 1,
                    cart = currentCart
                )
            )
        }
    }

    /**
     * Only success is handled: the tapped rating button stays, the other three are removed, the
     * question becomes the matching answer, and all four are disabled so the rating cannot be
     * given again. An unexpected selectedRating skips the layout change but still disables the
     * buttons.
     */
    private fun initializeSubmittingFeedbackListener() {
        feedbackViewModel.submittingFeedback.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    when (selectedRating) {
                        4 -> {
                            greatButton?.let { show(it) }
                            goodButton?.let { remove(it) }
                            badButton?.let { remove(it) }
                            terribleButton?.let { remove(it) }
                            howWasItText?.text = getString(R.string.skip_mco_it_was_great)
                        }
                        3 -> {
                            greatButton?.let { remove(it) }
                            goodButton?.let { show(it) }
                            badButton?.let { remove(it) }
                            terribleButton?.let { remove(it) }
                            howWasItText?.text = getString(R.string.skip_mco_it_was_good)
                        }
                        2 -> {
                            greatButton?.let { remove(it) }
                            goodButton?.let { remove(it) }
                            badButton?.let { show(it) }
                            terribleButton?.let { remove(it) }
                            howWasItText?.text = getString(R.string.skip_mco_it_was_bad)
                        }
                        1 -> {
                            greatButton?.let { remove(it) }
                            goodButton?.let { remove(it) }
                            badButton?.let { remove(it) }
                            terribleButton?.let { show(it) }
                            howWasItText?.text = getString(R.string.skip_mco_it_was_terrible)
                        }
                        else -> Unit
                    }
                    greatButton?.isClickable = false
                    greatButton?.isEnabled = false
                    goodButton?.isClickable = false
                    goodButton?.isEnabled = false
                    badButton?.isClickable = false
                    badButton?.isEnabled = false
                    terribleButton?.isClickable = false
                    terribleButton?.isEnabled = false
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets up the confetti stream shown in the completion panel. It returns early without
     * configuring anything when there is no context or the confetti drawable cannot be loaded.
     */
    private fun initializeConfetti() {
        val dm = DisplayMetrics()
        // Fills the metrics with the display size. The width places the emitter across the full
        // screen, so a 1080-pixel display emits from x = -50 to x = 1130.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val width = dm.widthPixels
        val colors = defaultConfettiColors()

        val drawable =
            this.context?.let { ContextCompat.getDrawable(it, R.drawable.confetti_skip) } ?: return
        // The loop body runs for i = 0 through 5, so six random sizes are added. Each has a first
        // value between 10 and 15 and a second value between 5.0 and 8.0.
        val sizes = mutableListOf<Size>().apply {
            var i = 0
            while (i <= 5) {
                i++
                add(
                    Size(
                        Random().nextInt(6) + 10,
                        (Random().nextInt(4) + 5).toFloat()
                    )
                )
            }
        }

        // Particles fly in any direction from 0 to 359 degrees at speed 4 to 7 and fade out after
        // 2500 ms. They start 50 pixels above the top edge and stream at 300 per second with no
        // end time.
        konfettiView?.build()
            ?.addColors(colors.toList())
            ?.setDirection(0.0, 359.0)
            ?.setSpeed(4f, 7f)
            ?.setFadeOutEnabled(true)
            ?.setTimeToLive(2500L)
            ?.addShapes(Shape.DrawableShape(drawable))
            ?.addSizes(*sizes.toTypedArray()) // add random sizes
            ?.setPosition(-50f, width + 50f, -50f, -50f)
            ?.streamFor(300, StreamEmitter.INDEFINITE)
    }

    /**
     * Returns the five confetti colours in order, or an empty array when the fragment has no
     * context, so requireContext below cannot throw.
     */
    private fun defaultConfettiColors(): IntArray {
        if (this.context == null) return intArrayOf()
        val colors = IntArray(5)
        var res = R.color.skip_mco_confetti_1
        colors[0] = requireContext().getColorCompat(res)
        res = R.color.skip_mco_confetti_2
        colors[1] = requireContext().getColorCompat(res)
        res = R.color.skip_mco_confetti_3
        colors[2] = requireContext().getColorCompat(res)
        res = R.color.skip_mco_confetti_4
        colors[3] = requireContext().getColorCompat(res)
        res = R.color.skip_mco_confetti_5
        colors[4] = requireContext().getColorCompat(res)
        return colors
    }

    /**
     * Adapter callback for the add-vehicle row; that screen shares the begin-order view model, so
     * a vehicle added there is visible here.
     */
    override fun addNewVehicleSelected() {
        navigateSafe(
            OrderAheadOrderPlacedStatusBottomSheetDirections.showAddNewVehicleScreen()
        )
    }

    /**
     * Stores the tapped vehicle, then builds the request body from the selected type and vehicle
     * and sends it for this cart. The result returns through initializeSetOrderAheadRequestType. A
     * null body sends nothing.
     */
    override fun vehicleSelected(vehicle: OrderAheadVehicle) {
        orderAheadBeginOrderViewModelSkip.selectedVehicle(vehicle)
        orderAheadBeginOrderViewModelSkip.getOrderAheadRequestBody()?.let { body ->
            orderAheadOrderPlacedViewModel.setOrderAheadRequestType(
                currentCart.id,
                body
            )
        }
    }

    /**
     * Closing the sheet leaves the SDK entirely only when nearby stores are disabled and the sheet
     * was not opened from the active-orders list. Otherwise it just closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!SkipSDKSettings.showNearbyStores) {
            if (!args.launchedFromActiveOrdersScreen) SkipUISDK.exitSkip(true)
        }
    }

    /**
     * The key listener is reinstalled on every resume so the current dialog always forwards back
     * presses.
     */
    override fun onResume() {
        super.onResume()
        initializeSystemBackButtonBehavior()
    }

    /**
     * Turns the hardware back key, on key-up, into a tap on the top-left button, so back follows
     * whichever behaviour initializeBackButton set last. Key-down and all other keys return false
     * and keep their default handling.
     */
    private fun initializeSystemBackButtonBehavior() {
        this@OrderAheadOrderPlacedStatusBottomSheet.dialog?.setOnKeyListener { _, keyCode, event ->
            val handled = if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.action == KeyEvent.ACTION_UP)
            ) {
                downArrowBackButton?.performClick()
                true
            } else {
                false
            }
            handled
        }
    }

    /**
     * Drops the binding with the view; flows launched in the view lifecycle scope are cancelled at
     * the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
