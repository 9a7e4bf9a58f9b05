/*
 * Shows a bottom sheet of extra actions for one product card: close it, ask for general
 * assistance, or request a price review of the cart item received as a navigation argument.
 * onViewCreated looks up the views first, then attaches click listeners and two flow collectors
 * bound to the view lifecycle. The assistance button only triggers the shared activity-scoped
 * ShoppingViewModel, whose generalHelpRequest flow drives the loader and, on success, the move to
 * the clerk-notified sheet. The store flow decides on each emission whether the price review
 * button stays visible.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.SkipPriceOverride

class ProductCardAdditionalOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment arguments through fromBundle, so the first access throws if
     * "product" is missing.
     */
    private val args: ProductCardAdditionalOptionsBottomSheetArgs by navArgs()

    /**
     * Scoped to the activity, so the help request state and the store are shared with other
     * fragments of the same activity.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    /**
     * View references stay null until onViewCreated assigns them; every use goes through ?. and
     * does nothing while they are null.
     */
    private var closeButton: TextView? = null
    private var requestAssistanceButton: Button? = null
    private var requestPriceReviewButton: Button? = null
    private var loader: LoaderSkip? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_product_card_additional_options,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton = view.findViewById(R.id.closeText)
        requestAssistanceButton = view.findViewById(R.id.askForAssistanceButton)
        requestPriceReviewButton = view.findViewById(R.id.requestPriceReviewButton)
        loader = view.findViewById(R.id.loader)

        // The views must be assigned before these calls, otherwise the listeners would attach to
        // null and silently never fire.
        initializeCloseButton()
        initializeRequestAssistanceButton()
        initializeRequestPriceReviewButton()
        initializeHelpRequestListener()
        initializeStoreListener()
    }

    private fun initializeCloseButton() {
        closeButton?.setOnClickListener {
            // Posting defers the pop until the current click dispatch has finished; if the view is
            // already gone, view is null and nothing is posted.
            view?.post {
                findNavController().popBackStack()
            }
        }
    }

    private fun initializeStoreListener() {
        // Collection stops when the view lifecycle is destroyed, so emissions after the sheet
        // closes touch no views.
        shoppingViewModel.store.onEach {
            // Either condition removes the button: a store that allows overrides still loses it
            // when the current cart is an order-ahead cart.
            if (it.priceOverride ==
                SkipPriceOverride.NOT_ALLOWED ||
                SkipSDK.currentCart.isOrderAheadCart()) {
                requestPriceReviewButton?.remove()
            } else {
                requestPriceReviewButton?.show()
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeHelpRequestListener() {
        shoppingViewModel.generalHelpRequest.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> loader?.show()
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    // Navigation happens only on SUCCESS, after the loader is hidden.
                    navigateSafe(
                        ProductCardAdditionalOptionsBottomSheetDirections.actionProductcardadditionaloptionsbottomsheetToClerknotifiedofassistancerequestbottomsheet()
                    )
                }
                // An error just hides the loader; this screen shows no message for it.
                ResourceStatus.ERROR -> loader?.hide()
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeRequestAssistanceButton() {
        requestAssistanceButton?.setOnClickListener {
            // No result is returned here; the outcome arrives through the generalHelpRequest
            // collector.
            shoppingViewModel.requestGeneralHelp()
        }
    }

    private fun initializeRequestPriceReviewButton() {
        requestPriceReviewButton?.setOnClickListener {
            // Forwards the same cart item this sheet was opened with.
            navigateSafe(
                ProductCardAdditionalOptionsBottomSheetDirections.actionProductcardadditionaloptionsbottomsheetToPricechangerequestbottomsheet(
                    args.product
                )
            )
        }
    }
}
