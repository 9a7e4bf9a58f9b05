/*
 * Base dialog fragment that, on each resume, makes its dialog fill the window over a nearly opaque
 * tinted background and stops outside touches from closing it.
 */
package com.evvalor.skipsdk_ui.helpers

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.evvalor.skipsdk_ui.R

open class SemiTransparentFragment : DialogFragment() {

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            this@SemiTransparentFragment.context?.let {
                val transparentY = ColorDrawable(ContextCompat.getColor(it, R.color.skip_mco_color_on_primary_light))
                // An alpha of 245 out of 255 keeps about 96% opacity, and with no context the
                // background is left unchanged.
                transparentY.alpha = 245
                window?.setBackgroundDrawable(transparentY)
            }
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        super.onResume()
    }
}
