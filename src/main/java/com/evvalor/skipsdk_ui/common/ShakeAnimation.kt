package com.evvalor.skipsdk_ui.common

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shakes [view] sideways, for example a field left empty. The caller sets the duration and
 * starts the returned animator.
 */
@Suppress("FunctionName")
fun ShakeAnimation(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
