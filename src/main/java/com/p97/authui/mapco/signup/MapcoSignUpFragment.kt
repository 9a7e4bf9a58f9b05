/*
 * Runs a sign-up form that checks first name, last name, email, password, password confirmation
 * and a terms checkbox before asking the view model to register. onCreateView inflates the binding
 * and passes handlers to receive for two view-model events: one moves on to mobile-number entry,
 * and the other shows an info dialog. onViewCreated then wires the button, toolbar, back press,
 * terms text, optional card field and the watchers that clear errors. Both methods rely on the
 * lateinit binding, so nothing may touch it before onCreateView has set it.
 */
package com.p97.authui.mapco.signup

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputLayout
import com.p97.authui.R
import com.p97.authui.databinding.FragmentMapcoSignupBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString

import java.util.regex.Pattern

import org.koin.androidx.viewmodel.ext.android.viewModel

open class MapcoSignUpFragment : BaseFragment(), LiveDataReceiver {

    val viewModel: MapcoSignUpViewModel by viewModel()

    private val args: MapcoSignUpFragmentArgs by navArgs()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMapcoSignupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is not used; this fragment returns its own binding root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentMapcoSignupBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        receive(viewModel.goToEnterMobileNumberFragment) {
            // Email and password are read from the fields when the event arrives, so edits made
            // after tapping sign-up would be the values passed on.
            navController.navigate(
                MapcoSignUpFragmentDirections.actionMapcoSignUpFragmentToMapcoEnterMobileNumberFragmentRegistration(
                    binding.etEmail.text.toString(),
                    false,
                    binding.etPassword.text.toString(),
                    true
                )
            )
        }
        receive(viewModel.errorEvent) {
            showInfoDialog(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        binding.btnSignUp.setOnClickListener {
            // fieldsValid shows every error itself; the keyboard is hidden and signUp runs only
            // when all checks pass.
            if (fieldsValid()) {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                viewModel.signUp(
                    email = binding.etEmail.text.toString(),
                    password = binding.etPassword.text.toString(),
                    firstName = binding.etFirstName.text.toString(),
                    lastName = binding.etLastName.text.toString(),
                    cardNumber = args.cardNumber
                )
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed; back press then acts like the toolbar's up arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navController.navigateUp()
        }

        initTermsAndPrivacyTextView()

        // The card field appears only for a non-null, non-empty argument; otherwise the layout's
        // own visibility stays.
        args.cardNumber?.let {
            if (it.isNotEmpty()) {
                binding.etCardNumber.setText(args.cardNumber)
                binding.etCardNumberLayout.visibility = View.VISIBLE
            }
        }
        binding.etFirstName.addTextChangedListener(
            ClearErrorTextInputLayoutWatcher(binding.etFirstNameLayout)
        )
        binding.etLastName.addTextChangedListener(
            ClearErrorTextInputLayoutWatcher(binding.etLastNameLayout)
        )
        binding.etEmail.addTextChangedListener(
            ClearErrorTextInputLayoutWatcher(binding.etEmailLayout)
        )
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit clears the password error. It also clears the confirmation error once
            // both texts match ignoring case, but validateConfirmPassword still compares them
            // exactly.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etPasswordLayout.error = null

                binding.etConfirmPassword.text?.let {
                    if (s.toString().equals(it.toString(), true)) {
                        binding.etConfirmPasswordLayout.error = null
                    }
                }

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etConfirmPasswordLayout.error = null

                binding.etPassword.text?.let {
                    if (s.toString().equals(it.toString(), true)) {
                        // This clears the EditText's own error, not the TextInputLayout error that
                        // validatePassword sets.
                        binding.etPassword.error = null
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    /**
     * Navigates by a fixed action id, and subclasses may override it.
     */
    open fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }

    open fun initTermsAndPrivacyTextView() {
        // Returns early when the fragment is not attached, because the localized string and view
        // need a context.
        context ?: return

        val htmlString: String =
            getLocalizedString(resId = R.string.map_agreement_checkbox_android)
        // From API 24 the two-argument fromHtml with compact mode is used, and older devices fall
        // back to the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvTermsAndPrivacy.text = Html.fromHtml(
                htmlString,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            binding.tvTermsAndPrivacy.text = Html.fromHtml(htmlString)
        }
        // Without LinkMovementMethod the links in the HTML would show but not respond to taps.
        binding.tvTermsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Clears old errors first, then runs every check without stopping early, so all problems show
     * at once.
     */
    private fun fieldsValid(): Boolean {
        clearInputTextErrors()

        var isValid = true

        if (TextUtils.isEmpty(binding.etFirstName.text)) {
            binding.etFirstNameLayout.error =
                getLocalizedString(resId = R.string.map_empty_field_label)
            isValid = false
        }
        if (TextUtils.isEmpty(binding.etLastName.text)) {
            binding.etLastNameLayout.error =
                getLocalizedString(resId = R.string.map_empty_field_label)
            isValid = false
        }
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.etEmailLayout.error =
                getLocalizedString(resId = R.string.map_empty_field_label)
            isValid = false
        }

        // Each validator is put before && so it always runs and sets its error even when isValid
        // is already false. For example, with an empty first name, the password still gets
        // checked.
        isValid = validatePassword() && isValid
        isValid = validateConfirmPassword() && isValid

        // The terms toast shows only when every field passed, so it never competes with field
        // errors.
        if (isValid && !binding.cbTerms.isChecked) {
            Toast.makeText(
                context,
                getLocalizedString(R.string.map_terms_and_conditions_please_confirm),
                Toast.LENGTH_LONG
            ).show()
            isValid = false
        }
        return isValid
    }

    private fun clearInputTextErrors() {
        binding.etFirstNameLayout.error = null
        binding.etLastNameLayout.error = null
        binding.etEmailLayout.error = null
        binding.etPasswordLayout.error = null
        binding.etConfirmPasswordLayout.error = null
    }

    private fun validatePassword(): Boolean {
        // Requires at least one digit, one uppercase A–Z, one of @#$%^&+=!, no whitespace and four
        // or more characters. For example, "Ab1!" matches, while "ab1!" fails for lack of an
        // uppercase letter. The pattern is compiled again on each call.
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{4,}\$")
        val matcher = pattern.matcher(binding.etPassword.text.toString())
        if (TextUtils.isEmpty(binding.etPassword.text) || !matcher.matches()) {
            binding.etPasswordLayout.error =
                getLocalizedString(resId = R.string.map_sign_up_password_info_label)
            return false
        }
        return true
    }

    /**
     * An empty confirmation gets the empty-field message; a non-empty one that differs from the
     * password in any character, including case, gets the mismatch message.
     */
    private fun validateConfirmPassword(): Boolean {
        if (TextUtils.isEmpty(binding.etConfirmPassword.text)) {
            binding.etConfirmPasswordLayout.error =
                getLocalizedString(resId = R.string.map_empty_field_label)
            return false
        } else if (!TextUtils.equals(binding.etConfirmPassword.text, binding.etPassword.text)) {
            binding.etConfirmPasswordLayout.error =
                getLocalizedString(resId = R.string.map_sign_up_password_error_label)
            return false
        }
        return true
    }

    /**
     * These watchers clear the error on each EditText itself, not on its TextInputLayout.
     */
    fun initTextWatchers() {
        binding.etLastName.addTextChangedListener(ClearErrorTextWatcher(binding.etLastName))
        binding.etFirstName.addTextChangedListener(ClearErrorTextWatcher(binding.etFirstName))
        binding.etEmail.addTextChangedListener(ClearErrorTextWatcher(binding.etEmail))
        binding.etPassword.addTextChangedListener(ClearErrorTextWatcher(binding.etPassword))
        binding.etConfirmPassword.addTextChangedListener(
            ClearErrorTextWatcher(
                binding.etConfirmPassword
            )
        )
    }

    /**
     * Clears the wrapped EditText's error after every change to its text.
     */
    class ClearErrorTextWatcher(private val editText: AppCompatEditText) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            editText.error = null
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // no-op
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // no-op
        }
    }

    /**
     * Clears the error on the TextInputLayout, which is where fieldsValid places its messages, as
     * soon as the text changes.
     */
    class ClearErrorTextInputLayoutWatcher(private val editText: TextInputLayout) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            editText.error = null
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // no-op
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // no-op
        }
    }

}
