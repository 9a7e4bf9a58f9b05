package com.p97.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import java.util.Calendar
import java.util.Date

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/** The view paired with its transition name, for shared element navigator extras. */
fun View.toTransitionGroup(): Pair<View, String> = this to (transitionName ?: "")

/** Keeps the links of the text but draws them without underline. */
fun TextView.stripUnderlines() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/** Linkify.addLinks on the text, keeping the URL spans it already had (Linkify removes them). */
fun Spannable.addLinksKeepingUrlSpans(mask: Int) {
    val links = getSpans(0, length, URLSpan::class.java).map { Triple(it, getSpanStart(it), getSpanEnd(it)) }
    Linkify.addLinks(this, mask)
    links.forEach { (span, start, end) -> setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** Lets only letters, spaces, hyphens, apostrophes and dots into the field. */
fun EditText.restrictSpecialSymbols() {
    val allowed = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' || it == '.' }
        if (kept.length == end - start) null else kept
    }
    // a new InputFilter array: the field's own array may be of a narrower type (EmojiExcludeFilter[])
    filters = arrayOf<InputFilter>(*filters, allowed)
}

/** No copy, cut or paste menu for the field. */
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
    customInsertionActionModeCallback = customSelectionActionModeCallback
}

fun Context.shortToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** A toast that may be asked for from any thread: it is shown on the main thread. */
fun Context.backgroundToast(toastMessage: String?, duration: Int = Toast.LENGTH_SHORT) {
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(this, toastMessage, duration).show()
    }
}

@JvmName("backgroundToastIn")
fun backgroundToast(context: Context, toastMessage: String?, duration: Int = Toast.LENGTH_SHORT) =
    context.backgroundToast(toastMessage, duration)

/** True when both dates fall in the same month of the same year. */
fun isSameMonth(first: Date, second: Date): Boolean {
    val a = Calendar.getInstance().apply { time = first }
    val b = Calendar.getInstance().apply { time = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
}
