/*
 * Builds a dialog that fills the screen, has a transparent background and lays out behind the
 * system bars. onCreateDialog makes an empty full-size RelativeLayout as content, requests
 * edge-to-edge layout in a way that depends on the API level, and sets up the dialog window before
 * returning it. Translation and dismissal on navigation come from the base class.
 */
package com.p97.base.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.p97.base.R

open class FullScreenDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // From API 30 the activity's window stops fitting system windows; below that, legacy
            // flags on the container request layout behind the status and navigation bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.setDecorFitsSystemWindows(false)
            } else {
                systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }

        return Dialog(requireContext(), R.style.AppTheme_FullScreenDialog).apply {
            window?.run {
                // The window pans rather than resizes when the keyboard opens, so the full-screen
                // size is kept.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // requestFeature must run before setContentView, or the window throws.
                requestFeature(Window.FEATURE_NO_TITLE)
                setContentView(container)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
