/*
 * A reusable header view that inflates a layout holding a title, a back arrow and "edit" and
 * "save" labels. XML attributes set its title, back icon and whether the edit label starts
 * visible. Tapping the back arrow pops the navigation back stack and hides the soft keyboard.
 * Callers attach click listeners to the two labels and swap between them with `showSaveText` and
 * `showEditText`.
 */
package com.evvalor.skipsdk_ui.menu.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show

class MenuHeaderLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * These fields are nullable because `findViewById` may return null, and each later use goes
     * through `?.`.
     */
    private var editText: TextView? = null
    private var saveText: TextView? = null
    private var titleText: TextView? = null
    private var backButton: ImageView? = null

    init {
        inflate(context, R.layout.layout_menu_header, this)
        editText = this.findViewById(R.id.headerEditText)
        saveText = this.findViewById(R.id.headerSaveText)
        titleText = this.findViewById(R.id.headerTitle)
        backButton = this.findViewById(R.id.backArrow)

        // The default style attribute and style resource are both 0, so only values set in XML or
        // the theme apply.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuHeaderLayout, 0, 0)

        try {
            titleText?.let {
                // A missing title attribute yields an empty string rather than null.
                titleText?.text = typedArray.getString(R.styleable.MenuHeaderLayout_title_menu_header) ?: ""
            }
            backButton?.let {
                // If `menu_back_icon` is unset, `getDrawable` returns null and the arrow is left
                // without an image.
                backButton?.setImageDrawable(
                    typedArray.getDrawable(R.styleable.MenuHeaderLayout_menu_back_icon)
                )
            }
            // The edit label is hidden unless the attribute is true; the save label's visibility
            // is not set here.
            if (typedArray.getBoolean(R.styleable.MenuHeaderLayout_menu_header_show_edit, false)) {
                editText?.let { editText?.show() }
            } else editText?.let { editText?.hide() }
        } finally {
            // Recycling in `finally` releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        // Navigate back and close the soft keyboard
        backButton?.setOnClickListener {
            // The nav controller is found from this view's hierarchy, so the header must sit
            // inside a navigation host.
            findNavController().popBackStack()
            val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            keyboard.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    internal fun setTitle(title: String) {
        titleText?.text = title
    }

    internal fun setEditTextClickListener(listener: OnClickListener) {
        editText?.setOnClickListener(listener)
    }

    internal fun setSaveTextClickListener(listener: OnClickListener) {
        saveText?.setOnClickListener(listener)
    }

    /**
     * `showSaveText` and `showEditText` swap the two labels, so at most one of them is shown after
     * either call.
     */
    internal fun showSaveText() {
        saveText?.show()
        editText?.hide()
    }

    internal fun showEditText() {
        editText?.show()
        saveText?.hide()
    }
}
