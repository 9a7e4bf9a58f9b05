/*
 * Shows a bottom sheet offering one optional coupon. It fills the title and savings text from the
 * coupon passed as a navigation argument, and sends the user's choice to the activity-scoped
 * ShoppingViewModel. Views are looked up once in onViewCreated. The text is then bound, both
 * buttons get click listeners, and a collector on the view model's current optional coupon keeps
 * the sheet in step. It closes the sheet when that value turns null and rebinds the text
 * otherwise. A button tap only calls the view model, so closing the sheet follows the view model's
 * coupon state rather than the tap.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OptionalCouponBottomSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so this sheet reads and changes the same shopping state as the
     * screens around it.
     */
    private val shoppingViewModel : ShoppingViewModel by activityViewModels()
    private val args: OptionalCouponBottomSheetArgs by navArgs()

    /**
     * These view references stay null until onViewCreated assigns them, which is why every use
     * below goes through a safe call.
     */
    private var couponTitle: TextView? = null
    private var couponSavings: TextView? = null
    private var doYouWantToApplyText: TextView? = null
    private var saveForLaterButton: Button? = null
    private var applyButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_optional_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        couponTitle = view.findViewById(R.id.couponTitle)
        couponSavings = view.findViewById(R.id.couponSavings)
        doYouWantToApplyText = view.findViewById(R.id.doYouWantToApplyText)
        saveForLaterButton = view.findViewById(R.id.saveForLaterButton)
        applyButton = view.findViewById(R.id.applyButton)

        // Binding once right away shows the coupon text before the flow has emitted anything.
        bindCouponData()
        initializeSaveForLaterButton()
        initializeOptionalCouponListener()
        initializeApplyButton()
    }

    private fun initializeOptionalCouponListener() {
        shoppingViewModel
            .currentOptionalCoupon
            .onEach {
                if (it == null) { // we went from an optional coupon to no coupon, so close the bottomsheet
                    dismiss()
                } else {
                    bindCouponData()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindCouponData() {
        // Text always comes from the navigation argument, not from the value the flow emitted.
        couponTitle?.text = args.coupon.title
        // The amount is formatted by makeValidCurrency and inserted into the string resource's
        // placeholder.
        couponSavings?.text = getString(R.string.skip_mco_savings_amount, args.coupon.amount.makeValidCurrency())
    }

    private fun initializeSaveForLaterButton() {
        saveForLaterButton?.setOnClickListener {
            shoppingViewModel.saveCouponForLater()
        }
    }

    private fun initializeApplyButton() {
        applyButton?.setOnClickListener {
            shoppingViewModel.applyOptionalCoupon()
        }
    }
}
