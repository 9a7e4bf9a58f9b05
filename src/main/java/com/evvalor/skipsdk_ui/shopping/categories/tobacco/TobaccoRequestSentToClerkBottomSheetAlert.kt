/*
 * Shows a fully expanded bottom sheet telling the shopper that a tobacco request was sent to the
 * clerk. Its layout is inflated in onCreateView and its two buttons are looked up in
 * onViewCreated; each button just closes the sheet by popping the navigation back stack.
 */
package com.evvalor.skipsdk_ui.shopping.categories.tobacco

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.navigation.fragment.findNavController

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek

class TobaccoRequestSentToClerkBottomSheetAlert : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    /**
     * These are nullable because the views exist only after onViewCreated assigns them.
     */
    private var continueShoppingButton: Button? = null
    private var pickUpNowButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_tobacco_request_sent_to_clerk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        continueShoppingButton = view.findViewById(R.id.continueShoppingButton)
        pickUpNowButton = view.findViewById(R.id.pickUpNowButton)
        initializeButtons()
    }

    /**
     * Both listeners do the same thing, so either button returns to the previous destination.
     */
    private fun initializeButtons() {

        continueShoppingButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        pickUpNowButton?.setOnClickListener {
            findNavController().popBackStack()
        }

    }

}
