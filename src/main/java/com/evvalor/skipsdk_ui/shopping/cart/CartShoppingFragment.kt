/*
 * Runs the cart screen: the list of cart items, the summary totals, the connected payment card and
 * a swipe-to-check-out control. View references are looked up in onViewCreated and then fed by
 * flows from SkipSDK.shoppingTripData and the two activity-scoped view models. All of these flows
 * are collected in viewLifecycleOwner's scope, so collection stops when the view is destroyed.
 * Flow updates go to CartAdapter and to the summary texts. While the fragment is resumed, a
 * main-thread Handler repeats a three-second visibility toggle on the swipe bar. Adapter callbacks
 * send loyalty, item and wallet actions back to ShoppingViewModel or to navigation.
 */
package com.evvalor.skipsdk_ui.shopping.cart

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.setMotionLayoutChildClickListener
import com.evvalor.skipsdk_ui.helpers.toggleVisibility
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel

import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.LoyaltyCardSkip
import model.PaymentMethodParentSkip
import model.PaymentMethodSkip
import model.SkipCart
import model.SkipCartItem
import model.SkipCartStatus
import model.SkipSDKPaymentType
import model.ZiplinePaymentMethodSkip

/**
 * Implements CartAdapterListener because the adapter is built with this fragment as its listener,
 * so taps inside rows arrive at attachLoyalty, itemSelected and toggleWalletSpend below.
 */
