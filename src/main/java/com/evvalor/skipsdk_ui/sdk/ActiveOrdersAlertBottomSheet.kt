/*
 * Shows an alert bottom sheet with the configured program name and two buttons, "view active
 * orders" and "start new order". What each button and a cancel do depends on
 * `SkipSDKSettings.showNearbyStores`. The view binding exists only between `onCreateView` and
 * `onDestroyView`.
 */
package com.evvalor.skipsdk_ui.sdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.BottomSheetActiveOrdersAlertBinding
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings

class ActiveOrdersAlertBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; null outside that window.
     */
    private var _binding: BottomSheetActiveOrdersAlertBinding? = null

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetActiveOrdersAlertBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Comes from the SDK config each time the view is created, so the text follows the current
        // `introType`.
        binding.programNameText.text = SkipSDKSettings.config.introType.programName

        binding.viewActiveOrdersButton.setOnClickListener {
            // `shouldExit` is the negation of `showNearbyStores`, so it is true when nearby stores
            // are hidden.
            navigateSafe(
                ActiveOrdersAlertBottomSheetDirections.showActiveOrdersList(
                    shouldExit =
                    !SkipSDKSettings.showNearbyStores
                )
            )
        }

        binding.startNewOrderButton.setOnClickListener {
            // With nearby stores shown, dismissing reveals the screen underneath. Otherwise the
            // base activity loads store details, and the safe call skips this when no activity is
            // set.
            if(SkipSDKSettings.showNearbyStores)
               dismiss()
            else
                SkipUISDK.skipSDKBaseActivity?.loadStoreDetailsBeforeStartingCart()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel (back press or outside tap) leaves the SDK only when nearby stores are hidden.
        if(!SkipSDKSettings.showNearbyStores) SkipUISDK.exitSkip(false)
    }
}
