/*
 * Shows one product in an expanded bottom sheet and lets the shopper set quantity, weight,
 * preparation notes or an out-of-stock preference before confirming it into the cart through
 * ProductCardViewModel. onViewCreated loads the navigation args into the view model, then runs the
 * initializers; the product type picks which quantity controls and flow listeners are wired. For
 * unit and price-embedded items a MotionLayout transition on the confirm button works as an
 * auto-add countdown that clicks confirm when it completes, and stopAutoAdd cancels it on any
 * interaction. The view model's productAdd, total and quantity flows are collected in the view
 * lifecycle scope to drive the loader, price and quantity text, and a successful add closes the
 * sheet. Dismissal and cancellation notify the shared view models.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.animation.ObjectAnimator
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.ShakeAnimation
import com.evvalor.skipsdk_ui.databinding.BottomSheetProductCardDialogFragmentBinding
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.getCustomTextSpannableStringBuilder
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.helpers.updatePadding
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetPriceCheckRequest
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.requiresNotes
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ProductCardViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.SkipCartItemType
import model.SkipReplacementPreference

/**
 * Reached through navigation with ProductCardBottomSheetArgs (product, edit, modifierProducts) and
 * shares both view models with the activity, so their state outlives this sheet.
 */
class ProductCardBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window, so every listener that touches it must stop before the view is destroyed.
     */
    private var _binding: BottomSheetProductCardDialogFragmentBinding? = null
    private val binding: BottomSheetProductCardDialogFragmentBinding get() = _binding!!
    /**
     * Set by a long press and cleared by ACTION_UP or ACTION_CANCEL in the button's touch
     * listener; while true, RptUpdater keeps rescheduling itself.
     */
    private var mAutoIncrement: Boolean = false
    private var mAutoDecrement: Boolean = false
    private val args: ProductCardBottomSheetArgs by navArgs()
    private val productCardViewModel: ProductCardViewModel by activityViewModels()
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    /**
     * Kept so onDestroyView can cancel it before the binding its update listener writes to is
     * released.
     */
    private var autoAddAnimation: ValueAnimator? = null

    // Button long clicking
    private val repeatUpdateHandler = Handler()
    /**
     * Delay between repeated steps while a quantity button is held, so about ten steps per second.
     */
    private val REP_DELAY = 100L // ms

    /**
     * Each run does one step and posts a fresh instance after REP_DELAY only while its flag is
     * still set. Once both flags are false nothing is reposted and the chain ends. Increment is
     * checked first, so it alone runs if both flags were ever set.
     */
    inner class RptUpdater : Runnable {
        override fun run() {
            if (mAutoIncrement) {
                productCardViewModel.incrementQuantity()
                repeatUpdateHandler.postDelayed(RptUpdater(), REP_DELAY)
            } else if (mAutoDecrement) {
                productCardViewModel.decrementQuantity()
                repeatUpdateHandler.postDelayed(RptUpdater(), REP_DELAY)
            }
        }
    }

    /**
     * Only attached by initializeConfirmAnimationListener, which runs for price-embedded and unit
     * items. When the transition starts, the button background's left corners shrink from 30dp to
     * 0 over AUTO_ADD_DURATION. When the transition completes, the confirm button is clicked as if
     * the user had tapped it.
     */
    private val autoAddListener = object :
        MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
            // Converts 30dp to pixels with the screen density, e.g. 60px at density 2.0.
            val cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f, context?.resources?.displayMetrics
            )
            // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the first and last pairs animate toward 0 while the right corners stay
            // rounded.
            autoAddAnimation = ValueAnimator.ofFloat(cornerRadius, 0f).apply {
                addUpdateListener {
                    // A new GradientDrawable is built on every frame with that frame's radius.
                    binding.buttonBackgroundAdding.background = GradientDrawable().apply {
                        cornerRadii = floatArrayOf(
                            it.animatedValue as Float,
                            it.animatedValue as Float,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            it.animatedValue as Float,
                            it.animatedValue as Float
                        )
                    }
                }
                // Runs alongside the MotionLayout transition; the transition itself, not this
                // animator, triggers the confirm click.
                duration =
                    AUTO_ADD_DURATION //milliseconds
                repeatCount = 0
            }
            autoAddAnimation?.start()
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
            // Intentionally Empty
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // Intentionally Empty
        }

        // performClick runs whichever click listener confirmButton holds at that moment:
        // addOrUpdate normally, or the notes check for products that require notes.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            binding.confirmButton.performClick()
        }
    }

    companion object {
        /**
         * Length of the corner-radius animation in milliseconds.
         */
        private const val AUTO_ADD_DURATION: Long = 850
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = BottomSheetProductCardDialogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before any initializer collects a view-model flow, so those flows already
        // describe this product and edit mode.
        productCardViewModel.setCurrentProduct(args.product, args.edit)

        // Tapping anywhere on the sheet cancels the auto-add countdown.
        view.setOnClickListener {
            // need to override click to stop the motion layout.
            stopAutoAdd()
        }

        initializePriceReviewText()
        initializeProductAddOrUpdateListener()
        // Must run before initializeProductTypeLayout: it installs the default confirm listener,
        // which the notes path then replaces. Likewise, the weighted setup replaces the
        // cancel-deletion listener installed just above.
        initializeProductInfo()
        initializeCancelDeleteButton()
        initializeProductTypeLayout()
        initializeProductListeners()
        initializeProductModifiersLayout()
        initializeIdRequiredLayout()
        initializeAdditionalOptionsButton()
        initializeOutOfStockLayout()
        initializeRemoveProductButtons()
    }

    /**
     * In edit mode the listener is added and then removed straight away, so an existing cart item
     * is never confirmed automatically.
     */
    private fun initializeConfirmAnimationListener() {
        binding.confirmButtonMotionLayout.addTransitionListener(autoAddListener)
        if (args.edit) {
            // When we are editing we want to show the button so the user doesn't think the view
            // is not interactable
            stopAutoAdd()
        }
    }

    /**
     * The price turns blue and the "price review requested" label appears only when the current
     * cart holds a price-check request for this product. Otherwise the default text colour is
     * restored and the label is hidden.
     */
    private fun initializePriceReviewText() {
        val isItemBeingPriceReviewed =
            args.product.maybeGetPriceCheckRequest(SkipSDK.currentCart) != null
        if (isItemBeingPriceReviewed) {
            context?.let { context ->
                binding.itemPriceText.setTextColor(
                    context.getColorCompat(
                        R.color.skip_mco_clickable_blue
                    )
                )
            }
            binding.priceReviewRequestedText.show()
        } else {
            context?.let { context ->
                binding.itemPriceText.setTextColor(
                    context.getColorCompat(
                        R.color.skip_mco_color_on_primary
                    )
                )
            }
            binding.priceReviewRequestedText.hide()
        }
    }

    /**
     * LOADING shows the loader, and SUCCESS or ERROR hide it. Any other status changes nothing.
     */
    private fun initializeProductAddOrUpdateListener() {
        productCardViewModel.productAdd.onEach { skip ->
            when (skip.status) {
                ResourceStatus.SUCCESS -> {
                    // The pop is posted to the view's queue and runs only if the activity's
                    // current destination is still this sheet. If another destination, such as the
                    // weigh queue, is on top, nothing is popped. If the view is already gone,
                    // nothing is posted.
                    view?.post {
                        SkipUISDK.skipSDKBaseActivity?.navController?.currentDestination?.id?.let {
                            if (it == R.id.productcardbottomsheet) {
                                findNavController().popBackStack()
                            }
                        }
                    }
                    binding.loader.hide()
                }
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> {
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The out-of-stock row is shown only for order-ahead carts. Its label defaults to remove_item
     * when the product has no note or no stored preference. The click listener is attached in both
     * branches.
     */
    private fun initializeOutOfStockLayout() {
        if (SkipSDK.currentCart.isOrderAheadCart()) {
            binding.outOfStockPreferenceLayout.show()
            initializeReplacementPreferenceText(
                args.product.note?.replacementPreference
                    ?: SkipReplacementPreference.remove_item
            )
        } else {
            binding.outOfStockPreferenceLayout.remove()
        }
        binding.outOfStockPreferenceLayout.setOnClickListener {
            stopAutoAdd()
            // listen for out of stock options
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SkipReplacementPreference>(
                "replacement_preference"
            )
                ?.observe(viewLifecycleOwner, object : Observer<SkipReplacementPreference> {
                    override fun onChanged(value: SkipReplacementPreference) {
                        initializeReplacementPreferenceText(value)
                    }
                })
            val directions =
                ProductCardBottomSheetDirections.showOutOfStockPreferenceBottomSheet()
            navigateSafe(directions)
        }
    }

    /**
     * The when covers both enum values, each mapping to its label string.
     */
    internal fun initializeReplacementPreferenceText(skipReplacementPreference: SkipReplacementPreference) {
        when (skipReplacementPreference) {
            SkipReplacementPreference.cancel_cart -> binding.ifUnavailableChoice.text =
                getString(R.string.skip_mco_cancel_entire_order)
            SkipReplacementPreference.remove_item -> binding.ifUnavailableChoice.text =
                getString(R.string.skip_mco_remove_from_order)
        }
    }

    private fun initializeProductModifiersLayout() {
        // The modifier row appears when a modifier list was passed in or the product's modifier
        // count is above zero.
        if ((!args.modifierProducts.isNullOrEmpty()) || args.product.modifier > 0) {
            initializeProductModifierLayout()
        }
    }

    private fun initializeIdRequiredLayout() {
        // The ID-required row appears only when the product has a positive minimum buyer age.
        if (args.product.minimumBuyerAge > 0) {
            binding.idRequiredLayout.show()
        } else {
            binding.idRequiredLayout.remove()
        }
    }

    private fun initializeCancelDeleteButton() {
        // Undoing a pending deletion steps the quantity up through the view model. The quantity
        // listener also removes this panel once the quantity is non-zero.
        binding.cancelDeletionButton.setOnClickListener {
            productCardViewModel.incrementQuantity()
            binding.removeProductLayout.remove()
        }
    }

    private fun initializeRemoveProductButtons() {
        binding.removeButton.setOnClickListener {
            productCardViewModel.removeItem()
        }
    }

    private fun initializeProductListeners() {
        // Null totals are skipped, so the price text keeps its last value, which starts as the
        // unit price set in initializeProductInfo.
        productCardViewModel.total.onEach {
            it?.let { total ->
                binding.itemPriceText.text = total
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The quantity string is compared numerically, so "0" and "0.0" both show the remove panel;
     * any other value hides it.
     */
    private fun initializeUnitProductQuantityListener() {
        productCardViewModel.quantity.onEach {
            it?.let { quantity ->
                binding.quantityText.text = quantity
                if (quantity.toDouble() == 0.0) {
                    binding.removeProductLayout.show()
                } else {
                    binding.removeProductLayout.remove()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Re-runs on every weight emission. The branch depends on args.edit and the weight stored on
     * the passed-in product, not on the emitted value: edit with zero weight offers Remove and
     * Weigh Now; edit with a weight shows price per pound and readies Cancel and Reweigh for the
     * scale button; a new item offers Weigh Later and Weigh Now.
     */
    private fun initializeWeightedProductQuantityListener() {
        productCardViewModel.quantity.onEach {
            it?.let { weight ->
                binding.quantityText.text =
                    getString(
                        R.string.skip_mco_weight_lbs,
                        weight
                    )
                if (args.edit) {
                    if (args.product.quantity.toDouble() == 0.0) {
                        // Weighed items should only show remove, if the quantity is 0
                        binding.reweighItemLayout.show()
                        binding.reweighItemText.hide()
                        initializeRemoveWeightedItemButton()
                        initializeWeighNowButton()
                    } else {
                        // We are editing and not showing the reweigh button. Display price per pound.
                        binding.perPoundText.text =
                            getString(
                                R.string.skip_mco_price_per_pound,
                                args.product.price.makeValidCurrency()
                            )
                        binding.reweighItemLayout.remove()
                        initializeCancelReweighButton()
                        initializeReweighButton()
                    }
                } else {
                    // User is adding a new product and we have not weighed it yet
                    // Show weigh now and weigh later buttons
                    binding.reweighItemLayout.show()
                    binding.reweighItemText.hide()
                    initializeWeighLaterButton()
                    initializeWeighNowButton()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Starts the price text at the unit price until the total flow emits. A tap on the motion
     * layout container is forwarded to the confirm button, so both run the same listener.
     */
    private fun initializeProductInfo() {
        binding.itemDescriptionText.text = args.product.description
        binding.itemPriceText.text = args.product.price.makeValidCurrency()
        binding.confirmButton.setOnClickListener {
            productCardViewModel.addOrUpdate()
        }
        binding.confirmButtonMotionLayout.setOnClickListener {
            binding.confirmButton.performClick()
        }
    }

    /**
     * LINKED and null types pop the sheet at once, but the rest of this method still runs. Types
     * not listed get no quantity setup.
     */
    private fun initializeProductTypeLayout() {
        when (args.product.type) {
            SkipCartItemType.LINKED -> {
                // We do not display linked items, pop the back stack so that can't see this screen.
                findNavController().popBackStack()
            }
            SkipCartItemType.PRICE_EMBEDDED -> {
                setupPriceEmbeddedProductCard()
                initializeConfirmAnimationListener()
            }
            SkipCartItemType.WEIGHTED -> {
                setupWeightedItemProductCard()
                initializeWeightedProductQuantityListener()
            }
            SkipCartItemType.UNIT -> {
                setupQuantityItemProductCard()
                initializeUnitProductQuantityListener()
                initializeConfirmAnimationListener()
            }
            null -> findNavController().popBackStack()
            else -> {
            }
        }

        // For products that require notes: the price and quantity parts are hidden and auto-add is
        // stopped. The confirm button's colour reflects whether a note or the no-note switch is
        // present. The colour is only a cue: the button stays clickable, and its listener
        // re-checks the same condition.
        if (args.product.requiresNotes()) {
            binding.productNotesLayout.show()
            binding.individualItemPrice.hide()
            binding.quantityMiddleSpace.remove()
            binding.perPoundText.remove()
            // No motion layout
            stopAutoAdd()
            // Confirm Button is grayed out until notes are entered or no note is chosen
            if (binding.notesText.text.isNullOrBlank() && !binding.noNoteSwitch.isChecked) {
                disableNotesConfirmButton()
            } else {
                enableNotesConfirmButton()
            }
            // Implement noNoteSwitch listener
            binding.noNoteSwitch.setOnCheckedChangeListener { _, isChecked ->
                binding.notesText.isEnabled = !isChecked
                // resetNotesView sets alpha back to 1, so the dimming below has to come after it.
                resetNotesView()
                if (isChecked) {
                    context?.let { context ->
                        binding.noNoteSwitch.setTextColor(
                            context.getColorCompat(
                                R.color.skip_mco_color_on_primary
                            )
                        )
                    }
                    enableNotesConfirmButton()
                    // Dims the notes field and its label while "no note" is chosen.
                    binding.notesText.alpha = 0.35F
                    binding.howShouldWeMakeItText.alpha = 0.35F
                } else {
                    context?.let { context ->
                        binding.noNoteSwitch.setTextColor(
                            context.getColorCompat(
                                R.color.skip_mco_unselected_on_primary
                            )
                        )
                    }
                    disableNotesConfirmButton()
                }
            }
            // Implement notesText change listener
            binding.notesText.afterTextChanged {
                // Clears any error styling from shakeNotesView on each edit, then recolours
                // confirm with the same blank-and-unchecked rule.
                resetNotesView()
                if (it.isBlank() && !binding.noNoteSwitch.isChecked) {
                    disableNotesConfirmButton()
                } else {
                    enableNotesConfirmButton()
                }
            }
            // In edit mode the quantity controls hide and a notes-specific remove button appears.
            // The existing note fills the field.
            if (args.edit) {
                binding.removeButtonNotes.show()
                binding.quantityLayout.hide()
                binding.notesText.setText(args.product.note?.notes.toString())
                binding.removeButtonNotes.setOnClickListener {
                    productCardViewModel.removeItem()
                }
                // If they have no notes, but noNoteSwitch is not checked, check it!
                binding.notesText.text?.let { text ->
                    if (text.isBlank()) {
                        // Checking the switch here fires the change listener set above, which
                        // disables the field, dims it and shows confirm as enabled.
                        binding.noNoteSwitch.isChecked = true
                    }
                }
            } else {
                // We don't need adjust quantity on intake notes product, because there is no quantity
                binding.quantityLayout.remove()
            }
            // Syncs the field's enabled state with the switch after edit mode may have checked it.
            binding.notesText.isEnabled = !binding.noNoteSwitch.isChecked
            // Replaces the default addOrUpdate listener from initializeProductInfo.
            binding.confirmButton.setOnClickListener {
                // Add product with notes else shake the edit text!
                if (binding.notesText.text.isNullOrBlank() && !binding.noNoteSwitch.isChecked) {
                    shakeNotesView()
                } else {
                    // Sends the field's current text even when "no note" is on, because the switch
                    // disables the field but does not clear it.
                    productCardViewModel.addOrUpdateProductWithNotes(binding.notesText.text.toString())
                }
            }
        } else {
            binding.productNotesLayout.remove()
        }

    }

    /**
     * Changes only the background colour; the button keeps receiving clicks.
     */
    private fun disableNotesConfirmButton() {
        context?.let { context ->
            binding.confirmButton.setBackgroundColor(
                context.getColorCompat(R.color.skip_mco_unselected_on_primary)
            )
        }
    }

    /**
     * Green marks the notes form as ready to confirm; like the disabled state, only the colour
     * changes.
     */
    private fun enableNotesConfirmButton() {
        context?.let { context ->
            binding.confirmButton.setBackgroundColor(
                context.getColorCompat(R.color.skip_mco_success_green)
            )
        }
    }

    /**
     * Reverts everything shakeNotesView changes (label colour, hint colour, background) and
     * restores full opacity.
     */
    private fun resetNotesView() {
        context?.let { context ->
            binding.howShouldWeMakeItText.setTextColor(
                context.getColorCompat(R.color.skip_mco_color_on_primary)
            )
        }
        context?.let { context ->
            binding.notesText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.skip_mco_color_on_primary_light
                )
            )
        }
        binding.notesText.background = context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.color_primary_variant_background_5
            )
        }
        binding.notesText.alpha = 1.0f
        binding.howShouldWeMakeItText.alpha = 1.0f
    }

    /**
     * Marks the notes field as missing input: the label turns red, the field gets an error
     * background, and the hint turns half-transparent red (alpha 128 of 255). The field then
     * shakes for 500ms.
     */
    private fun shakeNotesView() {
        context?.let { context ->
            binding.howShouldWeMakeItText.setTextColor(
                context.getColorCompat(R.color.skip_mco_error_red)
            )
        }
        binding.notesText.background = context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.skip_mco_notes_error_background
            )
        }
        binding.notesText.setHintTextColor(Color.argb(128, 237, 47, 45))
        val anim: ObjectAnimator = ShakeAnimation(binding.notesText)
        anim.duration = 500
        anim.start()
    }

    /**
     * Opens the weigh queue with a one-item array holding this product and the edit flag; the
     * reweigh button uses the same destination.
     */
    private fun initializeWeighNowButton() {
        binding.reweighButton.text = getString(R.string.skip_mco_weigh_now)
        binding.reweighButton.setOnClickListener {
            val directions =
                ProductCardBottomSheetDirections.showWeighQueueFromProductCard(
                    arrayOf(args.product),
                    args.edit
                )
            navigateSafe(directions)
        }
    }

    /**
     * The cancel-reweigh button is reused here as Remove for a weighed item with no weight.
     */
    private fun initializeRemoveWeightedItemButton() {
        binding.cancelReweighButton.text = getString(R.string.skip_mco_remove)
        binding.cancelReweighButton.setOnClickListener {
            productCardViewModel.removeItem()
        }
    }

    /**
     * Adds the product with weight 0.0. Editing a product whose stored quantity is zero later
     * takes the Remove / Weigh Now branch.
     */
    private fun initializeWeighLaterButton() {
        binding.cancelReweighButton.text = getString(R.string.skip_mco_weigh_later)
        binding.cancelReweighButton.setOnClickListener {
            productCardViewModel.addProductToCart(args.product, 0.0)
        }
    }

    /**
     * Only hides the reweigh panel; the cart is not changed.
     */
    private fun initializeCancelReweighButton() {
        binding.cancelReweighButton.text = getString(R.string.skip_mco_cancel)
        binding.cancelReweighButton.setOnClickListener {
            binding.reweighItemLayout.hide()
        }
    }

    private fun initializeReweighButton() {
        binding.reweighButton.text = getString(R.string.skip_mco_reweigh)
        binding.reweighButton.setOnClickListener {
            val directions =
                ProductCardBottomSheetDirections.showWeighQueueFromProductCard(
                    arrayOf(args.product),
                    args.edit
                )
            navigateSafe(directions)
        }
    }

    /**
     * Label reads the variety prefix, a space and the styled modifier description. With no
     * modifier list the drop-down arrow is removed and taps do nothing.
     */
    private fun initializeProductModifierLayout() {
        binding.productModifierLayout.show()
        binding.productModifierText.text = TextUtils.concat(
            getString(R.string.skip_mco_variety_colon),
            " ",
            getCustomTextSpannableStringBuilder(args.product.modifierDescription, 1)
        )
        if (args.modifierProducts == null) {
            binding.dropDownArrow.remove()
        }
        binding.productModifierLayout.setOnClickListener {
            args.modifierProducts?.let { modifierProducts ->
                val directions =
                    ProductCardBottomSheetDirections.showProductCardModifierListFromProductCard(
                        modifierProducts
                    )
                navigateSafe(directions)
            }
        }
    }

    /**
     * Order-ahead carts hide the additional-options button and return before a listener is
     * attached.
     */
    private fun initializeAdditionalOptionsButton() {
        if (SkipSDK.currentCart.isOrderAheadCart()) {
            binding.tripleDots.hide()
            binding.tripleDotsButton.hide()
            return
        }
        binding.tripleDotsButton.setOnClickListener {
            stopAutoAdd()
            val toNavigateDirections =
                ProductCardBottomSheetDirections.skipMcoSdkUiActionProductcardbottomsheetToProductcardadditionaloptionsbottomsheet(
                    args.product
                )
            navigateSafe(toNavigateDirections)
        }
    }

    /**
     * Unit items reuse the same two buttons that weighted items turn into scale and trash buttons,
     * so the images and padding are reset to zero here.
     */
    private fun setupQuantityItemProductCard() {
        binding.quantityLayout.show()
        binding.individualItemPrice.show()
        binding.perPoundText.hide()
        binding.quantityRightButton.setImageResource(R.drawable.plus_button)
        binding.quantityRightButton.updatePadding(
            left = 0,
            top = 0,
            right = 0,
            bottom = 0
        )
        binding.quantityLeftButton.setImageResource(R.drawable.minus_button)
        binding.quantityLeftButton.updatePadding(
            left = 0,
            top = 0,
            right = 0,
            bottom = 0
        )
        binding.individualItemPrice.text =
            getString(R.string.skip_mco_price_each, args.product.price)
        setupPlusButton()
        setupMinusButton()
    }

    /**
     * Price-embedded items have a fixed quantity, so the quantity row and per-item price are
     * dropped.
     */
    private fun setupPriceEmbeddedProductCard() {
        // Don't display quantity controller if the item is price embedded.
        binding.quantityLayout.remove()
        binding.individualItemPrice.hide()
        binding.quantityMiddleSpace.remove()
    }

    /**
     * Weighted items reuse the quantity buttons: the right one becomes a scale button that opens
     * the reweigh panel, and the left one a trash button that opens the remove panel. The
     * cancel-deletion listener set earlier, which stepped the quantity, is replaced so it only
     * hides the panel. quantityText shows the passed-in weight until the quantity flow emits.
     */
    private fun setupWeightedItemProductCard() {
        stopAutoAdd()
        binding.perPoundText.show()
        binding.individualItemPrice.hide()
        binding.quantityRightButton.setImageResource(R.drawable.scale_icon)
        binding.quantityRightButton.updatePadding(
            left = 25,
            top = 25,
            right = 25,
            bottom = 25
        )
        binding.quantityLeftButton.setImageResource(R.drawable.trash_can)
        binding.quantityLeftButton.updatePadding(
            left = 27,
            top = 25,
            right = 27,
            bottom = 25
        )
        binding.quantityText.text = args.product.quantity

        binding.cancelDeletionButton.setOnClickListener {
            binding.removeProductLayout.hide()
        }

        binding.quantityLeftButton.setOnClickListener {
            binding.removeProductLayout.show()
        }

        binding.quantityRightButton.setOnClickListener {
            binding.reweighItemLayout.show()
        }
    }

    /**
     * A tap steps once and stops auto-add. A long press starts the repeat loop. Returning false
     * leaves the long press unconsumed, so the release also delivers a normal click that adds one
     * more step.
     */
    private fun setupPlusButton() {
        binding.quantityRightButton.setOnClickListener {
            productCardViewModel.incrementQuantity()
            stopAutoAdd()
        }
        binding.quantityRightButton.setOnLongClickListener {
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            stopAutoAdd()
            return@setOnLongClickListener false
        }
        // Returns false so the button's own click and long-click handling still see every event.
        // Clearing the flag ends the repeat loop at its next run.
        binding.quantityRightButton.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    mAutoIncrement = false
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Mirrors setupPlusButton for decrements, with the same extra click after a long press is
     * released.
     */
    private fun setupMinusButton() {
        binding.quantityLeftButton.setOnClickListener {
            productCardViewModel.decrementQuantity()
            stopAutoAdd()
        }
        binding.quantityLeftButton.setOnLongClickListener {
            mAutoDecrement = true
            repeatUpdateHandler.post(RptUpdater())
            stopAutoAdd()
            return@setOnLongClickListener false
        }
        binding.quantityLeftButton.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoDecrement) {
                    mAutoDecrement = false
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * The listener is removed before progress jumps to 1, so reaching the end state does not run
     * onTransitionCompleted and click confirm. Repeated calls are harmless.
     */
    private fun stopAutoAdd() {
        binding.confirmButtonMotionLayout.removeTransitionListener(autoAddListener)
        binding.confirmButtonMotionLayout.progress = 1f
    }

    /**
     * Runs on every dismissal, including the pop after a successful add: the shopping view model's
     * current item is reset and the scanner is re-enabled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shoppingViewModel.resetCurrentItem()
        shoppingViewModel.setScannerEnabled()
    }

    /**
     * The animator is cancelled and the listener removed before the binding is released, so
     * neither can write to a cleared binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        autoAddAnimation?.cancel()
        binding.confirmButtonMotionLayout.removeTransitionListener(autoAddListener)
        _binding = null
    }

    /**
     * Called only when the user cancels the dialog, e.g. back press or outside tap, not on
     * programmatic dismissal. onDismiss still runs afterwards.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        productCardViewModel.itemDismissed()
    }
}