class CartShoppingFragment : Fragment(),
    CartAdapter.CartAdapterListener {

    /**
     * View fields stay null until onViewCreated assigns them, and every use goes through ?. so a
     * missing view just skips the update.
     */
    private var swipeToCheckout: MotionLayout? = null
    private var swipeToPayItemCount: TextView? = null
    private var swipeToPayCartTotalText: TextView? = null
    private var summaryItemCountText: TextView? = null
    private var cartIcon: ImageView? = null
    private var tapToChangeText: TextView? = null
    private var paymentButton: ImageView? = null
    private var tapToChangeImage: ImageView? = null
    private var cartRV: RecyclerView? = null
    private var swipeInstructionsText: TextView? = null
    private var summarySubtotalText: TextView? = null
    private var summaryCardText: TextView? = null
    private var taxText: TextView? = null
    private var loader: LoaderSkip? = null

    /**
     * activityViewModels returns instances owned by the host activity, so other fragments of that
     * activity share this state.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val loyaltyViewModel: LoyaltyViewModel by activityViewModels()
    /**
     * Created once per fragment instance rather than per view, and only attached to the
     * RecyclerView by initializeCartList.
     */
    private val cartAdapter = CartAdapter(this)

    private var mainHandler: Handler? = null
    /**
     * Each run flips the swipe-bar views and then reposts itself 3000 ms later, so the loop
     * continues until onPause removes it.
     */
    private val textToggleTask = object : Runnable {
        override fun run() {
            toggleCartInfo()
            mainHandler?.postDelayed(this, 3000L) // 3 seconds
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cart_shopping_skip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cartRV = view.findViewById(R.id.cartRV)
        swipeToCheckout = view.findViewById(R.id.swipeToPay)
        swipeToPayItemCount = view.findViewById(R.id.itemCountText)
        swipeToPayCartTotalText = view.findViewById(R.id.cartTotalText)
        summaryItemCountText = view.findViewById(R.id.summaryItemCountText)
        summaryCardText = view.findViewById(R.id.summaryCardText)
        swipeInstructionsText = view.findViewById(R.id.swipeInstructionsText)
        cartIcon = view.findViewById(R.id.cartIcon)
        tapToChangeText = view.findViewById(R.id.tapToChangeText)
        paymentButton = view.findViewById(R.id.paymentButton)
        tapToChangeImage = view.findViewById(R.id.tapToChangeImage)
        summarySubtotalText = view.findViewById(R.id.summarySubtotalText)
        taxText = view.findViewById(R.id.taxText)
        loader = view.findViewById(R.id.loader)

        // initializeCartData comes first so the summary shows a zero count before any trip data
        // arrives. The handler must be created in setupTextToggle before onResume posts the toggle
        // task.
        initializeCartData()
        initializePaymentButton()
        initializeCartListener()
        initializeCartRecyclerview()
        initializeSwipeToPayView()
        setupTextToggle()
        initializeCartLoyaltyListener()
        initializeLoyaltyCanBeAttachedListener()
        initializeConnectedPaymentMethodListener()
        initializeCartList()
        initializeLoyaltyAddListener()
    }

    private fun initializeCartData() {
        // Placeholder using the plural format with 0; bindCartData replaces it once a cart is
        // emitted.
        summaryItemCountText?.text = resources.getString(R.string.skip_mco_number_items, 0)
    }

    private fun initializePaymentButton() {
        paymentButton?.setMotionLayoutChildClickListener {
            // Opens the change-payment bottom sheet; a new choice comes back through
            // connectedPaymentMethod rather than through this call.
            navigateSafe(CartShoppingFragmentDirections.showChangePaymentBottomSheet())
        }
    }

    private fun initializeCartListener() {
        // Unlike initializeCartRecyclerview, which collects the same flow, this collector also
        // passes a null cart to the adapter when the trip data itself is null.
        SkipSDK.shoppingTripData
            .onEach { skipShoppingTripData ->
                cartAdapter.updateCart(skipShoppingTripData?.cart)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupTextToggle() {
        mainHandler = Handler(Looper.getMainLooper())
    }

    private fun toggleCartInfo() {
        // Every listed view is flipped on each tick, so after two ticks each one is back to its
        // starting visibility.
        swipeToPayCartTotalText?.toggleVisibility()
        cartIcon?.toggleVisibility()
        swipeToPayItemCount?.toggleVisibility()
        swipeInstructionsText?.toggleVisibility()
        tapToChangeImage?.toggleVisibility()
    }

    /**
     * Writes all summary and swipe-bar texts from one cart; it is only called for non-null trip
     * data.
     */
    private fun bindCartData(cart: SkipCart) {
        swipeToPayItemCount?.text = cart.itemCount.total.toString()
        swipeToPayCartTotalText?.text = cart.total.makeValidCurrency()
        summarySubtotalText?.text = cart.subtotal.makeValidCurrency()
        taxText?.text =  cart.tax.makeValidCurrency()

        // Exactly one item selects the singular string; any other count, including 0, uses the
        // numbered format. For example, 3 gives the numbered string with 3.
        if (cart.itemCount.total == 1) {
            summaryItemCountText?.text = resources.getString(R.string.skip_mco_one_item)
        } else {
            summaryItemCountText?.text = resources.getString(R.string.skip_mco_number_items, cart.itemCount.total)
        }

        // Both assistance statuses switch the instruction to the clerk-assistance wording; every
        // other status asks the user to swipe to check out.
        if (cart.status == SkipCartStatus.REQUESTED_ASSISTANCE || cart.status == SkipCartStatus.REQUESTED_ASSISTANCE_THIRD_PARTY) {
            swipeInstructionsText?.text = resources.getString(R.string.skip_mco_swipe_for_clerk_assistance)
        } else {
            swipeInstructionsText?.text = resources.getString(R.string.skip_mco_swipe_to_check_out)
        }
    }

    private fun initializeConnectedPaymentMethodListener() {
        shoppingViewModel.connectedPaymentMethod.onEach { paymentMethod ->
            updateConnectedPaymentMethod(paymentMethod)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateConnectedPaymentMethod(paymentMethod: PaymentMethodParentSkip?) {
        // The adapter is updated before the null check, so it also receives null when no method is
        // connected.
        cartAdapter.setConnectedPaymentMethod(paymentMethod)

        if (paymentMethod == null) {
            // With no method, the button shows the add-a-card icon and the summary reads "not
            // connected" inside the card format.
            paymentButton?.let {
                Glide.with(this)
                    .load(R.drawable.add_a_card_swipe_icon)
                    .into(it)
            }
            summaryCardText?.text = resources.getString(R.string.skip_mco_card_colon_description, getString(R.string.skip_mco_not_connected))
        } else {
            // There is no else branch, so a method of any other subtype leaves the icon and
            // summary text as they were.
            when (paymentMethod) {
                is PaymentMethodSkip -> {
                    showPaymentMethodDetails(paymentMethod)
                }
                is ZiplinePaymentMethodSkip -> {
                    showZiplinePaymentMethodDetails(paymentMethod)
                }
                is SkipSDKPaymentMethod -> {
                    showSDKPaymentMethodDetails(paymentMethod)
                }
            }
        }
    }

    private fun showSDKPaymentMethodDetails(card: SkipSDKPaymentMethod) {
        setCardImage(card)

        // Google Pay shows only its label. Every other type uses the pattern <abbreviated type>
        // <lastFour> - "<description>" inside the card format string.
        when (card.paymentType) {
            SkipSDKPaymentType.googlepay -> {
                summaryCardText?.text = resources.getString(R.string.skip_mco_card_colon_description, getString(R.string.skip_mco_google_pay))
            }
            else -> {
                summaryCardText?.text =
                    resources.getString(
                        R.string.skip_mco_card_colon_description,
                        "${card.getAbbreviatedType().capitalizeWords()} ${card.lastFour} - \"${card.description}\""
                    )
            }
        }
    }

    private fun setCardImage(paymentMethod: SkipSDKPaymentMethod) {
        // Returns without doing anything if the button view is not there.
        val imageView = paymentButton ?: return

        when (paymentMethod.paymentType) {
            SkipSDKPaymentType.americanexpress -> {
                Glide.with(this)
                    .load(R.drawable.amex_swipe_icon)
                    .into(imageView)
            }
            SkipSDKPaymentType.visa -> {
                Glide.with(this)
                    .load(R.drawable.visa_swipe_icon)
                    .into(imageView)
            }
            SkipSDKPaymentType.mastercard -> {
                Glide.with(this)
                    .load(R.drawable.mastercard_swipe_icon)
                    .into(imageView)
            }
            SkipSDKPaymentType.discover -> {
                Glide.with(this)
                    .load(R.drawable.discover_swipe_icon)
                    .into(imageView)
            }
            SkipSDKPaymentType.googlepay -> {
                Glide.with(this)
                    .load(R.drawable.google_pay_swipe)
                    .into(imageView)
            }
            SkipSDKPaymentType.other -> {
                // For the other type, a non-empty cardURL is loaded first and cardImage is the
                // fallback. If both are missing, nothing is loaded and the previous image stays.
                if (paymentMethod.cardURL.isNullOrEmpty()) {
                    paymentMethod.cardImage?.let {
                        Glide.with(this)
                            .load(it)
                            .into(imageView)
                    }
                } else {
                    Glide.with(this)
                        .load(paymentMethod.cardURL)
                        .into(imageView)
                }
            }
        }
    }

    private fun showZiplinePaymentMethodDetails(ziplinePaymentMethod: ZiplinePaymentMethodSkip) {

    }
    private fun showPaymentMethodDetails(paymentMethod: PaymentMethodSkip) {
        // Uses the same summary pattern as the SDK branch, but takes abbreviatedType as a
        // property.
        summaryCardText?.text =
            resources.getString(
                R.string.skip_mco_card_colon_description,
                "${paymentMethod.abbreviatedType.capitalizeWords()} ${paymentMethod.lastFour} - \"${paymentMethod.description}\""
            )
        setCardImage(paymentMethod)
    }

    private fun setCardImage(paymentMethod: PaymentMethodSkip) {
        val imageView = paymentButton ?: return

        // The type is lowercased with Locale.ROOT so that, for example, "VISA" and "Visa" both
        // match "visa". Several spellings are accepted for Amex and Discover. An unmatched type
        // leaves the current image unchanged.
        when (paymentMethod.type.lowercase(Locale.ROOT)) {
            "amex", "american_express", "americanexpress" -> {
                Glide.with(this)
                    .load(R.drawable.amex_swipe_icon)
                    .into(imageView)
            }
            "visa" -> {
                Glide.with(this)
                    .load(R.drawable.visa_swipe_icon)
                    .into(imageView)
            }
            "mastercard" -> {
                Glide.with(this)
                    .load(R.drawable.mastercard_swipe_icon)
                    .into(imageView)
            }
            "disc", "discover" -> {
                Glide.with(this)
                    .load(R.drawable.discover_swipe_icon)
                    .into(imageView)
            }
        }
    }

    private fun initializeCartList() {
        cartRV?.adapter = cartAdapter
    }

    private fun initializeCartLoyaltyListener() {
        shoppingViewModel.connectedLoyalty.onEach { loyalty ->
            cartAdapter.setConnectedLoyaltyCard(loyalty)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeLoyaltyCanBeAttachedListener() {
        // The adapter only needs to know whether a program is offered, so the emitted program is
        // reduced to a non-null check.
        shoppingViewModel.loyaltyCanBeAttached.onEach { loyaltyProgram ->
            cartAdapter.setLoyaltyCanBeAttached(loyaltyProgram != null)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCartRecyclerview() {
        SkipSDK.shoppingTripData
            .onEach { skipShoppingTripData ->
                skipShoppingTripData?.run {
                    bindCartData(cart)
                    cartAdapter.updateCart(cart)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private val onTouchListener = View.OnTouchListener { _, event ->
        if (event != null) {
            // Fires only when the finger lifts with the transition fully at its end (progress
            // exactly 1.0). Progress is then reset to 0 so the control slides back.
            if (event.actionMasked == MotionEvent.ACTION_UP && swipeToCheckout?.progress == 1.0f) {
                processCheckout()
                swipeToCheckout?.progress = 0.0f
                // Returning true consumes this lift; in every other case false lets MotionLayout
                // keep handling the drag.
                return@OnTouchListener true
            }
        }
        false
    }

    private fun initializeSwipeToPayView() {
        swipeToCheckout?.setOnTouchListener(onTouchListener)

        swipeToCheckout?.setTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout?,  startId: Int, endId: Int, progress: Float) {
                // Gives a haptic tick on each progress change while the user drags.
                swipeToCheckout?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Turns haptics off once the end state is reached and back on for any other
                // resting state, so the ticks stop after a completed swipe.
                swipeToCheckout?.isHapticFeedbackEnabled = swipeToCheckout?.currentState != swipeToCheckout?.endState

                // A transition that settles on the end state also starts checkout, including one
                // that settles without the touch listener's lift check.
                if (swipeToCheckout?.currentState == swipeToCheckout?.endState) {
                    processCheckout()
                }
            }
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    private fun processCheckout() {
        // Checkout is left entirely to the view model; this fragment only signals readiness.
        shoppingViewModel.readyForCheckout()
    }

    private fun checkIfAllItemsAreVisible() {
        (cartRV?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        (cartRV?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * If a loyalty card was added let's see if it is applicable
     */
    private fun initializeLoyaltyAddListener() {
        // Only emissions that carry data trigger a recheck. Emissions with null data, such as
        // loading or error states if the flow sends them, are ignored.
        loyaltyViewModel.getLoyaltyCards().onEach {
            if (it.data != null) {
                shoppingViewModel.maybeUpdateLoyaltyInfo()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // Stops the toggle loop so it does not keep flipping views while the screen is not in the
        // foreground.
        mainHandler?.removeCallbacks(textToggleTask)
    }

    override fun onResume() {
        super.onResume()
        // Posting without a delay flips the views immediately on each resume, then every three
        // seconds after that.
        mainHandler?.post(textToggleTask)
    }

    override fun attachLoyalty(existingLoyalty: LoyaltyCardSkip?) {
        // An existing card opens the add-loyalty screen in edit form (no program, the card). A
        // pending program opens it with the program and no card. If both are present, both
        // navigations are attempted in that order.
        existingLoyalty?.let { navigateSafe(CartShoppingFragmentDirections.showAddLoyaltyFromCart(null, existingLoyalty)) }
        shoppingViewModel.loyaltyProgramToConnect?.let { navigateSafe(CartShoppingFragmentDirections.showAddLoyaltyFromCart(it, null)) }
    }

    override fun itemSelected(cartItem: SkipCartItem) {
        // Marks the tapped cart item as the view model's current item, always passing true as the
        // second argument.
        shoppingViewModel.setCurrentItem(cartItem, true)
    }

    override fun toggleWalletSpend(apply: Boolean) {
        // Passes the adapter's apply flag through unchanged.
        shoppingViewModel.toggleWalletSpend(apply)
    }
}
