/*
 * Shows a bottom sheet built from a fixed layout whose one button closes it. onCreateView inflates
 * the layout, then onViewCreated finds the button and attaches a click handler that pops the back
 * stack.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R

class ClerkNotifiedOfAssistanceRequestBottomSheet : BottomSheetDialogFragment() {
    /**
     * Nullable because it is assigned only once the view exists, in onViewCreated.
     */
    private var greatButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_clerk_notified_for_assistance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        greatButton = view.findViewById(R.id.greatButton)
        initializeGreatButton()
    }

    private fun initializeGreatButton() {
        greatButton?.setOnClickListener { findNavController().popBackStack() }
    }
}
