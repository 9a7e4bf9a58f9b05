/*
 * Inflates a bottom-sheet header into this ConstraintLayout and sets its title from the
 * title_bottom_sheet_shopping_header XML attribute. It also wires a back button that, by default,
 * pops the SDK activity's navigation back stack. showBackButton and hideBackButton show and hide
 * the arrow icon and the invisible back button together. setBackButtonClickListener replaces the
 * default pop behaviour.
 */
package com.evvalor.skipsdk_ui.shopping.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show

class ShoppingBottomSheetHeaderLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var titleText: TextView? = null
    private var backButton: Button? = null
    private var backArrowIcon: ImageView? = null

    init {
        // Inflation must come first, because the findViewById calls below look up views inside the
        // inflated layout.
        inflate(context, R.layout.layout_shopping_bottom_sheet_header, this)

        this.titleText = findViewById(R.id.headerTitle)
        this.backButton = findViewById(R.id.backButtonInvisible)
        this.backArrowIcon = findViewById(R.id.backArrow)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShoppingBottomSheetHeaderLayout,
            0, 0
        )
        // recycle sits in finally so the TypedArray is released even if reading the title throws.
        // A missing attribute gives an empty title.
        try {
            titleText?.text = array.getString(R.styleable.ShoppingBottomSheetHeaderLayout_title_bottom_sheet_shopping_header) ?: ""
        } finally {
            array.recycle()
        }
        // The activity and its navController are looked up when the button is tapped, and if
        // either is null the tap does nothing.
        backButton?.setOnClickListener {
            SkipUISDK.skipSDKBaseActivity?.let { sdkBaseActivity ->
                sdkBaseActivity.navController?.let {
                    it.popBackStack()
                }
            }
        }
    }

    internal fun showBackButton() {
        backButton?.show()
        backArrowIcon?.show()
    }

    internal fun hideBackButton() {
        backButton?.hide()
        backArrowIcon?.hide()
    }

    /**
     * This replaces the default back-stack pop set in init, because the button keeps only one
     * click listener.
     */
    internal fun setBackButtonClickListener(listener: OnClickListener) {
        backButton?.setOnClickListener(listener)
    }

}
