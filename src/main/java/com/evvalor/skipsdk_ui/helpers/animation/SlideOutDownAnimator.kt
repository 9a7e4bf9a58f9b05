/*
 * Fades a view out while translating it down by parent height minus its top, e.g. 1000 − 600 =
 * 400, leaving its top at the parent's bottom edge.
 */
package com.evvalor.skipsdk_ui.helpers.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

class SlideOutDownAnimator : BaseViewAnimator() {
    override fun prepare(target: View?) {
        val rootView = target?.parent as ViewGroup
        val distance = rootView.height - target.top
        animatorAgent?.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, distance.toFloat())
        )
    }

}
