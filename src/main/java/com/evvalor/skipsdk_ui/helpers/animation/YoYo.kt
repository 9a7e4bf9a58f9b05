/*
 * Builds and plays one view animation. with() wraps a Techniques animator, or one the caller
 * gives, in an AnimationComposer, whose setters record the duration, delay and callbacks. playOn()
 * copies these into a YoYo, which prepares the target, applies the settings, hooks up the
 * callbacks and starts the AnimatorSet. The returned YoYoString lets the caller check that run or
 * stop it.
 */
package com.evvalor.skipsdk_ui.helpers.animation

import android.animation.Animator
import android.view.View

/**
 * Plays a [Techniques] animation on a view:
 * `YoYo.with(Techniques.SlideInUp).duration(250).onStart { }.onEnd { }.playOn(view)`.
 */
class YoYo private constructor(composer: AnimationComposer) {

    private val animator: BaseViewAnimator = composer.animator
    private val duration: Long = composer.duration
    private val delay: Long = composer.delay
    private val onStart: ((Animator) -> Unit)? = composer.onStart
    private val onEnd: ((Animator) -> Unit)? = composer.onEnd
    private val target: View? = composer.target

    private fun play(): BaseViewAnimator {
        // setTarget resets the view before the subclass adds its animators, so the animation
        // starts from zero offsets and full opacity.
        animator.setTarget(target)
        animator.setDuration(duration).setStartDelay(delay)
        animator.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke(animation)
            }

            // Cancel and repeat are ignored here. A cancelled AnimatorSet still reports
            // onAnimationEnd, so onEnd also runs after stop().
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.animate()
        return animator
    }

    class AnimationComposer internal constructor(internal val animator: BaseViewAnimator) {
        /**
         * Stays 1000 ms when duration() is never called.
         */
        internal var duration: Long = BaseViewAnimator.DURATION
        internal var delay: Long = 0
        internal var onStart: ((Animator) -> Unit)? = null
        internal var onEnd: ((Animator) -> Unit)? = null
        internal var target: View? = null

        fun duration(duration: Long): AnimationComposer {
            this.duration = duration
            return this
        }

        fun delay(delay: Long): AnimationComposer {
            this.delay = delay
            return this
        }

        fun onStart(callback: (Animator) -> Unit): AnimationComposer {
            onStart = callback
            return this
        }

        fun onEnd(callback: (Animator) -> Unit): AnimationComposer {
            onEnd = callback
            return this
        }

        /** Starts the animation on [target] (nothing happens for a null view). */
        fun playOn(target: View?): YoYoString? {
            // A null view returns null before any YoYo is built, so nothing starts and no callback
            // runs.
            target ?: return null
            this.target = target
            return YoYoString(YoYo(this).play(), target)
        }
    }

    /** A started animation, which can be stopped. */
    class YoYoString internal constructor(private val animator: BaseViewAnimator, private val target: View) {
        val isRunning: Boolean get() = animator.isRunning

        fun stop(reset: Boolean = true) {
            animator.cancel()
            // With reset set to false, the view stays wherever the cancelled animation left it,
            // for example halfway through a slide.
            if (reset) animator.reset(target)
        }
    }

    companion object {
        fun with(technique: Techniques): AnimationComposer = AnimationComposer(technique.getAnimator())

        fun with(animator: BaseViewAnimator): AnimationComposer = AnimationComposer(animator)
    }
}
