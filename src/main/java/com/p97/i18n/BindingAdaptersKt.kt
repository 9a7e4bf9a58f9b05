/*
 * Data-binding adapters for the boolean translate attribute, overloaded by widget type so binding
 * picks the most specific one; when true, each replaces the widget's current strings with
 * getLocalizedString of that string, and when false nothing changes.
 */
@file:JvmName("BindingAdaptersKt")

package com.p97.i18n

import android.text.SpannableStringBuilder
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

@BindingAdapter("translate")
fun translate(view: TextInputLayout, translate: Boolean) {
    if (translate) {
        // The null checks matter because toString on a null CharSequence gives the text "null",
        // which would then be looked up as a key.
        if (view.hint != null)
            view.hint = getLocalizedString(view.hint.toString())
        if (view.helperText != null)
            view.helperText = getLocalizedString(view.helperText.toString())
    }
}

@BindingAdapter("translate")
fun translate(view: TextView, translate: Boolean) {
    if (translate) {
        view.text?.let { view.text = getLocalizedString(it.toString()) }
        view.hint?.let { view.hint = getLocalizedString(it.toString()) }
    }
}

@BindingAdapter("translate")
fun translate(view: AutoCompleteTextView, translate: Boolean) {
    if (translate) {
        view.text?.apply {
            // The text of an AutoCompleteTextView is typed Editable, so a String can't be
            // assigned; setText with a SpannableStringBuilder carries the translated value
            // instead.
            view.setText(SpannableStringBuilder(getLocalizedString(toString())))
        }
        view.hint?.let { view.hint = getLocalizedString(it.toString()) }
    }
}

@BindingAdapter("translate")
fun translate(view: Toolbar, translate: Boolean) {
    if (translate) {
        if (view.title != null)
            view.title = getLocalizedString(view.title.toString())
        // Menu item titles are translated as well, skipping untitled items; only items present in
        // the menu when the adapter runs are covered.
        view.menu.iterator().forEach {
            val title = it.title
            if (title != null)
                it.title = getLocalizedString(title.toString())
        }
    }
}
