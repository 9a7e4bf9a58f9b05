/*
 * Shows the SDK program's introductory bottom sheet: the retailer logo, the program name, up to
 * two custom features, an explainer, and a consent line with tappable privacy-policy and
 * terms-of-service links. onViewCreated looks up every view and then runs the initializers, which
 * read SkipSDKSettings.config and watch sdkOnboardingData for the logo. A continue tap sets the
 * continuing flag and records acceptance through the activity-scoped SettingsViewModel. For
 * skip_shopper it also navigates to onboarding. onDismiss reads that flag, so closing without
 * continuing reports exitSkip(false).
 */
package com.evvalor.skipsdk_ui.sdk

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.CustomTypefaceSpan
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.SkipFont
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.openUrl
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.viewmodel.settings.SettingsViewModel

import model.SkipIntroFeature
import model.SkipIntroType
import model.SkipSDKShopperType

internal class SDKIntroductionFragment : ExpandedBottomSheetDialogFragmentWithoutPeek() {

    // MVVM
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    // Views
    private var agreeToPPAndTOSText: TextView? = null
    private var exitProgramText: TextView? = null
    private var programNameText: TextView? = null
    private var retailerLogo: ImageView? = null
    private var feature1Title: TextView? = null
    private var feature1Description: TextView? = null
    private var feature2Title: TextView? = null
    private var feature2Description: TextView? = null
    private var explainerText: TextView? = null
    private var continueButton: Button? = null

    /**
     * Set only by the continue tap and never reset, so once it is true no later dismissal of this
     * instance calls exitSkip.
     */
    private var continuing: Boolean = false

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sdk_introduction_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        agreeToPPAndTOSText = view.findViewById(R.id.agreeToPPAndTOSText)
        exitProgramText = view.findViewById(R.id.exitProgramText)
        programNameText = view.findViewById(R.id.programNameText)
        retailerLogo = view.findViewById(R.id.retailerLogo)
        feature1Title = view.findViewById(R.id.feature1Title)
        feature1Description = view.findViewById(R.id.feature1Description)
        feature2Title = view.findViewById(R.id.feature2Title)
        feature2Description = view.findViewById(R.id.feature2Description)
        explainerText = view.findViewById(R.id.explainerText)
        continueButton = view.findViewById(R.id.continueButton)

