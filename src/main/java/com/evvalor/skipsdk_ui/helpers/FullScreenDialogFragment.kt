package com.evvalor.skipsdk_ui.helpers

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evvalor.skipsdk_ui.R

/**
 * Dialog destination that covers the whole screen like a page: no title, the SDK theme (so its
 * window background) and a window as large as the screen; the subclass supplies the view.
 */
open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_SkipMCO)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from here on, so sizing it earlier would have nothing to
        // act on.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
