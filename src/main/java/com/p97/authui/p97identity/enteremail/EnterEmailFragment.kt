/*
 * Runs the email entry screen for sign-up and for other operations such as account recovery, and
 * on Next submits the first field's text through the view model. For sign-up it asks for the email
 * twice, and it can add a terms row whose switch controls the Next button. onViewCreated wires the
 * view model's events, error and loading data, the back and toolbar actions, and the input checks.
 * It calls createTermsRow last. switchEnableTerms is set only by that row and is read by the
 * loading observer and by the click handler.
 */
package com.p97.authui.p97identity.enteremail

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.EmojiExcludeFilter
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.disableCopyPaste
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterEmailFragment : MvvmFragment<EnterEmailViewModel, FragmentP97idEnterEmailBinding>() {
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_p97id_enter_email
    override val viewModel: EnterEmailViewModel by viewModel()

    /**
     * Stays null unless the terms row was added. While it is null, the end of loading enables Next
     * with no terms check.
     */
    private var switchEnableTerms: SwitchMaterial? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The confirm-code event from the view model is the only trigger for this navigation.
        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }

        // The confirm field is hidden for any operation other than SIGN_UP. The mismatch check
        // below also runs only for SIGN_UP, so a hidden field never blocks submission.
        if (P97IdentityFlow.operation != AuthOperationType.SIGN_UP) {
            viewBinding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
            viewBinding.textinputlayoutEmailConfirm.visibility = View.GONE
            viewBinding.materialtoolbar.title =
                getLocalizedString(R.string.pzv5_recover_account)
        }

        // With copy and paste blocked on both fields, the user has to type the email twice for the
        // comparison to mean anything.
        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()

        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf(EmojiExcludeFilter())

        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        // Next is disabled while a request runs. When loading ends, Next comes back only if the
        // terms switch is checked, or always when there is no terms row.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) viewBinding.buttonNext.isEnabled = false
            else {
                if (switchEnableTerms != null) {
                    viewBinding.buttonNext.isEnabled =
                        switchEnableTerms != null && switchEnableTerms!!.isChecked
                } else viewBinding.buttonNext.isEnabled = true
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Back press and the toolbar arrow both call closeFragment. The callback is bound to
        // viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())

            if (
                P97IdentityFlow.operation == AuthOperationType.SIGN_UP
                && viewBinding.edittextEmail.text.toString() !=
                viewBinding.edittextEmailConfirm.text.toString()
            ) {
                showInfoDialog(
                    getLocalizedString(
                        R.string.p66_custom_emails_are_not_equal_error
                    )
                )
                return@setOnClickListener
            }

            // This repeats the switch check at click time, so a sign-up with terms on the first
            // screen never submits while the switch is unchecked or missing.
            if (
                P97IdentityFlow.config.termsOnFirstScreen
                && P97IdentityFlow.operation == AuthOperationType.SIGN_UP
                && (switchEnableTerms == null || !switchEnableTerms!!.isChecked)
            )
                return@setOnClickListener

            // Only the first field's text is sent, because the confirm field serves only the
            // equality check above.
            viewModel.submitEmail(navController, viewBinding.edittextEmail.text.toString())
        }

        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit clears the field's error state, even if the text is still invalid.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }
        })

        // The row is added only in this case, and this is the only place switchEnableTerms gets
        // assigned.
        if (
            P97IdentityFlow.config.termsOnFirstScreen &&
            P97IdentityFlow.operation == AuthOperationType.SIGN_UP
        ) {
            viewBinding.regContentContainer.addView(createTermsRow())
        }
    }

    private fun createTermsRow(): View {
        // The row is inflated with attachToRoot false because the caller adds it to
        // regContentContainer itself.
        val binding =
            P97idTermsItemBinding.inflate(
                layoutInflater,
                viewBinding.regContentContainer,
                false,
            )

        binding.textviewEnableTermsTitle.text = getLocalizedString("pzv5_terms_and_conditions")
        binding.textviewEnableTermsTitle.paintFlags =
            binding.textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        switchEnableTerms = binding.switchEnableTerms

        // Next starts with the same state as the switch, so an unchecked switch leaves Next
        // disabled until the user checks it.
        viewBinding.buttonNext.isEnabled = binding.switchEnableTerms.isChecked

        binding.switchEnableTerms.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.buttonNext.isEnabled = isChecked
        }

        binding.textviewEnableTermsTitle.setOnClickListener {
            // If termsUrl is null, an empty string is passed to Launcher.openUrl.
            Launcher.openUrl(P97IdentityFlow.termsUrl.orEmpty(), requireActivity())
        }
        binding.enableTerms.tag = "terms"
        return binding.enableTerms
    }
}