        initializeRetailerListener()
        initializeProgramNameText()
        initializeTOSText()
        initializeExitText()
        initializeContinueButton()
        initializeLaunchType()
    }

    // Initialization
    private fun initializeRetailerListener() {
        // The watcher may deliver null, and only non-null data loads a logo. view?.post runs the
        // Glide load on the UI thread and queues nothing when the fragment has no view.
        SkipSDKSettings.sdkOnboardingData.watch { sdkOnboardingData ->
            sdkOnboardingData?.let {
                view?.post {
                    retailerLogo?.let { Glide.with(this).load(sdkOnboardingData.retailer.logoUrl).into(it) }
                }
            }
        }
    }

    private fun initializeLaunchType() {
        // The simple type keeps the layout as inflated. Only the custom type fills in features and
        // the explainer.
        when (SkipSDKSettings.config.introType) {
            is SkipIntroType.simple -> {
                // Intentional, do nothing
            }

            is SkipIntroType.custom -> {
                initializeCustomIntroType()
            }
        }
    }

    private fun initializeContinueButton() {
        continueButton?.setOnClickListener {
            continuing = true
            // Acceptance is recorded before any navigation. For shopper types other than
            // skip_shopper, this tap navigates nowhere and the sheet stays open, but continuing is
            // already true.
            settingsViewModel.termsAndConditionsAccepted()

            if (SkipSDKSettings.config.shopperType == SkipSDKShopperType.skip_shopper) {
                navigateSafe(SDKIntroductionFragmentDirections.showOnboardingFlowForSDKUser())
            }
        }
    }

    private fun initializeCustomIntroType() {
        // The cast holds only because this is reached solely from the custom branch of
        // initializeLaunchType. Calling it for a simple intro would throw ClassCastException.
        val customIntroType = SkipSDKSettings.config.introType as SkipIntroType.custom

        maybeInitializeFeatures(customIntroType)
        maybeInitializeExplainerText(customIntroType)
    }

    private fun maybeInitializeFeatures(customIntroType: SkipIntroType.custom) {
        // Only indexes 0 and 1 are used, so a third feature is ignored. With one feature or none,
        // the unused title and description views stay as the layout defines them, because only the
        // initializers below call show().
        customIntroType.features.forEachIndexed { index, feature ->
            when (index) {
                0 -> { initializeFeature1Text(feature = feature) }
                1 -> { initializeFeature2Text(feature = feature) }
            }
        }
    }

    private fun maybeInitializeExplainerText(customIntroType: SkipIntroType.custom) {
        // A null or empty explanation leaves the explainer view unchanged.
        customIntroType.explanation?.let {
            if (it.isNotEmpty()) {
                explainerText?.text = it
                explainerText?.show()
            }
        }
    }

    private fun initializeProgramNameText() {
        programNameText?.text = SkipSDKSettings.config.introType.programName
    }

    private fun initializeFeature1Text(feature: SkipIntroFeature) {
        // The feature title goes in as the format argument of the title string resource rather
        // than being shown raw.
        feature1Title?.text = getString(R.string.skip_mco_feature_title, feature.title)
        feature1Description?.text = feature.description

        feature1Title?.show()
        feature1Description?.show()
    }

    private fun initializeFeature2Text(feature: SkipIntroFeature) {
        feature2Title?.text = getString(R.string.skip_mco_feature_title, feature.title)
        feature2Description?.text = feature.description

        feature2Title?.show()
        feature2Description?.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Any dismissal not preceded by a continue tap (exit text, swipe, outside touch) leaves
        // the SDK with exitSkip(false); the activity being recreated does not.
        if (!continuing) {
            SkipUISDK.exitSkip(false)
        }
    }

    private fun initializeExitText() {
        // Tapping the exit text calls dismiss(), which reaches onDismiss with continuing still
        // false and so calls exitSkip(false).
        exitProgramText?.text = getString(R.string.skip_mco_exit_program, SkipSDKSettings.config.introType.programName)

        exitProgramText?.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeTOSText() {
        this.agreeToPPAndTOSText?.linksClickable = true

        this.agreeToPPAndTOSText?.isClickable = true
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick handlers appended
        // below. Without it the links render but do nothing.
        this.agreeToPPAndTOSText?.movementMethod = LinkMovementMethod.getInstance()

        // Setting the text first replaces any earlier content. The appends then build the prefix,
        // a space, the privacy link, a space, the ampersand, a space and the terms link.
        agreeToPPAndTOSText?.text = getString(R.string.skip_mco_by_continuing_you_agree_to_our)
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getPrivacyPolicySpan())
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getString(R.string.skip_mco_ampersand))
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getTermsOfServiceSpan())
    }

    private fun getPrivacyPolicySpan(): Spannable {
        val spannableString = SpannableString(getString(R.string.skip_mco_privacy_policy))

        // With no context, the span is returned without a click handler or font, so the link text
        // appears as plain text.
        context?.let { context ->
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    context.openUrl(getString(R.string.skip_mco_privacy_policy_url))
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    // Overriding without calling super skips ClickableSpan's default link colour
                    // and underline, so the link keeps the TextView's own colour and is set apart
                    // only by the semibold span.
                    textPaint.isUnderlineText = false
                }
            }

            // Both spans cover the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
            // spreading over the " " and ampersand text appended next to them.
            spannableString.setSpan(clickableSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val semiBold = CustomTypefaceSpan(typeface = SkipFont.semibold(context))
            spannableString.setSpan(semiBold, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    private fun getTermsOfServiceSpan(): Spannable {
        val spannableString = SpannableString(getString(R.string.skip_mco_terms_of_service))

        // Same construction as the privacy-policy span, differing only in the string and URL
        // resources.
        context?.let { context ->
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Opens the URL with the context captured when the span was built, not
                    // whatever context exists at tap time.
                    context.openUrl(getString(R.string.skip_mco_terms_of_service_url))
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            }

            spannableString.setSpan(clickableSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val semiBold = CustomTypefaceSpan(typeface = SkipFont.semibold(context))
            spannableString.setSpan(semiBold, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }
}
