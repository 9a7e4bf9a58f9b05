/*
 * Shows one store's details in a bottom sheet, with up to two shopping-mode buttons whose label,
 * colours, click action and hint text follow state flows from the store view model.
 * `onViewCreated` first looks up every view into nullable fields, then binds the static details
 * once from the `store` navigation argument, and finally starts collecting three flows on the view
 * lifecycle scope. The selected store in the activity-scoped `StoreViewModelSkip` is shared with
 * the rest of the activity. Dismissing the sheet sets that selection to null, and a null selection
 * seen by the listener pops the sheet off the back stack. Each button's look comes from three
 * setters run in a fixed order on every emission: label and icon, then style and click action,
 * then hint text.
 */
package com.evvalor.skipsdk_ui.map

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.helpers.showOpenHoursForHours
import com.evvalor.skipshopper.SkipSDK.helper.getNextAvailableDateTime
import com.evvalor.skipshopper.SkipSDK.helper.getOpenTimeAmPm
import com.evvalor.skipshopper.SkipSDK.helpers.toString
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.inStoreForScanAndGo
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock

import model.SkipStore

/**
 * Both view models are activity-scoped, so the selection this sheet clears and watches is the same
 * instance other fragments of the activity read and write. The store shown and acted on always
 * comes from the navigation argument, never from the selected-store flow.
 */
class SelectedStoreDetailsBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * `args.store` is the single source for every bound field, for the hours used in hint texts,
     * and for the store id or store passed by the button clicks.
     */
    private val args: SelectedStoreDetailsBottomSheetArgs by navArgs()
    /**
     * Supplies the two button-state flows and the selected-store flow, and receives
     * `selectStore(null)` when the sheet is dismissed.
     */
    private val storesViewModel: StoreViewModelSkip by activityViewModels()
    /**
     * Used here only to start a Scan & Go cart when a button in the `AvailableScanNGo` state is
     * tapped.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    /**
     * The view fields stay null until `onViewCreated` assigns them, and every use goes through
     * `?.`, so a call that runs without a view silently does nothing.
     */
    private var retailerLogoLarge: ImageView? = null
    private var bottomBorder: View? = null
    private var storeNameText: TextView? = null
    private var addressText: TextView? = null
    private var distanceText: TextView? = null
    private var openHoursText: TextView? = null
    private var distanceIcon: ImageView? = null
    private var rightButtonLayout: ConstraintLayout? = null
    private var rightButtonIcon: ImageView? = null
    private var rightButtonText: TextView? = null
    private var leftButtonLayout: ConstraintLayout? = null
    private var leftButtonIcon: ImageView? = null
    private var leftButtonText: TextView? = null
    private var leftButtonInstructionsText: TextView? = null
    private var rightButtonInstructionsText: TextView? = null
    private var listOfStoresButton: Button? = null
    private var storeFrontImage: ImageView? = null

    /**
     * Inflates the sheet layout without attaching it to the container. The views are looked up
     * afterwards in `onViewCreated`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_sheet_store_details, container, false)

    /**
     * The views must be assigned before any binding or listener runs, because every setter reads
     * these fields. The listeners use `viewLifecycleOwner`, which is only available once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retailerLogoLarge = view.findViewById<ImageView>(R.id.retailerLogoLarge)
        bottomBorder = view.findViewById(R.id.bottomBorder)
        storeNameText = view.findViewById(R.id.storeNameText)
        addressText = view.findViewById(R.id.addressText)
        distanceText = view.findViewById(R.id.distanceText)
        openHoursText = view.findViewById(R.id.openHoursText)
        distanceIcon = view.findViewById(R.id.distanceIcon)
        rightButtonLayout = view.findViewById(R.id.rightButtonLayout)
        rightButtonIcon = view.findViewById(R.id.rightButtonIcon)
        rightButtonText = view.findViewById(R.id.rightButtonText)
        leftButtonLayout = view.findViewById(R.id.leftButtonLayout)
        leftButtonIcon = view.findViewById(R.id.leftButtonIcon)
        leftButtonText = view.findViewById(R.id.leftButtonText)
        leftButtonInstructionsText = view.findViewById(R.id.leftButtonInstructionsText)
        rightButtonInstructionsText = view.findViewById(R.id.rightButtonInstructionsText)
        listOfStoresButton = view.findViewById<Button>(R.id.listOfStoresButton)
        storeFrontImage = view.findViewById(R.id.storeFrontImage)

        // A one-time bind from the argument. Nothing later in this class rebinds the name,
        // address, hours, photo or distance.
        bindCurrentStoreData(args.store)
        initializeListOfStoresButton()
        // Each `launchIn` on the view lifecycle scope is cancelled when the view is destroyed, so
        // no emission touches views after that.
        initializeCurrentStoreListener()
        initializeRightButtonStateListener()
        initializeLeftButtonStateListener()
    }

    private fun initializeListOfStoresButton() {
        listOfStoresButton?.setOnClickListener {
            // Closes this sheet and returns to the previous destination. The `onDismiss` override
            // below then also clears the shared selection.
            findNavController().popBackStack()
        }
    }

    /**
     * Fills the static parts of the sheet from the given store, then hands off to
     * `bindDistanceData`, which reads `args.store` itself.
     */
    private fun bindCurrentStoreData(currentStore: SkipStore) {

        retailerLogoLarge?.let {
            // `Glide.with(this)` ties the request to this fragment's lifecycle. The URL comes
            // through `getRetailer()?.`, so a store without a retailer passes null to `load`.
            Glide.with(this)
                .load(currentStore.getRetailer()?.logoUrl)
                .into(it)
        }

        // The store-name text view is filled with the store's `city` property.
        storeNameText?.text = currentStore.city
        addressText?.text = currentStore.address

        // Store hours win over order-ahead hours, and the view is hidden only when both are null.
        // For example, a store with `storeHours` null and `orderAheadHours` set shows the
        // order-ahead hours. Each `!!` is guarded by the null check on the same property just
        // before it.
        if (currentStore.storeHours != null) {
            openHoursText?.apply {
                showOpenHoursForHours(currentStore.storeHours!!, this)
            }
        } else if (currentStore.orderAheadHours != null) {
            openHoursText?.apply {
                showOpenHoursForHours(currentStore.orderAheadHours!!, this)
            }
        } else {
            openHoursText?.apply {
                hide(this)
            }
        }

        // With a photo URL, the image is loaded and shown. Without one, the view is removed. The
        // elvis branch also runs if the `let` block yields null, which happens when
        // `storeFrontImage` is null; the removal is then a no-op.
        currentStore.storefrontPhotoUrl?.let {
            storeFrontImage?.let {
                Glide.with(this)
                    .load(currentStore.storefrontPhotoUrl)
                    .into(it)
            }
            storeFrontImage?.apply {
                show(this)
            }
        } ?: run {
            storeFrontImage?.apply {
                remove(this)
            }
        }

        // The distance row depends only on the navigation argument, not on the `currentStore`
        // parameter.
        bindDistanceData()
    }

    /**
     * Picks one of two presentations. A store for which `inStoreForScanAndGo()` is true gets the
     * "you are here" text, the here icon and the clickable-blue colour. Any other store gets its
     * `calculatedDistance` formatted with one decimal, the directions icon and the unselected
     * colour.
     */
    private fun bindDistanceData() {
        if (args.store.inStoreForScanAndGo()) {
            distanceText?.text = getString(R.string.skip_mco_you_are_here)
            distanceIcon?.let {
                Glide.with(this)
                    .load(R.drawable.here_icon)
                    .into(it)
            }
            // With no attached context the colour lookup yields null, and the text keeps its
            // previous colour.
            context?.getColorCompat(R.color.skip_mco_clickable_blue)?.let {
                distanceText?.setTextColor(it)
            }
        } else {
            // `toString(numOfDec = 1)` is the helper imported from `SkipSDK.helpers`, and its
            // result fills the placeholder of the miles-away string.
            distanceText?.text = getString(R.string.skip_mco_distance_miles_away, args.store.calculatedDistance.toString(numOfDec = 1))
            distanceIcon?.let {
                Glide.with(this)
                    .load(R.drawable.directions_icon)
                    .into(it)
            }
            context?.getColorCompat(R.color.skip_mco_unselected_on_primary)?.let {
                distanceText?.setTextColor(it)
            }
        }
    }

    /**
     * On every emission, the right button's label and icon are set first, then its colours,
     * background and click action, then its hint text. For a null state, the first two setters
     * fall into empty `else` branches, keeping the previous look, and the hint is hidden. This
     * button is never removed.
     */
    private fun initializeRightButtonStateListener() {
        storesViewModel.getRightShoppingButtonState().onEach { shoppingButtonState->
            setRightButtonTextAndIconState(shoppingButtonState)
            setRightButtonState(shoppingButtonState)
            setRightButtonInstructionsState(shoppingButtonState)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeLeftButtonStateListener() {
        // Unlike the right button, a null left state removes the whole left layout instead of
        // running the three setters.
        storesViewModel.getLeftShoppingButtonState().onEach { shoppingButtonState->
            shoppingButtonState?.let {
                // Runs the same three-step order as the right button, so label, style and hint
                // always come from one emission.
                setLeftButtonTextAndIconState(shoppingButtonState)
                setLeftButtonState(shoppingButtonState)
                setLeftButtonInstructionsState(shoppingButtonState)
            } ?: run {
                leftButtonLayout?.let {
                    remove(it)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Chooses the left hint from the state. Any Range state shows "too far away".
     * `UnavailableScanNGoHours` shows the next opening time computed from `storeHours`. The other
     * three Hours states use `orderAheadHours`. Every Available state, and null, hides the hint.
     * The time is computed from `Clock.System.now()` when the state arrives and is not refreshed
     * later.
     */
    private fun setLeftButtonInstructionsState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange -> {
                // The text is set before the view is shown, so it never appears with a stale
                // message.
                leftButtonInstructionsText?.text = getString(R.string.skip_mco_too_far_away)
                leftButtonInstructionsText?.let{
                    show(it)
                }
            }
            // Scan & Go follows the store's own hours. For example, in this state the next
            // available time from `storeHours` is formatted by `getOpenTimeAmPm` into the
            // available-time string.
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours -> {
                leftButtonInstructionsText?.text = getString(
                    R.string.skip_mco_available_time,
                    getOpenTimeAmPm(getNextAvailableDateTime(args.store.storeHours, Clock.System.now()))
                )
                leftButtonInstructionsText?.let{
                    show(it)
                }
            }
            // The order-ahead, carry-out and pick-up hour limits all share `orderAheadHours`, so
            // all three show the same next time.
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours -> {
                leftButtonInstructionsText?.text = getString(
                    R.string.skip_mco_available_time,
                    getOpenTimeAmPm(getNextAvailableDateTime(args.store.orderAheadHours, Clock.System.now()))
                )
                leftButtonInstructionsText?.let{
                    show(it)
                }
            }
            else -> {
                // The Available states and null land here, so a hint left from an earlier
                // Unavailable state is hidden.
                leftButtonInstructionsText?.let{
                    hide(it)
                }
            }
        }
    }

    /**
     * Mirrors `setLeftButtonInstructionsState`, except that the Range states show "come to the
     * store to shop" instead of "too far away". The Hours states use the same hours sources as the
     * left button.
     */
    private fun setRightButtonInstructionsState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange -> {
                rightButtonInstructionsText?.text = getString(R.string.skip_mco_come_to_the_store_to_shop)
                rightButtonInstructionsText?.let{
                    show(it)
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours -> {
                rightButtonInstructionsText?.text = getString(
                    R.string.skip_mco_available_time,
                    getOpenTimeAmPm(getNextAvailableDateTime(args.store.storeHours, Clock.System.now()))

                )
                rightButtonInstructionsText?.let{
                    show(it)
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours -> {
                rightButtonInstructionsText?.text = getString(
                    R.string.skip_mco_available_time,
                    getOpenTimeAmPm(getNextAvailableDateTime(args.store.orderAheadHours, Clock.System.now()))
                )
                rightButtonInstructionsText?.let{
                    show(it)
                }
            }
            else -> {
                rightButtonInstructionsText?.let{
                    hide(it)
                }
            }
        }
    }

    /**
     * All eight Unavailable states share one greyed style and a no-op click. `AvailableScanNGo`
     * gets the primary-colour style and starts a cart. The three remaining Available states share
     * the bordered style and open the order-ahead begin sheet. A null state changes nothing, so
     * the previous style and listener stay.
     */
    private fun setRightButtonState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours -> {
                context?.getColorCompat(R.color.skip_mco_unselected_on_primary)?.let {
                    rightButtonText?.setTextColor(it)
                }
                // With no context, `background` is set to null rather than left unchanged.
                rightButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_primary_color_30
                    )
                }
                context?.let { context ->
                    val unselectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_unselected_on_primary)
                    // `SRC_IN` tints only the icon's own pixels, so the icon shape keeps its
                    // outline in the new colour.
                    rightButtonIcon?.setColorFilter(unselectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                // `setOnClickListener` replaces any earlier listener, so a tap after an
                // Available-to-Unavailable change no longer starts a cart or navigates. The view
                // still reacts as clickable.
                rightButtonLayout?.setOnClickListener {  }
            }
            // Scan & Go is the only state that acts directly instead of navigating. Its colours
            // are inverted compared with the other Available states: primary-coloured text on a
            // color-on-primary background.
            StoreViewModelSkip.StoreShoppingButtonState.AvailableScanNGo -> {
                context?.getColorCompat(R.color.skip_mco_primary_color)?.let {
                    rightButtonText?.setTextColor(it)
                }
                rightButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_primary_color)
                    rightButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                rightButtonLayout?.setOnClickListener {
                    // Passes only the store id. What follows the call depends on
                    // `ShoppingViewModel`, not on this sheet.
                    shoppingViewModel.startScanNGoCart(args.store.id)
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailableOrderAhead -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    rightButtonText?.setTextColor(it)
                }
                rightButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    rightButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                rightButtonLayout?.setOnClickListener {
                    // Order Ahead, Carry Out and Pick Up all go to the same order-ahead begin
                    // sheet with the whole store, so that sheet must tell the modes apart itself.
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailableCarryOut -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    rightButtonText?.setTextColor(it)
                }
                rightButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    rightButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                // Same destination and argument as the Order Ahead branch above.
                rightButtonLayout?.setOnClickListener {
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailablePickUp -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    rightButtonText?.setTextColor(it)
                }
                rightButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    rightButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                // Same destination and argument as the Order Ahead branch above.
                rightButtonLayout?.setOnClickListener {
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Applies the same state-to-style and click mapping as `setRightButtonState`, to the left
     * views. A null state cannot reach this method through the left listener, which removes the
     * layout instead.
     */
    private fun setLeftButtonState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours -> {
                context?.getColorCompat(R.color.skip_mco_unselected_on_primary)?.let {
                    leftButtonText?.setTextColor(it)
                }
                leftButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_primary_color_30
                    )
                }
                context?.let { context ->
                    val unselectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_unselected_on_primary)
                    leftButtonIcon?.setColorFilter(unselectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                // Replaces any earlier left-button action with one that does nothing.
                leftButtonLayout?.setOnClickListener {  }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailableScanNGo -> {
                context?.getColorCompat(R.color.skip_mco_primary_color)?.let {
                    leftButtonText?.setTextColor(it)
                }
                leftButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_primary_color)
                    leftButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                leftButtonLayout?.setOnClickListener {
                    // Same cart start as the right button. Whichever side carries the
                    // `AvailableScanNGo` state gets this action.
                    shoppingViewModel.startScanNGoCart(args.store.id)
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailableOrderAhead -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    leftButtonText?.setTextColor(it)
                }
                leftButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    leftButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                // Same navigation as the right Order Ahead branch.
                leftButtonLayout?.setOnClickListener {
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailableCarryOut -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    leftButtonText?.setTextColor(it)
                }
                leftButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    leftButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                leftButtonLayout?.setOnClickListener {
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            StoreViewModelSkip.StoreShoppingButtonState.AvailablePickUp -> {
                context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let {
                    leftButtonText?.setTextColor(it)
                }
                leftButtonLayout?.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_color_on_primary_color_30
                    )
                }
                context?.let { context ->
                    val selectedIconColor =
                        ContextCompat.getColor(context, R.color.skip_mco_color_on_primary)
                    leftButtonIcon?.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
                }
                leftButtonLayout?.setOnClickListener {
                    navigateSafe(
                        SelectedStoreDetailsBottomSheetDirections.showOrderAheadBeginOrderBottomSheet(args.store)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The label and icon depend only on the shopping mode, not on availability. For example,
     * `UnavailableCarryOutHours` and `AvailableCarryOut` both get the carry-out text and the
     * order-ahead icon. Availability is shown only by the colours and the hint.
     */
    private fun setRightButtonTextAndIconState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableScanNGo -> {
                rightButtonText?.text = getString(R.string.skip_mco_scan_and_go)
                rightButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.scan_icon_black
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableOrderAhead -> {
                rightButtonText?.text = getString(R.string.skip_mco_order_ahead)
                rightButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.order_ahead_icon
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableCarryOut -> {
                rightButtonText?.text = getString(R.string.skip_mco_carry_out)
                // Carry Out reuses the order-ahead drawable. Pick Up is the only mode with the
                // curbside icon.
                rightButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.order_ahead_icon
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailablePickUp -> {
                rightButtonText?.text = getString(R.string.skip_mco_pick_dash_up)
                rightButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.curbside_pickup_icon
                    )
                })
            }
            else -> {
            }
        }
    }

    /**
     * Applies the same mode-to-label and icon mapping as `setRightButtonTextAndIconState`, to the
     * left views.
     */
    private fun setLeftButtonTextAndIconState(shoppingButtonState: StoreViewModelSkip.StoreShoppingButtonState?) {
        when (shoppingButtonState) {
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableScanNGoHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableScanNGo -> {
                leftButtonText?.text = getString(R.string.skip_mco_scan_and_go)
                leftButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.scan_icon_black
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableOrderAheadHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableOrderAhead -> {
                leftButtonText?.text = getString(R.string.skip_mco_order_ahead)
                leftButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.order_ahead_icon
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailableCarryOutHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailableCarryOut -> {
                leftButtonText?.text = getString(R.string.skip_mco_carry_out)
                leftButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.order_ahead_icon
                    )
                })
            }
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpRange,
            StoreViewModelSkip.StoreShoppingButtonState.UnavailablePickUpHours,
            StoreViewModelSkip.StoreShoppingButtonState.AvailablePickUp -> {
                leftButtonText?.text = getString(R.string.skip_mco_pick_dash_up)
                leftButtonIcon?.setImageDrawable(context?.let { context ->
                    ContextCompat.getDrawable(
                        context, R.drawable.curbside_pickup_icon
                    )
                })
            }
            else -> {
            }
        }
    }

    /**
     * Closes the sheet whenever the shared selection becomes null while the view is alive. This
     * includes the null set by `onDismiss`, or a reset made by another screen of the activity.
     * Non-null emissions are ignored, so selecting a different store does not rebind this sheet.
     */
    private fun initializeCurrentStoreListener() {
        storesViewModel.getSelectedStore().onEach {
            if (it == null) {
                findNavController().popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the selection on every dismissal tells the other observers of the
        // activity-scoped view model that no store is selected. It also drives the pop in
        // `initializeCurrentStoreListener` if that collector is still running.
        storesViewModel.selectStore(null)
    }

    // Makes the sheet's container background transparent.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after `onViewCreated`, so `view` is already set when its parent is read on the
        // next line.
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
}
