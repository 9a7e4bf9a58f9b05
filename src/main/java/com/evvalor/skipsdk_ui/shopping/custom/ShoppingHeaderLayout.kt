/*
 * Builds the top header of shopping screens. It inflates the header layout, applies the title and
 * the icon tints from XML attributes, and sets up the menu and back buttons according to SDK
 * settings. The shopper type in SkipSDKSettings.config chooses between two menu modes: anonymous
 * shoppers see a support icon that leads to the FAQs screen, while other shoppers see the menu
 * icon that opens the drawer. The back button does not pop the stack; it navigates to the
 * continue-shopping alert. All navigation goes through SkipUISDK.skipSDKBaseActivity, which is
 * looked up when a button is tapped.
 */
package com.evvalor.skipsdk_ui.shopping.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import model.SkipSDKShopperType

class ShoppingHeaderLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var titleText: TextView? = null
    private var backButton: ImageView? = null
    private var menuButton: Button? = null
    private var menuIcon: ImageView? = null
    private var anonymousSupportIcon: ImageView? = null

    @ColorInt
    private var menuButtonColor: Int? = null

    init {
        inflate(context, R.layout.layout_shopping_header, this)
        titleText = findViewById(R.id.headerTitle)
        menuButton = findViewById(R.id.menubuttonInvisible)
        menuIcon = findViewById(R.id.menuButtonImage)
        backButton = findViewById(R.id.shoppingHeaderBackButton)
        anonymousSupportIcon = findViewById(R.id.anonymousSupportIcon)

        // Attributes are read only after the views are bound. The array is recycled in finally so
        // it is released even if a read throws.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShoppingHeaderLayout, 0, 0)
        try {
            // A missing title attribute gives an empty string rather than null.
            titleText?.let {
                it.text = array.getString(R.styleable.ShoppingHeaderLayout_title_shopping_header) ?: ""
            }

            // The tint comes from menu_tint_color as a color resource id, falling back to
            // skip_mco_color_on_primary when the attribute is unset. SRC_IN repaints every opaque
            // pixel of the icon in that color and keeps only the icon's shape.
            menuIcon?.let {
                it.setColorFilter(
                    ContextCompat.getColor(
                        context, array.getResourceId(R.styleable.ShoppingHeaderLayout_menu_tint_color,
                        R.color.skip_mco_color_on_primary
                    ),
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // Uses the same resource-id lookup and SRC_IN tint as the menu icon, with its own
            // attribute and the same fallback color.
            backButton?.let {
                it.setColorFilter(
                    ContextCompat.getColor(
                        context, array.getResourceId(R.styleable.ShoppingHeaderLayout_shopping_header_back_icon_tint_color,
                        R.color.skip_mco_color_on_primary
                    ),
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            val showBackButton = array.getBoolean(R.styleable.ShoppingHeaderLayout_show_shopping_header_back_button,
                true
            )

            // Back button visibility follows the SDK application setting rather than the attribute
            if (SkipSDKSettings.isSDKApplication()) {
                backButton?.show()
            } else {
                backButton?.hide()
            }
        } finally {
            array.recycle()
        }

        // Anonymous shoppers get a support entry instead of the drawer menu: the support icon
        // takes the menu icon's place, and the invisible menu button leads to the FAQs.
        if(SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous){
            anonymousSupportIcon?.show()
            menuIcon?.hide()
            menuButton?.setOnClickListener {
                // The NavController is found through nav_host_fragment in the SDK base activity
                // when the button is tapped, not when the view is built.
                val navHostFragment = SkipUISDK.skipSDKBaseActivity?.supportFragmentManager
                    ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val navController = navHostFragment.navController
                navController.navigate(R.id.global_showFAQsBaseFragment)
            }
        }else{
            anonymousSupportIcon?.hide()
            menuIcon?.show()
            menuButton?.setOnClickListener {
                // If no base activity is set, the tap does nothing.
                SkipUISDK.skipSDKBaseActivity?.openDrawer()
            }
        }

        // Back goes to the continue-shopping alert instead of popping the back stack, so leaving
        // the shopping screen passes through that prompt.
        backButton?.setOnClickListener {
            val navHostFragment = SkipUISDK.skipSDKBaseActivity?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.navigate(R.id.global_showContinueShoppingAlert)
        }
    }

}
