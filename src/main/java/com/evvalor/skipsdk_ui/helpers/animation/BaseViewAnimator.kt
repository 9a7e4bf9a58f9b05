package com.evvalor.skipsdk_ui.helpers.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.animation.Interpolator

/**
 * Base of the view animations played through [YoYo]: a subclass adds its animators to
 * [animatorAgent] in [prepare]; [animate] resets the target and plays them together.
 */
abstract class BaseViewAnimator {

    /**
     * One set per animator instance. Listeners added to it stay, so each play through YoYo on the
     * same instance adds another.
     */
    var animatorAgent: AnimatorSet? = AnimatorSet()
        private set

    var duration: Long = DURATION
        private set

    protected abstract fun prepare(target: View?)

    fun setTarget(target: View?): BaseViewAnimator {
        // Reset first, so prepare builds its animators from the untransformed view.
        reset(target)
        prepare(target)
        return this
    }

    fun animate() {
        // Duration is applied only at start, so setDuration may come after setTarget. Start delay
        // and interpolator go on the set at once.
        animatorAgent?.duration = duration
        animatorAgent?.start()
    }

    /** Puts the view back to its untransformed, opaque state. */
    fun reset(target: View?) {
        // With a null target there is nothing to reset.
        target ?: return
        target.alpha = 1f
        target.scaleX = 1f
        target.scaleY = 1f
        target.translationX = 0f
        target.translationY = 0f
        target.rotation = 0f
    }

    fun setDuration(duration: Long): BaseViewAnimator {
        this.duration = duration
        return this
    }

    fun setStartDelay(delay: Long): BaseViewAnimator {
        animatorAgent?.startDelay = delay
        return this
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener): BaseViewAnimator {
        animatorAgent?.addListener(listener)
        return this
    }

    fun setInterpolator(interpolator: Interpolator?): BaseViewAnimator {
        animatorAgent?.interpolator = interpolator
        return this
    }

    fun cancel() {
        animatorAgent?.cancel()
    }

    val isRunning: Boolean
        get() = animatorAgent?.isRunning == true

    companion object {
        const val DURATION: Long = 1000
    }
}
