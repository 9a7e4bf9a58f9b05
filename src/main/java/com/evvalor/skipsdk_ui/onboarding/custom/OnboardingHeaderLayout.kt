/*
 * Draws the shared header of the onboarding screens, which inflates its own layout and then sets
 * itself up first from XML attributes and then from SkipSDKSettings. The styled attributes choose
 * whether the step text, title and retailer logo appear, and supply the title and the step number.
 * The SDK check runs after that and can override them: in an SDK application it replaces the title
 * with the configured program name, hides help and shows the powered-by block, otherwise it hides
 * powered-by and always shows the step text. When the logo is enabled, it is loaded whenever the
 * watched onboarding data arrives. Host screens can later call removeSDKInfo or replace the back
 * action.
 */
package com.evvalor.skipsdk_ui.onboarding.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings

class OnboardingHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    private var titleText: TextView? = null
    private var stepText: TextView? = null
    private var title: String = ""
    private var sdkPoweredByLayout: ConstraintLayout? = null
    private var backButton: Button? = null
    private var helpText: TextView? = null
    private var step: Int = 0
    private var programNameText: TextView? = null
    private var retailerLogo: ImageView? = null

    init {
        // Passing this as the parent attaches the layout to the header, which is why the
        // findViewById calls below find the child views.
        inflate(context, R.layout.layout_onboarding_header_skip, this)
        titleText = findViewById(R.id.headerTitle)
        stepText = findViewById(R.id.stepText)
        sdkPoweredByLayout = findViewById(R.id.sdkPoweredByLayout)
        backButton = findViewById(R.id.backbuttonInvisible)
        helpText = findViewById(R.id.helpText)
        programNameText = findViewById(R.id.programNameText)
        retailerLogo = findViewById(R.id.retailerLogo)

        attrs.let {

            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OnboardingHeaderLayoutSkip,
                0,
                0
            )

            // The finally block makes sure the TypedArray is recycled even when reading an
            // attribute throws.
            try {
                title = a.getString(R.styleable.OnboardingHeaderLayoutSkip_title_onboarding_header) ?: ""
                // If the step attribute is missing, it defaults to 0; with step="2", the step
                // string is formatted with 2.
                step = a.getInteger(R.styleable.OnboardingHeaderLayoutSkip_step, 0)

                val showStepText = a.getBoolean(R.styleable.OnboardingHeaderLayoutSkip_show_step_text, true)
                val showTitleText = a.getBoolean(R.styleable.OnboardingHeaderLayoutSkip_show_title_text, true)
                // The logo is off by default, and when disabled it is removed rather than just
                // hidden.
                val showRetailerLogo = a.getBoolean(R.styleable.OnboardingHeaderLayoutSkip_show_retailer_logo, false)

                if(showStepText) stepText?.show() else stepText?.hide()
                if(showTitleText) titleText?.show() else titleText?.hide()
                if(showRetailerLogo) {
                    // The onboarding-data watcher is registered only for headers that show the
                    // logo.
                    initializeRetailerListener()
                    retailerLogo?.show()
                } else retailerLogo?.remove()

                titleText?.text = title
                // The step text is set even when it is hidden, so showing it later displays the
                // correct number.
                stepText?.text = context.getString(R.string.skip_mco_onboarding_step, step)
            } finally {
                a.recycle()

            }
        }
        // Title clicks are consumed without any action
        titleText?.setOnClickListener {
        }
        // The default back action only works when the context is an Activity; otherwise the cast
        // gives null and a click does nothing. setBackButtonFunction replaces this listener.
        backButton?.setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
        helpText?.setOnClickListener {
            // View.findNavController searches up the view hierarchy and throws
            // IllegalStateException if the header is not inside a NavHost.
            findNavController().navigate(R.id.action_global_onboardinghelpfragment)
        }

        // Because this runs after the attribute block, it overrides the attribute title, and
        // outside SDK mode it shows the step text even when show_step_text was false.
        if(SkipSDKSettings.isSDKApplication()) {
            titleText?.text = SkipSDKSettings.config.introType.programName
            helpText?.hide()
            sdkPoweredByLayout?.show()
            programNameText?.text = SkipSDKSettings.config.introType.programName
        } else {
            sdkPoweredByLayout?.hide()
            stepText?.show()
        }
    }

    private fun initializeRetailerListener() {
        // Null data is ignored. Posting to the root view runs the Glide load on the UI thread
        // after the watcher callback returns.
        SkipSDKSettings.sdkOnboardingData.watch{ sdkData ->
            if(sdkData != null) {
                rootView?.post {
                    retailerLogo?.let {
                        // Glide.with(this) ties the image request to this view, so the load stops
                        // with the view.
                        Glide.with(this)
                            .load(sdkData.retailer.logoUrl)
                            .into(it)
                    }
                }
            }
        }
    }
    /**
     * Used by hosts that want to strip the SDK branding after setup, regardless of what the
     * attributes and settings showed.
     */
    fun removeSDKInfo() {
        retailerLogo?.remove()
        programNameText?.remove()
        sdkPoweredByLayout?.hide()
    }
    /**
     * Replaces the default listener that calls onBackPressed.
     */
    fun setBackButtonFunction(listener: OnClickListener) {
        backButton?.setOnClickListener(listener)
    }
}
