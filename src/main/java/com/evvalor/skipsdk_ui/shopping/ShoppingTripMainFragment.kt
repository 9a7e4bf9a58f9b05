/*
 * Hosts the shopping trip screen: a bottom navigation bar with one navigation graph per tab, a
 * loader overlay and a banner that slides up to report what happened to an item. onCreate picks
 * the default tab and starts loading categories. onViewCreated binds the views, restores the saved
 * tab, builds the bottom bar, then subscribes to flows from activity-scoped view models in the
 * view lifecycle scope. Most subscriptions share one shape: LOADING shows the loader, SUCCESS
 * hides it, and ERROR hides it and opens an error alert. Cart changes from the SDK's trip data
 * update the cart badge and move the shopper to declined, clerk, order-placed or order-complete
 * screens.
 */
package com.evvalor.skipsdk_ui.shopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.BackButtonBehaviour
import com.evvalor.skipsdk_ui.helpers.SkipFont
import com.evvalor.skipsdk_ui.helpers.animation.Techniques
import com.evvalor.skipsdk_ui.helpers.animation.YoYo
import com.evvalor.skipsdk_ui.helpers.customSize
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.setupWithNavController
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.fullDay
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getNextAvailableTime
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.ActiveOrderAheadOrderViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ProductCardViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.TobaccoRequestViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.weighQueue.WeighQueueViewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.GeneralSkipError
import model.NetworkSkipError
import model.PaymentMethodResponseSkip
import model.ResponseError
import model.ShoppingTripType
import model.SkipActionType
import model.SkipCart
import model.SkipCartStatus
import model.SkipItemAction
import model.SkipSDKShopperType

/**
 * Nothing here sends requests on its own. Apart from the category and payment-method loads, the
 * fragment only reacts to flows the view models expose and turns their states into loader
 * visibility, the action banner and navigation.
 */
class ShoppingTripMainFragment : Fragment() {

    private var bottomNavigationView: BottomNavigationView? = null
    private var loader: LoaderSkip? = null
    /**
     * activityViewModels scopes these to the hosting activity, so their state is shared with the
     * other fragments of that activity, such as the tab screens and bottom sheets, and it outlives
     * this fragment's view.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val productCardViewModel: ProductCardViewModel by activityViewModels()
    private val paymentMethodViewModel: PaymentMethodViewModel by activityViewModels()
    private val tobaccoRequestViewModel: TobaccoRequestViewModel by activityViewModels()
    private val activeOrderAheadOrderViewModel: ActiveOrderAheadOrderViewModel by activityViewModels()
    private val weighQueueViewModel: WeighQueueViewModel by activityViewModels()

    private val categoryViewModel: CategoriesViewModel by activityViewModels()
    /**
     * shoppingTripType in these args chooses both the bottom menu that is inflated and the tab
     * that is selected first.
     */
    private val args: ShoppingTripMainFragmentArgs by navArgs()
    /**
     * Bundle key under which onSaveInstanceState stores the selected tab and onViewCreated reads
     * it back.
     */
    private val bottomNavSelectedItemIdKey = "BOTTOM_NAV_SELECTED_ITEM_ID_KEY"
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned.
     * onCreate assigns it before onViewCreated and onSaveInstanceState read it.
     */
    private var bottomNavSelectedItemId: Int by Delegates.notNull()

    /**
     * Banner that slides in from the bottom after an item action and hides itself again.
     */
    private var actionLayout: View? = null

    /**
     * Spacer beside the banner. The tab observer shows it only while the cart tab is selected and
     * removes it on every other tab.
     */
    private var actionLayoutCartScreenSpace: Space? = null

    private var actionProductName: TextView? = null
    private var itemActionImage: ImageView? = null
    private var itemActionText: TextView? = null
    /**
     * This and cartBottomTabIcon come from the cart bubble layout inflated in setupBottomNavBar,
     * not from the fragment layout. They stay null until that method runs, and the null-safe calls
     * that use them do nothing until then.
     */
    private var cartCountNumber: TextView? = null
    private var cartBottomTabIcon: ImageView? = null

