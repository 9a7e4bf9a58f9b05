/*
 * Builds a bottom sheet dialog that opens fully expanded and has no peek height. It closes itself
 * whenever it collapses, so it is either fully shown or gone. Subclasses reach the sheet's
 * behaviour through bottomSheetBehavior once the dialog has been built.
 */
package com.evvalor.skipsdk_ui.helpers

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ExpandedBottomSheetDialogFragmentWithoutPeek : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateDialog runs, and is replaced each time a new dialog is built.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's theme, so subclasses that override getTheme style the dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With peek height 0, a collapsed sheet has no height, which is why a collapse is treated
        // as a close below.
        dialog.behavior.peekHeight = 0
        bottomSheetBehavior = dialog.behavior
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down ends in COLLAPSED. Dismissing here closes the dialog
                // rather than leaving an invisible sheet on screen.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dialog.dismiss()
                }
            }
        })
        return dialog
    }
}
