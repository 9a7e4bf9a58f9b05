/*
 * Binding adapter that loads a URL into an ImageView with Picasso and shows a dark gray
 * placeholder until the image arrives.
 */
package com.p97.phillips.ui.bindingadapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

object FullImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("fullImageUrl")
    fun ImageView?.loadImage(imageUrl: String?) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(android.R.color.darker_gray)
            .into(this)
    }
}
