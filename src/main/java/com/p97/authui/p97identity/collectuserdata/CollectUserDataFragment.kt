/*
 * Builds a sign-up data form at run time from the session step in the navigation args, with one
 * row per requested key. Rows are grouped by kind and shown in a fixed order: names, email,
 * password rows, marketing switches, an optional disclaimer, then terms. Each row carries its key
 * name as a view tag. When Next is pressed, validateAndSend reads those tags back from the
 * container's children to check the input and build the answer map passed to viewModel.submit. The
 * toolbar's back arrow and the system back button both navigate to a sign-out deep link.
 */
package com.p97.authui.p97identity.collectuserdata

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.P97idBiometricsItemBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectUserDataFragment :
    P97IdentityBaseFragment<CollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {

    /**
     * Binding variable ids and the layout resource that the base fragment uses to inflate and bind
     * the screen.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_collect_user_data

    override val viewModel: CollectUserDataViewModel by viewModel()

    private val args: CollectUserDataFragmentArgs by navArgs()
    /**
     * Required keys followed by optional keys, filled in onViewCreated and read again in
     * validateAndSend to find the boolean keys.
     */
    private var fields: List<InputKey>? = null
    /**
     * Ids taken from the step's reference payload and sent, as strings, only when the terms row is
     * accepted.
     */
    private var serviceProviderIds: List<Int>? = null
    /**
     * The confirmation row built next to the password row, kept so its text can be compared with
     * the password at submit time.
     */
    private var confirmPasswordRow: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel

        // Both exits use the same sign-out URI, so leaving this step never returns to the previous
        // screen.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(SIGN_OUT_URI.toUri())
        }

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                navController.navigate(SIGN_OUT_URI.toUri())
            }

        // If requiredKeyNames is null, apply is skipped and fields stays null even when optional
        // keys exist, so no rows are built.
        fields = args.sessionStep.requiredKeyNames?.toMutableList()?.apply {
            this.addAll(args.sessionStep.optionalKeyNames?.toMutableList() ?: emptyList())
        }

        // The reference payload is parsed as a loose JSON object, and only its ServiceProviderIds
        // entry is used.
        val json = Gson().fromJson<Map<String?, Any?>?>(
            args.sessionStep.referencePayload,
            object : TypeToken<Map<String?, Any?>?>() {}.type
        )

        // as? gives null when the entry is missing or is not a list.
        serviceProviderIds = json?.get("ServiceProviderIds") as? List<Int>

        val nameFieldList = mutableListOf<View>()
        val emailFieldList = mutableListOf<View>()
        val passFieldList = mutableListOf<View>()
        val marketingFieldList = mutableListOf<View>()
        // Starts as an empty placeholder view, so the final addView always has a view to add even
        // when no terms key is requested.
        var termsItem = View(requireContext())

        // Names not matched by any branch get no row, and within each group the rows keep the
        // order of fields.
        fields?.forEach {
            when (it.name) {
                SERVICE_PROVIDER_IDS_NAME -> {
                    termsItem = createTermsRow(it.name)
                }
                FIRST_NAME_NAME,
                LAST_NAME_NAME -> {
                    nameFieldList.add(createInputRow(it))
                }
                EMAIL_NAME -> {
                    emailFieldList.add(createInputRow(it))
                }
                OPT_IN_MARKETING_SMS_NAME,
                OPT_IN_MARKETING_PUSH_NAME,
                OPT_IN_MARKETING_EMAIL_NAME -> {
                    marketingFieldList.add(createInputBoolRow(it))
                }
                // The password key produces two rows. The second copies the password's name, input
                // type and validations under a confirmation label, so it is tagged "password" as
                // well.
                PASSWORD_NAME -> {
                    passFieldList.add(createInputRow(it))
                    val keyInput = InputKey(
                        "pzv5_enter_pass_confirm",
                        it.name,
                        it.inputType,
                        it.validations
                    )
                    confirmPasswordRow = createInputRow(keyInput)
                    passFieldList.add(confirmPasswordRow!!)
                }
                ISSUE_BIOMETRIC_TOKEN_NAME -> {
                    passFieldList.add(createBiometricRow(it))
                }
            }
        }

        // Rows are added only to an empty container. The additions are posted, so they run on a
        // later pass of the UI thread and not inside onViewCreated.
        if (viewBinding.linearlayoutFields.childCount == 0) {
            viewBinding.linearlayoutFields.post {
                nameFieldList.forEach { view ->
                    viewBinding.linearlayoutFields.addView(view)
                }
                emailFieldList.forEach { view ->
                    viewBinding.linearlayoutFields.addView(view)
                }
                passFieldList.forEach { view ->
                    viewBinding.linearlayoutFields.addView(view)
                }
                marketingFieldList.forEach { view ->
                    viewBinding.linearlayoutFields.addView(view)
                }
                // The disclaimer is shown only below marketing opt-in rows
                if (marketingFieldList.isNotEmpty()) {
                    viewBinding.linearlayoutFields.addView(createMarketingDisclaimerRow())
                }
                viewBinding.linearlayoutFields.addView(termsItem)
            }
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    /**
     * Inflates a text row without attaching it. The key's input type sets the keyboard and the
     * password toggle, the localized key becomes the hint, and the key name becomes the layout's
     * tag for validateAndSend.
     */
    private fun createInputRow(inputKey: InputKey): View {

        val fieldBinding =
            AuthInputFieldItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )
        // "numeric" gives a number keyboard, "password" gives masked text, and any other value,
        // null included, gives plain text.
        fieldBinding.inputField.inputType = when (inputKey.inputType) {
            NUMERIC_INPUT_TYPE -> android.text.InputType.TYPE_CLASS_NUMBER
            PASSWORD_INPUT_TYPE -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
        if (inputKey.inputType == PASSWORD_INPUT_TYPE) {
            fieldBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            fieldBinding.inputLayoutField.isEndIconCheckable = true
        } else {
            fieldBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_NONE
            fieldBinding.inputLayoutField.isEndIconCheckable = false
        }

        fieldBinding.inputLayoutField.hint = inputKey.localizationKey?.getLocalizedString()
        fieldBinding.inputLayoutField.tag = inputKey.name

        val editText = fieldBinding.inputField
        // Typing clears any error shown by an earlier validation, so a stale message disappears as
        // soon as the user edits.
        editText.addTextChangedListener {
            fieldBinding.inputLayoutField.error = null
        }

        if (inputKey.name == FIRST_NAME_NAME || inputKey.name == LAST_NAME_NAME) {
            editText.restrictSpecialSymbols()
        }
        return fieldBinding.root
    }

    /**
     * The biometric switch starts on, so the token flag is sent unless the user turns it off.
     */
    private fun createBiometricRow(inputKey: InputKey): View {

        val fieldBinding =
            P97idBiometricsItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )

        val rootView = fieldBinding.enableBiometrics

        fieldBinding.textviewEnableBiometricsTitle.text =
            "pzv5_enable_biometric_title".getLocalizedString()
        fieldBinding.switchEnableBiometrics.isChecked = true

        // A tap anywhere on the row flips the switch, not just a tap on the switch itself.
        rootView.setOnClickListener {
            fieldBinding.switchEnableBiometrics.isChecked =
                !fieldBinding.switchEnableBiometrics.isChecked
        }

        rootView.tag = inputKey.name

        return rootView
    }

    /**
     * Replaces the two placeholders in the localized disclaimer with localized link titles, then
     * marks each title as a URL span. For example, with "Read ##Terms & Conditions## and ##Privacy
     * Policy##" and titles "Terms" and "Privacy Policy", the result is "Read Terms and Privacy
     * Policy". The spans then cover 5..10 and 15..29.
     */
    private fun createMarketingDisclaimerRow(): View {

        val fieldBinding =
            AuthInputMarketingDisclaimerItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )

        val textView = fieldBinding.tvDisclaimer
        val marketingDisclaimerText = "pzv5_opt_in_collect_user_data".getLocalizedString()

        val termsText = "pzv5_terms_and_conditions".getLocalizedString()
        val privacyPolicyText = "pzv5_privacy_policy".getLocalizedString()

        val result = marketingDisclaimerText
            .replace(TERMS_STR_PLACEHOLDER, termsText)
            .replace(PRIVACY_POLICY_STR_PLACEHOLDER, privacyPolicyText)

        // indexOf finds the first match, so a title that also appears earlier in the text would
        // place the span on that earlier match.
        val termsPlaceholderStart = result.indexOf(termsText)
        val privacyPolicyPlaceholderStart = result.indexOf(privacyPolicyText)

        val spannable = SpannableString(result).apply {
            setSpan(
                URLSpan(P97IdentityFlow.termsUrl),
                termsPlaceholderStart,
                termsPlaceholderStart + termsText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                URLSpan(P97IdentityFlow.privacyUrl),
                privacyPolicyPlaceholderStart,
                privacyPolicyPlaceholderStart + privacyPolicyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannable
        // Without LinkMovementMethod the URL spans are drawn but do not respond to taps.
        textView.movementMethod = LinkMovementMethod()

        return fieldBinding.root
    }

    /**
     * The underlined title opens the confirm-terms screen with the same session step. The switch
     * in this row is what validateAndSend checks before sending.
     */
    private fun createTermsRow(inputKeyName: String): View {

        val fieldBinding =
            P97idTermsItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )

        val rootView = fieldBinding.enableTerms

        fieldBinding.textviewEnableTermsTitle.text = "pzv5_terms_and_conditions".getLocalizedString()
        fieldBinding.textviewEnableTermsTitle.paintFlags =
            fieldBinding.textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        fieldBinding.textviewEnableTermsTitle.setOnClickListener {
            navController.navigateSafe(
                P97idNavigationDirections.actionGlobalP97idConfirmTerms(args.sessionStep)
            )
        }

        rootView.tag = inputKeyName
        return rootView
    }

    /**
     * Walks the container's children in display order. It stops at the first failed check, shows
     * that error and submits nothing; if every check passes, it submits the map keyed by row tag.
     */
    private fun validateAndSend() {
        val responseMap = mutableMapOf<String, Any>()

        // Boolean keys other than the biometric one, which has its own row type. A marketing key
        // is collected only if its input type is "bool".
        val boolInputKeys = fields?.filter { inputKey ->
            inputKey.inputType == BOOL_INPUT_TYPE && inputKey.name != ISSUE_BIOMETRIC_TOKEN_NAME
        }?.map {
            it.name
        }


        val viewCount = viewBinding.linearlayoutFields.childCount
        if (viewCount > 0) {
            (0 until viewCount).forEach { i ->
                val view = viewBinding.linearlayoutFields.getChildAt(i)

                // Only children that are a TextInputLayout take this branch. The key name is read
                // back from the tag set in createInputRow.
                if (view is TextInputLayout) {
                    val childBinding = AuthInputFieldItemBinding.bind(view)
                    // The key is looked up only among the required keys, so for an optional text
                    // field isValid receives null.
                    val inputKey =
                        args.sessionStep.requiredKeyNames?.firstOrNull { it.name == childBinding.inputLayoutField.tag }
                    val text = childBinding.inputField.text.toString()

                    val validation = viewModel.isValid(text, inputKey)
                    if (!validation.first) {
                        childBinding.inputLayoutField.error = validation.second.getLocalizedString()
                        return
                    }

                    // Email gets a format check on top of the key's own validations.
                    if (view.tag == EMAIL_NAME && !viewModel.isValidEmail(childBinding.inputField.text.toString())) {
                        childBinding.inputLayoutField.error =
                            "alert_forgot_password_msg_error".getLocalizedString()
                        return
                    }

                    // Because the confirmation row is also tagged "password", this branch runs for
                    // it too. Each time, the text is compared with the confirmation row's text,
                    // and a mismatch is shown on the confirmation field.
                    if (view.tag == PASSWORD_NAME && confirmPasswordRow != null) {
                        val confirmChildBinding = AuthInputFieldItemBinding.bind(confirmPasswordRow!!)
                        if(text != confirmChildBinding.inputField.text.toString()) {
                            confirmChildBinding.inputLayoutField.error = "pzv5_signup_passwordmatchfail".getLocalizedString()
                            return
                        }
                    }

                    // The confirmation row writes to the same "password" entry, and since the two
                    // texts must match by this point, the value is the same.
                    responseMap[childBinding.inputLayoutField.tag.toString()] = text
                }
                // Submitting is blocked by a toast until the terms switch is on. Once accepted,
                // the provider ids are sent as strings, or as an empty list when the payload had
                // none.
                if (view.tag == SERVICE_PROVIDER_IDS_NAME) {
                    val childBinding = P97idTermsItemBinding.bind(view)
                    if (!childBinding.switchEnableTerms.isChecked) {
                        Toast.makeText(requireContext(), "Please accept terms", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    responseMap[view.tag.toString()] =
                        serviceProviderIds?.map { it.toString() } ?: emptyList<String>()
                }

                if (view.tag == ISSUE_BIOMETRIC_TOKEN_NAME) {
                    val childBinding = P97idBiometricsItemBinding.bind(view)
                    // The biometric key is written only as true; when the switch is off, the key
                    // is left out of the map.
                    if (childBinding.switchEnableBiometrics.isChecked)
                        responseMap[view.tag.toString()] = true
                }

                // Each opt-in switch is sent as a Boolean whether it is on or off.
                if (boolInputKeys?.contains(view.tag) == true) {
                    val childBinding = AuthInputFieldBoolItemBinding.bind(view)
                    responseMap[view.tag.toString()] =
                        childBinding.inputSwitch.isChecked
                }
            }
        }

        viewModel.submit(navController, responseMap)
    }
    /**
     * The whole container flips the switch on a tap, the localized key becomes the title, and the
     * key name goes on the container's tag for validateAndSend.
     */
    private fun createInputBoolRow(inputKey: InputKey): View {
        val fieldBinding =
            AuthInputFieldBoolItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )

        val boolContainer = fieldBinding.boolInputContainer

        boolContainer.setOnClickListener {
            fieldBinding.inputSwitch.isChecked = !fieldBinding.inputSwitch.isChecked
        }

        fieldBinding.tvInputTitle.text = inputKey.localizationKey?.getLocalizedString()

        boolContainer.tag = inputKey.name
        return fieldBinding.root
    }

    companion object {
        /**
         * Deep link both exit paths navigate to.
         */
        private const val SIGN_OUT_URI = "p97://TutorialFragment/SIGN_OUT"
        private const val BOOL_INPUT_TYPE = "bool"
        private const val NUMERIC_INPUT_TYPE = "numeric"
        private const val PASSWORD_INPUT_TYPE = "password"
        private const val ISSUE_BIOMETRIC_TOKEN_NAME = "issueBiometricToken"
        private const val SERVICE_PROVIDER_IDS_NAME = "serviceProviderIds"
        private const val FIRST_NAME_NAME = "first_name"
        private const val LAST_NAME_NAME = "last_name"
        private const val PASSWORD_NAME = "password"
        private const val OPT_IN_MARKETING_SMS_NAME = "optInMarketingSms"
        private const val OPT_IN_MARKETING_PUSH_NAME = "optInMarketingPush"
        private const val OPT_IN_MARKETING_EMAIL_NAME = "optInMarketingEmail"
        private const val EMAIL_NAME = "email"
        /**
         * Literal markers in the localized disclaimer text that createMarketingDisclaimerRow
         * replaces with the localized link titles.
         */
        private const val TERMS_STR_PLACEHOLDER = "##Terms & Conditions##"
        private const val PRIVACY_POLICY_STR_PLACEHOLDER = "##Privacy Policy##"
    }
}
