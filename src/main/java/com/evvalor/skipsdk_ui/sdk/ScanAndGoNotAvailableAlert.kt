/*
 * Shows a bottom sheet telling the shopper that scan-and-go checkout cannot be used right now and
 * when it opens again. The store passed as a navigation argument supplies the hours. onViewCreated
 * binds the three views first, then fills the title from the configured program name and the
 * instructions from the next opening after the current instant. Tapping okay pops the sheet off
 * the back stack, and the dismissal that follows ends the SKIP flow in onDismiss.
 */
package com.evvalor.skipsdk_ui.sdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.getNextAvailableDateTime
import com.evvalor.skipshopper.SkipSDK.helper.getOpenTimeAmPm

import kotlinx.datetime.Clock

class ScanAndGoNotAvailableAlert : ExpandedBottomSheetDialogFragmentWithoutPeek() {
    /**
     * Built lazily on first read, which happens in initializeNotAvailableInstructions, by
     * rebuilding ScanAndGoNotAvailableAlertArgs from the fragment's arguments. A missing or null
     * store throws at that point.
     */
    private val args: ScanAndGoNotAvailableAlertArgs by navArgs()

    /**
     * These references stay null until onViewCreated assigns them, so the safe calls in the
     * initializers do nothing if run earlier.
     */
    private var notAvailableTitle: TextView? = null
    private var notAvailableInstructions: TextView? = null
    private var okayButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_scan_and_go_not_available_alert, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notAvailableTitle = view.findViewById(R.id.notAvailableTitle)
        notAvailableInstructions = view.findViewById(R.id.notAvailableInstructions)
        okayButton = view.findViewById(R.id.okayButton)
        initializeTitleText()
        initializeNotAvailableInstructions()
        initializeOkayButton()
    }

    private fun initializeTitleText(){
        notAvailableTitle?.text = getString(R.string.skip_mco_scan_and_go_not_available_at_this_time,
            SkipSDKSettings.config.introType.programName)
    }

    private fun initializeNotAvailableInstructions(){
        // The store's hours and the current instant give the next available datetime, and
        // getOpenTimeAmPm turns that into the text for the string's placeholder.
        notAvailableInstructions?.text = getString(R.string.skip_mco_in_store_mobile_checkout_will_be_available,
            getOpenTimeAmPm(getNextAvailableDateTime(args.store.storeHours, Clock.System.now())))
    }

    /**
     * Any dismissal, whether by the button, a swipe or back, ends the SKIP flow through
     * exitSkip(false); the activity being recreated does not.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SkipUISDK.exitSkip(false)
    }

    private fun initializeOkayButton(){
        okayButton?.setOnClickListener {
            // Popping a dialog destination dismisses the sheet, which leads into onDismiss.
            findNavController().popBackStack()
        }
    }

}
