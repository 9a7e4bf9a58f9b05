package com.evvalor.skipsdk_ui.helpers.animation

/**
 * The view animations [YoYo] can play, each naming its animator class.
 */
enum class Techniques(private val animatorClass: Class<out BaseViewAnimator>) {
    SlideInUp(SlideInUpAnimator::class.java),
    SlideOutDown(SlideOutDownAnimator::class.java);

    /**
     * Each animator class needs a no-argument constructor, and every call builds a new instance.
     */
    fun getAnimator(): BaseViewAnimator = animatorClass.getDeclaredConstructor().newInstance()
}
