/*
 * Shows a bottom sheet saying the configured program is not available at this store. It reuses the
 * scan-and-go alert's layout through view binding but sets only the title. Tapping okay dismisses
 * the sheet, and onDismiss then ends the SKIP flow with exitSkip(false).
 */
package com.evvalor.skipsdk_ui.sdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.BottomSheetScanAndGoNotAvailableAlertBinding
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings

class ServiceNotAvailableAtThisStoreAlertSkip: ExpandedBottomSheetDialogFragmentWithoutPeek() {
    private var _binding: BottomSheetScanAndGoNotAvailableAlertBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Reading it outside that
     * window throws NullPointerException.
     */
    private val binding: BottomSheetScanAndGoNotAvailableAlertBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetScanAndGoNotAvailableAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The instructions view from the shared layout is left with whatever text the layout gives
        // it.
        binding.notAvailableTitle.text =
            getString(
                R.string.skip_mco_program_is_not_currently_available,
                SkipSDKSettings.config.introType.programName
            )

        binding.okayButton.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * The super call is left out, so only exitSkip(false) runs here, unless the activity is being
     * recreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        SkipUISDK.exitSkip(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }
}
