/*
 * Fades a view in while sliding it up: translationY runs from parent height minus the view's top,
 * which puts it just below the parent's bottom edge, to 0.
 */
package com.evvalor.skipsdk_ui.helpers.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

class SlideInUpAnimator : BaseViewAnimator() {
    override fun prepare(target: View?) {
        val rootView = target?.parent as ViewGroup
        val distance = rootView.height - target.top
        animatorAgent?.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(target, "translationY", distance.toFloat(), 0f)
        )
    }

}