    /**
     * Holds the task that hides the banner. It is reassigned each time the slide-in animation
     * finishes.
     */
    private var actionTimer: TimerTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Default tab: scan for SCAN_N_GO trips and categories for every other trip type.
        // onViewCreated replaces it with the saved value when there is one.
        bottomNavSelectedItemId = getFirstItemId()

        // Registering with this fragment as owner keeps the callback active only while the
        // fragment is at least started. A back press then opens the continue-shopping alert
        // instead of leaving the trip.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateSafe(R.id.global_showContinueShoppingAlert)
        }

        // Runs once per fragment instance, not once per view, and uses the store of the SDK's
        // current cart.
        categoryViewModel.loadCategoriesForStore(SkipSDK.currentCart.storeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shopping_trip_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are kept in nullable fields, so the listeners below use safe calls and do nothing
        // for a view the layout lacks.
        bottomNavigationView = view.findViewById(R.id.bottom_nav_view)
        loader = view.findViewById(R.id.loader)
        actionLayout = view.findViewById(R.id.actionLayout)
        actionLayoutCartScreenSpace = view.findViewById(R.id.actionLayoutCartScreenSpace)
        actionProductName = view.findViewById(R.id.itemNameText)
        itemActionImage = view.findViewById(R.id.itemActionImage)
        itemActionText = view.findViewById(R.id.itemActionText)

        // The saved tab wins over the default from onCreate. The second argument keeps that
        // default when the key is absent, for example a bundle saved without it.
        if (savedInstanceState != null) {
            bottomNavSelectedItemId =
                savedInstanceState.getInt(bottomNavSelectedItemIdKey, bottomNavSelectedItemId)
        }
        // Must run before the listeners. It creates cartCountNumber and cartBottomTabIcon, which
        // the cart listener writes to, and it needs bottomNavSelectedItemId already restored.
        setupBottomNavBar()

        initializeCurrentItemListener()
        initializePaymentMethodListener()
        initializeWalletSpendListener()
        // Loads the connected card once when the view is created. The payment listener registered
        // just above reloads it after any later add, update or delete succeeds.
        shoppingViewModel.loadConnectedPaymentMethod()
        initializeWrongPriceListener()
        initializeTobaccoRequestListener()
        initializeEmptyCartAlertListener()
        initializeAddPaymentMethodListener()
        initializeReadyCartListener()
        initializeTenderingCartListener()
        initializeGettingItemListener()
        initializeGeneralHelpListener()
        initializeReadyThirdPartyListener()
        initializeTenderingThirdPartyListener()
        initializeUnreadyListener()
        initializeItemActionListener()
        initializeWeighQueueItemActionListener()
    }

    /**
     * Banner driven by product card actions. A non-null action fills the banner and slides it in,
     * and a null value slides it out.
     */
    private fun initializeItemActionListener() {
        productCardViewModel.skipAction
            .onEach {
                it?.let {
                    bindItemAction(it)
                    showActionView()
                } ?: hideActionView()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same banner logic as the product card stream, fed by weigh queue actions. Both streams share
     * one banner, so whichever emits last decides what it shows.
     */
    private fun initializeWeighQueueItemActionListener() {
        weighQueueViewModel.skipAction
            .onEach {
                it?.let {
                    bindItemAction(it)
                    showActionView()
                } ?: hideActionView()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The product name is always set. Each known action type then sets a message and an icon, and
     * added, quantity-updated and added-to-weigh-queue share the checkmark. Any other type leaves
     * the text and icon from the previous action in place.
     */
    private fun bindItemAction(skipItemAction: SkipItemAction) {
        actionProductName?.text = skipItemAction.product.description
        when (skipItemAction.actionType) {
            SkipActionType.item_added -> {
                itemActionText?.text = getString(R.string.skip_mco_added_to_cart)
                itemActionImage?.let {
                    // Glide.with(this) ties the image load to this fragment's lifecycle, so the
                    // load is dropped if the fragment goes away.
                    Glide.with(this).load(R.drawable.item_added_checkmark).into(it)
                }
            }
            SkipActionType.quantity_updated -> {
                itemActionText?.text = getString(R.string.skip_mco_quantity_updated)
                itemActionImage?.let {
                    Glide.with(this).load(R.drawable.item_added_checkmark).into(it)
                }
            }
            SkipActionType.item_dismissed -> {
                itemActionText?.text = getString(R.string.skip_mco_item_dismissed)
                itemActionImage?.let {
                    Glide.with(this).load(R.drawable.item_dismissed_x).into(it)
                }
            }
            SkipActionType.removed_from_cart -> {
                itemActionText?.text = getString(R.string.skip_mco_removed_from_cart)
                itemActionImage?.let {
                    Glide.with(this).load(R.drawable.item_removed_icon).into(it)
                }
            }
            SkipActionType.added_to_weigh_queue -> {
                itemActionText?.text = getString(R.string.skip_mco_added_to_weigh_queue)
                itemActionImage?.let {
                    Glide.with(this).load(R.drawable.item_added_checkmark).into(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Timeline: the view is made visible when the 250 ms slide-in starts. When the animation ends,
     * a timer hides the banner 2000 ms later with another 250 ms slide-out, so each action stays
     * on screen for about 2.5 s in total.
     */
    private fun showActionView() {
        YoYo.with(Techniques.SlideInUp)
            .duration(250)
            .onStart { actionLayout?.visibility = View.VISIBLE }
            .onEnd {
                // Hide the action view again after two seconds
                actionTimer = Timer("Hide Action View", false).schedule(2000) { actionLayout?.post { hideActionView() } }
            }.playOn(actionLayout)
    }

    /**
     * Only plays the 250 ms slide-out animation and does not change visibility itself. It is
     * called from the timer and whenever an action flow emits null.
     */
    internal fun hideActionView() {
        YoYo.with(Techniques.SlideOutDown)
            .duration(250)
            .playOn(actionLayout)
    }

    /**
     * Only ever hides the loader, on both SUCCESS and ERROR. LOADING does nothing, so this request
     * shows no loader of its own, and an error opens no alert.
     */
    private fun initializeUnreadyListener() {
        shoppingViewModel.unreadyCartStatus
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.LOADING -> {}
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeReadyThirdPartyListener() {
        // Builds the alert payload for a failed request: a fixed title, the server's error
        // response, the HTTP status code and a localized dismiss label. The same lambda appears in
        // each listener that reports network errors.
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }
        shoppingViewModel.thirdPartyReady
            .onEach {
                when (it.status) {
                    // SUCCESS leaves the loader as it is. It stays visible until a later emission
                    // from another listener hides it.
                    ResourceStatus.SUCCESS -> {}
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        // ERROR states must carry both errorResponse and statusCode. If either is
                        // null, the !! throws a NullPointerException inside the collecting
                        // coroutine.
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same as the third-party ready listener, applied to the third-party tendering request.
     */
    private fun initializeTenderingThirdPartyListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        shoppingViewModel.thirdPartyTendering
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {}
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Follows the shared loader pattern for the credit-card ready request and opens an error alert
     * on failure.
     */
    private fun initializeReadyCartListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        shoppingViewModel.creditCardReady
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        if (it.data?.cart?.status != SkipCartStatus.READY || it.data?.cart?.status != SkipCartStatus.READY_THIRD_PARTY) {
                            loader?.hide()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Tendering request: the loader follows LOADING, SUCCESS and ERROR, and a failure opens the
     * network error alert.
     */
    private fun initializeTenderingCartListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        shoppingViewModel.tendering
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every emission opens the empty-cart alert, whatever its value. The value itself is ignored.
     */
    private fun initializeEmptyCartAlertListener() {
        shoppingViewModel
            .emptyCartCheckoutAlert
            .onEach {
                val error = GeneralSkipError(
                    title = getString(R.string.skip_mco_empty_cart),
                    message = getString(R.string.skip_mco_your_cart_is_empty),
                    instructions = getString(R.string.skip_mco_add_items_to_cart_before_checking_out_skip),
                    button = getString(R.string.skip_mco_okay)
                )
                navigateSafe(
                    R.id.showErrorAlert,
                    bundleOf("error" to error)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every emission opens the add-payment-method alert through the generated Directions class
     * rather than a raw action id.
     */
    private fun initializeAddPaymentMethodListener() {
        shoppingViewModel
            .showingAddCardToCheckoutAlert
            .onEach {
                navigateSafe(
                    ShoppingTripMainFragmentDirections.showAddPaymentMethodAlert()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only toggles the loader. A failed wallet toggle opens no alert here.
     */
    private fun initializeWalletSpendListener() {
        shoppingViewModel.toggleWalletSpend
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeTobaccoRequestListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        // The flow is taken from getTobaccoRequest() once, when the view is created, and collected
        // for the life of the view.
        tobaccoRequestViewModel.getTobaccoRequest()
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Item lookup request: shows the loader while loading and reports failures with the network
     * error alert.
     */
    private fun initializeGettingItemListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        shoppingViewModel.gettingItem
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A wrong-price report also closes the product card when it succeeds. Failure only hides the
     * loader.
     */
    private fun initializeWrongPriceListener() {
        shoppingViewModel
            .wrongPriceRequest
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                        // inclusive = true removes the product card bottom sheet itself, together
                        // with anything stacked above it.
                        findNavController().popBackStack(R.id.productcardbottomsheet, true)
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Despite its name, this collects several unrelated streams: current item, restrictions,
     * modifiers, item not found, optional coupons, trip data and coupon application.
     */
    private fun initializeCurrentItemListener() {
        shoppingViewModel
            .currentItem
            .onEach {
                // A null item is ignored. A non-null one opens the product card with no modifier
                // products and the edit flag from the emission.
                if (it != null) {
                    navigateSafe(
                        R.id.showProductCard,
                        bundleOf(
                            "product" to it.currentItem,
                            "modifierProducts" to null,
                            "edit" to it.edit
                        )
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        shoppingViewModel.itemRestrictions
            .onEach {
                // Chooses between the two alerts. A full-day restriction gives the
                // cannot-buy-in-app alert, and any other restriction gives the until-time alert
                // with the next available time string.
                if (it.fullDay()) {
                    showFullDayItemRestrictionAlert()
                } else {
                    showTimeRestrictionAlert(it.getNextAvailableTime())
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        shoppingViewModel.modifierList
            .onEach {
                // An empty list opens nothing. The list is converted to an array so it can be put
                // into the bundle.
                if (it.isNotEmpty()) {
                    navigateSafe(
                        R.id.showProductCardModifierListBottomSheet,
                        bundleOf("modifierProducts" to it.toTypedArray())
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission shows the same item-not-found alert. The emitted value is not read.
        shoppingViewModel.itemNotFound
            .onEach {
                val error = GeneralSkipError(
                    title = getString(R.string.skip_mco_item_not_found),
                    message = getString(R.string.skip_mco_no_item_found_for_that_selection),
                    instructions = getString(R.string.skip_mco_select_a_different_item_or_ask_clerk_for_assistance),
                    button = getString(R.string.skip_mco_okay)
                )
                navigateSafe(
                    R.id.showErrorAlert,
                    bundleOf("error" to error)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        shoppingViewModel.currentOptionalCoupon.onEach {
            // The coupon sheet uses navigate directly, unlike the other screens here that go
            // through navigateSafe. A product card still open under it is closed first: the card's
            // own pop is skipped once the sheet is on top, so it would come back after the offer.
            it?.let { coupon ->
                findNavController().navigate(
                    R.id.global_showOptionalCouponBottomSheet,
                    bundleOf("coupon" to coupon),
                    NavOptions.Builder().setPopUpTo(R.id.productcardbottomsheet, true).build()
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // SDK-wide trip data, not a view model. A null trip passes a null cart, and the cart
        // screens below are then left alone.
        SkipSDK.shoppingTripData.onEach { trip ->
            updateCartData(trip?.cart)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Coupon application only moves the loader. Errors open no alert here.
        shoppingViewModel
            .applyingCoupons
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Updates the cart badge and picks a screen from the cart status. Examples: itemCount.total of
     * 3 gives "3"; a null cart or a null itemCount gives the string "null", because toString() on
     * a null receiver returns that text.
     */
    private fun updateCartData(cart: SkipCart?) {
        cartCountNumber?.text = cart?.itemCount?.total.toString()

        // Each emission is checked again, so every update that carries one of these statuses asks
        // for the matching navigation.
        when (cart?.status) {
            SkipCartStatus.DECLINED -> {
                navigateSafe(
                    ShoppingTripMainFragmentDirections.showPaymentDeclinedAlert()
                )
            }
            SkipCartStatus.VOIDED, SkipCartStatus.VOIDED_GC -> {
                if (SkipSDKSettings.showNearbyStores) {
                }
            }
            // Covers the assistance, audit and age statuses, each in its plain and third-party
            // form.
            SkipCartStatus.REQUESTED_ASSISTANCE,
            SkipCartStatus.REQUESTED_ASSISTANCE_THIRD_PARTY,
            SkipCartStatus.NEEDS_AUDIT,
            SkipCartStatus.NEEDS_AUDIT_THIRD_PARTY,
            SkipCartStatus.AGE_RESTRICTED,
            SkipCartStatus.AGE_RESTRICTED_THIRD_PARTY -> {
                // Order-ahead carts in these statuses first reload the active order-ahead list and
                // then leave the trip. Every other cart opens the see-clerk-to-checkout alert.
                if (cart.isOrderAheadCart()) {
                    activeOrderAheadOrderViewModel.loadActiveOrderAheadCarts()
                    if (SkipSDKSettings.showNearbyStores) {
                        // inclusive = false pops back to the stores map and keeps the map itself
                        // on screen.
                        findNavController().popBackStack(
                            R.id.storesMapFragmentSkip,
                            false
                        )
                    } else {
                        navigateSafe(
                            ShoppingTripMainFragmentDirections.showOrderAheadOrderPlacedScreen(
                                SkipSDK.currentCart
                            )
                        )
                    }
                } else {
                    navigateSafe(
                        ShoppingTripMainFragmentDirections.showSeeClerkToCheckoutAlert()
                    )
                }
            }
            // The completion screen gets SkipSDK.currentCart, not the cart passed into this
            // method.
            SkipCartStatus.TENDERED, SkipCartStatus.TENDERED_THIRD_PARTY -> {
                navigateSafe(
                    ShoppingTripMainFragmentDirections.showOrderCompleteScreen(SkipSDK.currentCart)
                )
            }
            else -> {}
        }
    }

    /**
     * Alert for an item that can never be bought in the app, sent to the shared error alert
     * destination.
     */
    private fun showFullDayItemRestrictionAlert() {
        val error = GeneralSkipError(
            title = getString(R.string.skip_mco_item_unavailable),
            message = getString(R.string.skip_mco_this_item_cannot_be_purchased_using_the_app),
            instructions = getString(R.string.skip_mco_take_to_register_to_purchase),
            button = getString(R.string.skip_mco_okay)
        )

        navigateSafe(
            R.id.showErrorAlert,
            bundleOf("error" to error)
        )
    }

    /**
     * endTime is formatted into the message resource as its argument, so the alert text names when
     * the item becomes available.
     */
    private fun showTimeRestrictionAlert(endTime: String) {
        val error = GeneralSkipError(
            title = getString(R.string.skip_mco_item_restricted),
            message = getString(R.string.skip_mco_this_item_cannot_be_purchased_until_time, endTime),
            instructions = getString(R.string.skip_mco_take_item_to_register_if_you_have_questions),
            button = getString(R.string.skip_mco_okay)
        )

        navigateSafe(
            R.id.showErrorAlert,
            bundleOf("error" to error)
        )
    }

    /**
     * Add, update and delete results all go to one handler, so any successful change to the saved
     * cards reloads the connected card.
     */
    private fun initializePaymentMethodListener() {
        paymentMethodViewModel
            .paymentMethodAdd
            .onEach { maybeReloadConnectedCard(responseResource = it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        paymentMethodViewModel
            .paymentMethodUpdate
            .onEach { maybeReloadConnectedCard(responseResource = it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        paymentMethodViewModel
            .paymentMethodDelete
            .onEach { maybeReloadConnectedCard(responseResource = it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only SUCCESS triggers a reload. LOADING and ERROR states are ignored, and this fragment
     * neither shows the loader for them nor reports their errors.
     */
    private fun maybeReloadConnectedCard(responseResource: ResourceSkip<PaymentMethodResponseSkip>) {
        when (responseResource.status) {
            ResourceStatus.SUCCESS -> {
                shoppingViewModel.loadConnectedPaymentMethod()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Saves the tab id that the controller observer last recorded, so onViewCreated can select the
     * same tab after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(bottomNavSelectedItemIdKey, bottomNavSelectedItemId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Turns the scanner on only for the listed shopping destinations. Any other destination, such
     * as the cart tab's screens, turns it off.
     */
    private val scannerDestinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.shoppingTripMainFragment,
            R.id.scanShoppingFragmentSkip,
            R.id.categoriesShoppingFragment,
            R.id.categoriesBreadcrumbListFragment,
            R.id.searchShoppingFragmentSkip,
            R.id.recentsShoppingFragmentSkip,
            R.id.favoritesShoppingFragmentSkip -> {
                shoppingViewModel.scannerEnabled = true
            }
            else -> {
                shoppingViewModel.scannerEnabled = false
            }
        }
    }

    /**
     * Order matters here. The menu is inflated first, then the saved tab is selected and the
     * per-tab graphs are attached, and only then is favorites removed and the cart bubble added.
     */
    private fun setupBottomNavBar() {
        setupMenuItems()

        // One navigation graph per tab, each hosted in bottom_nav_container through the child
        // fragment manager.
        val navGraphIds = listOf(
            R.navigation.categories,
            R.navigation.search,
            R.navigation.scan,
            R.navigation.recents,
            R.navigation.favorites,
            R.navigation.cart
        )

        bottomNavigationView?.selectedItemId = bottomNavSelectedItemId
        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.bottom_nav_container,
            backButtonBehaviour = BackButtonBehaviour.POP_HOST_FRAGMENT,
            firstItemId = bottomNavSelectedItemId,
            intent = requireActivity().intent
        )

        // Whenever the selected controller changes, update the cart tab state.
        controller?.observe(viewLifecycleOwner) { navController ->
            // Set the bottom nav selected item Id, so that we can restore this back
            // when recreating the view.
            bottomNavSelectedItemId = navController.graph.id
            // The cart tab shows the spacer and the selected cart icon. Every other tab removes
            // the spacer and shows the unselected icon.
            if (bottomNavSelectedItemId == R.id.cart) {
                actionLayoutCartScreenSpace?.show()
                cartBottomTabIcon?.let { Glide.with(this).load(R.drawable.cart_icon_selected).into(it) }
            } else {
                actionLayoutCartScreenSpace?.remove()
                cartBottomTabIcon?.let { Glide.with(this).load(R.drawable.cart_icon_unselected).into(it) }
            }
            // Attaches the scanner listener to each controller that becomes selected.
            // NavController calls a newly added listener at once with its current destination, so
            // scannerEnabled is updated as soon as the tab changes.
            navController.addOnDestinationChangedListener(scannerDestinationListener)
        }

        // Anonymous shoppers have no favorites tab. It is removed after the graphs are set up.
        if (SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous) {
            bottomNavigationView?.menu?.removeItem(R.id.favorites)
        }

        // Setup the view for the cart item count
        val bottomNavigationMenuView = bottomNavigationView?.getChildAt(0) as BottomNavigationMenuView
        // Removing favorites shifts the cart tab one position earlier, so it is looked up at child
        // 3 instead of 4.
        val cartTab: View? = if(SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous) {
            bottomNavigationMenuView.getChildAt(3)
        } else {
            bottomNavigationMenuView.getChildAt(4)
        }
        // The safe cast yields null if that child is not an item view. The bubble is then not
        // attached, but cartCountNumber and the icon still point at its views.
        val itemView = cartTab as? BottomNavigationItemView
        // The bottom navigation view is passed as parent so the bubble gets layout params, but it
        // is attached to the cart tab just below, not to that parent.
        val cartBubbleView = LayoutInflater.from(context).inflate(R.layout.bottom_nav_cart_menu_icon, bottomNavigationView, false)
        cartCountNumber = cartBubbleView?.findViewById(R.id.cartItemCountText)
        cartBottomTabIcon = cartBubbleView?.findViewById(R.id.cartBottomTabIcon)
        itemView?.addView(cartBubbleView)
    }

    /**
     * Only SCAN_N_GO and ORDER_AHEAD replace the menu. Other trip types keep whatever menu the
     * layout declares.
     */
    private fun setupMenuItems() {
        when (args.shoppingTripType) {
            ShoppingTripType.SCAN_N_GO -> {
                setupScanNGoBottomNavigation()
            }
            ShoppingTripType.ORDER_AHEAD -> {
                setupOrderAheadBottomNavigation()
            }
            else -> {}
        }
    }

    /**
     * A successful help request tells the shopper a clerk was notified. A failure shows the
     * network error alert.
     */
    private fun initializeGeneralHelpListener() {
        val networkError = { errorResponse: ResponseError, statusCode: Int ->
            NetworkSkipError(
                title = "Uh Oh",
                errorResponse = errorResponse,
                statusCode = statusCode,
                dismissText = getString(R.string.skip_mco_okay)
            )
        }

        shoppingViewModel
            .generalHelpRequest
            .onEach {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                        navigateSafe(
                            ShoppingTripMainFragmentDirections.showClerkNotifiedOfAssistanceRequestAlert()
                        )
                    }
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        val error = networkError(it.errorResponse!!, it.statusCode!!)
                        navigateSafe(
                            R.id.showErrorAlert,
                            bundleOf("error" to error)
                        )
                    }
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Replaces the menu with the order-ahead tabs, then restyles every item with size 8 and the
     * bold app font. The scan-and-go version below differs only in the menu resource.
     */
    private fun setupOrderAheadBottomNavigation() {
        bottomNavigationView?.menu?.clear()
        bottomNavigationView?.inflateMenu(R.menu.menu_order_ahead_shopping_bottom_nav)
        bottomNavigationView?.menu?.apply {
            for (idx in 0 until size()) {
                getItem(idx).customSize(
                    size = 8,
                    typeface = SkipFont.bold(requireContext())
                )
            }
        }
    }

    private fun setupScanNGoBottomNavigation() {
        bottomNavigationView?.menu?.clear()
        bottomNavigationView?.inflateMenu(R.menu.menu_scan_and_go_shopping_bottom_nav)
        bottomNavigationView?.menu?.apply {
            for (idx in 0 until size()) {
                getItem(idx).customSize(
                    size = 8,
                    typeface = SkipFont.bold(requireContext())
                )
            }
        }
    }

    /**
     * Same choice the menus use: scan opens first for scan-and-go trips and categories for all
     * others.
     */
    private fun getFirstItemId() = if (args.shoppingTripType == ShoppingTripType.SCAN_N_GO) R.id.scan else R.id.categories
}
