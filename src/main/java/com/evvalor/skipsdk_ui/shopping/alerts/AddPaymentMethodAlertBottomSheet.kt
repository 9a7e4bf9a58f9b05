package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.evvalor.skipsdk_ui.databinding.BottomSheetAddPaymentMethodAlertBinding
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import model.SkipSDKShopperType

/**
 * Shown when the shopper checks out without a payment method: adding one goes through the SDK's
 * add card options for its own shoppers, and through the host app for the others.
 */
class AddPaymentMethodAlertBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    private var _binding: BottomSheetAddPaymentMethodAlertBinding? = null

    // Valid between onCreateView and onDestroyView only.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddPaymentMethodAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerLayout.setBackButtonClickListener {
            // Closes only this sheet and returns to the screen that opened it.
            findNavController().popBackStack()
        }

        binding.addCardButton.setOnClickListener {
            // Only the SDK's own shoppers get the SDK's add-card options.
            if (SkipSDKSettings.config.shopperType == SkipSDKShopperType.skip_shopper) {
                navigateSafe(AddPaymentMethodAlertBottomSheetDirections.showAddCardOptionsBottomSheet())
            } else {
                // Other shoppers add the payment method in the host app. If no callbacks are set,
                // the sheet just closes.
                SkipSDKSettings.config.skipSDKCallbacks?.addNewPaymentMethodCalledFromSkipExperience()
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
