/*
 * Shows content as a bottom sheet that opens fully expanded: onCreateDialog sets the peek height
 * to the display height, then onStart stretches the sheet's container to full height.
 */
package com.evvalor.skipsdk_ui.helpers

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        dialog.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // If the window manager is null the metrics stay zero, which gives a peek height of
            // zero.
            behavior.peekHeight = displayMetrics.heightPixels

        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // requireView throws when the fragment has no view, and a parent that is not a ViewGroup
        // skips the resize.
        val parent = this.requireView().parent as? ViewGroup ?: return

        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

}
