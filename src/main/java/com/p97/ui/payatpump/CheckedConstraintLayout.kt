package com.p97.ui.payatpump

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A row of a single-choice list (the car wash choices): the list checks the row, and the row
 * passes its checked state on to its checkable children.
 */
class CheckedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Holds the state itself, since ConstraintLayout keeps no checked state.
     */
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setCheckedOn(this, checked)
        // Asks the row's drawables for the state again after the change.
        refreshDrawableState()
    }

    override fun toggle() {
        // Goes through setChecked, so a toggle also reaches the children.
        isChecked = !checked
    }

    /**
     * Walks the whole subtree. A Checkable child is set but not entered, so a Checkable ViewGroup
     * passes the state on itself.
     */
    private fun setCheckedOn(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            when (val child: View = group.getChildAt(i)) {
                is Checkable -> child.isChecked = checked
                is ViewGroup -> setCheckedOn(child, checked)
            }
        }
    }
}
