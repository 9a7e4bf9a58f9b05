/*
 * Shows a bottom sheet that sends the shopper to a clerk, choosing its title, instructions, ID
 * image and back button from the cart's status. Once the view exists it renders
 * SkipSDK.currentCart, then collects two flows for the view's lifetime. Trip-data updates
 * re-render the layout, and the view model's unready-cart status drives the loader, closes the
 * sheet or opens an error alert. When the back button is shown it calls unreadyCart, whose result
 * comes back through that status flow.
 */
package com.evvalor.skipsdk_ui.shopping.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipCart
import model.SkipCartStatus

class SeeClerkBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * Scoped to the hosting activity, so unreadyCart calls and unreadyCartStatus emissions go
     * through the same instance the activity's other fragments use.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    /**
     * The view fields are null until onViewCreated binds them, and every update reaches them
     * through ?. calls, so an update made before binding has no effect.
     */
    private var seeClerkTitle: TextView? = null
    private var seeClerkInstructions: TextView? = null
    private var idCheckImage: ImageView? = null
    private var headerLayout: ShoppingBottomSheetHeaderLayout? = null
    private var loader: LoaderSkip? = null
    private var yourReceiptWillBeReadySoonText: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_checkout_in_process_clerk, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        seeClerkTitle = view.findViewById(R.id.seeClerkTitle)
        seeClerkInstructions = view.findViewById(R.id.seeClerkInstructions)
        idCheckImage = view.findViewById(R.id.idCheckImage)
        headerLayout = view.findViewById(R.id.headerLayout)
        loader = view.findViewById(R.id.loader)
        yourReceiptWillBeReadySoonText = view.findViewById(R.id.yourReceiptWillBeReadySoon)
        // Renders the cart already held by SkipSDK so the sheet has content before the flow emits.
        // It must run after the findViewById calls, or every ?. update would do nothing.
        updateSeeClerkAlertLayout(SkipSDK.currentCart)
        initializeUnreadyCartListener()
        initializeCartListener()
    }

    private fun initializeUnreadyCartListener() {
        // Collected in viewLifecycleOwner's scope, so collection ends when the view is destroyed.
        shoppingViewModel.unreadyCartStatus.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    // SUCCESS means the unready request finished, so the sheet closes.
                    dismiss()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // ERROR emissions must carry both errorResponse and statusCode, because the !!
                    // operators throw if either is null.
                    val bundle = bundleOf(
                        "error" to NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(
                        R.id.showErrorAlert, bundle
                    )
                }
                ResourceStatus.LOADING -> {
                    // The loader stays visible until a SUCCESS or ERROR emission hides it.
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCartListener() {
        SkipSDK.shoppingTripData.onEach {
            // Null trip data, or a trip without a cart, leaves the last rendering unchanged.
            it?.let { shoppingTripData ->
                shoppingTripData.cart?.let {
                    updateSeeClerkAlertLayout(it)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Three status pairs (audit, assistance, age check) hide the receipt text and turn on the
     * unready back button. Of those, only the age-check pair shows the ID image.
     */
    private fun updateSeeClerkAlertLayout(it: SkipCart) {
        when (it.status) {
            SkipCartStatus.NEEDS_AUDIT, SkipCartStatus.NEEDS_AUDIT_THIRD_PARTY -> {
                idCheckImage?.hide()
                seeClerkTitle?.text = getString(R.string.skip_mco_see_a_clerk_for_a_quick_review)
                seeClerkInstructions?.text =
                    getString(R.string.skip_mco_orders_are_randomly_selected_for_a_brief_confirmation)
                setBackButtonToUnreadyCart()
                yourReceiptWillBeReadySoonText?.hide()
            }
            SkipCartStatus.REQUESTED_ASSISTANCE, SkipCartStatus.REQUESTED_ASSISTANCE_THIRD_PARTY -> {
                idCheckImage?.hide()
                seeClerkTitle?.text = getString(R.string.skip_mco_see_a_clerk_for_assistance)
                seeClerkInstructions?.text = getString(R.string.skip_mco_ask_to_see_skip_clerk)
                setBackButtonToUnreadyCart()
                yourReceiptWillBeReadySoonText?.hide()
            }
            SkipCartStatus.AGE_RESTRICTED, SkipCartStatus.AGE_RESTRICTED_THIRD_PARTY -> {
                idCheckImage?.show()
                seeClerkTitle?.text = getString(R.string.skip_mco_see_a_clerk_to_verify_id)
                seeClerkInstructions?.text =
                    getString(R.string.skip_mco_use_the_id_check_lane_for_faster_service)
                setBackButtonToUnreadyCart()
                yourReceiptWillBeReadySoonText?.hide()
            }
            // This branch leaves idCheckImage as the previous status set it. The back button gets
            // an empty listener and is hidden, so the cart can no longer be unreadied here.
            SkipCartStatus.CLERK_ASSISTING, SkipCartStatus.CLERK_ASSISTING_THIRD_PARTY -> {
                seeClerkTitle?.text = getString(R.string.skip_mco_clerk_is_finalizing_your_order)
                seeClerkInstructions?.text =
                    getString(R.string.skip_mco_please_wait_while_the_clerk_is_finalizing_your_order)
                yourReceiptWillBeReadySoonText?.show()
                headerLayout?.setBackButtonClickListener {
                    // Do nothing
                }
                headerLayout?.hideBackButton()
            }
            else -> {
                // Any other status closes the sheet. Because onViewCreated also calls this method,
                // the sheet can close right after it opens.
                dismiss()
            }
        }
    }

    private fun setBackButtonToUnreadyCart() {
        // The click only sends the request, and its outcome reaches the sheet through
        // initializeUnreadyCartListener.
        headerLayout?.setBackButtonClickListener {
            shoppingViewModel.unreadyCart()
        }
        headerLayout?.showBackButton()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping outside does not close the sheet, so it closes only through dismiss calls.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
