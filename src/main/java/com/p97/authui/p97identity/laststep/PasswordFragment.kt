/*
 * Runs the password step of the identity flow and adapts it to the operation stored in
 * P97IdentityFlow. Login shows a single field with the forgot-password button, while every other
 * operation adds a confirmation field and hides that button. Both fields block copy-paste and
 * emoji, and any edit clears the view model's input error. Next hands both texts, the session step
 * from the navigation arguments and the nav controller to the view model, whose error stream is
 * routed in handleSessionExpirationError.
 */
package com.p97.authui.p97identity.laststep

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.EmojiExcludeFilter
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.disableCopyPaste
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordFragment : P97IdentityBaseFragment<PasswordViewModel, FragmentP97idCreatePasswordBinding>() {

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_p97id_create_password

    override val viewModel: PasswordViewModel by viewModel()

    private val args: PasswordFragmentArgs by navArgs()
    /**
     * Starts as the top-bar string and is replaced in onViewCreated by operation; postValue
     * applies the value later on the main thread, not during that call.
     */
    var title = MutableLiveData(getLocalizedString(R.string.p66_custom_reset_password_top_bar_title))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar arrow and system back both go to the sign-out deep link rather than popping
        // the stack; the back callback is tied to viewLifecycleOwner, so it goes away with the
        // view.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextPasswordConfirm.disableCopyPaste()
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextPasswordConfirm.filters = arrayOf(EmojiExcludeFilter())
        // Only LOGIN hides the caption and confirmation field and reuses the top-bar string as the
        // hint; SIGN_UP, RESET_PASSWORD and any other operation keep them and lose the
        // forgot-password button.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN){
            viewBinding.textviewPasswordCaption.visibility = View.GONE
            viewBinding.textinputlayoutPasswordConfirm.visibility = View.GONE
            viewBinding.textinputlayoutPassword.hint = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)

        } else {
            viewBinding.buttonForgotPassword.visibility = View.GONE
        }

        // SIGN_UP gets the create title; every other operation, LOGIN included, gets the reset
        // title.
        if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
            title.postValue(getLocalizedString(R.string.p66_custom_create_password_title))
        } else {
            title.postValue(getLocalizedString(R.string.p66_custom_password_reset_title))
        }
        viewBinding.materialtoolbar.title = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)
        // Forces the binding to re-evaluate every expression now instead of waiting for the next
        // frame.
        viewBinding.invalidateAll()
        viewBinding.executePendingBindings()

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The confirmation text is read even when its layout is hidden for LOGIN, so it passes
            // whatever that field holds.
            viewModel.submitPassword(navController, args.sessionStep, viewBinding.edittextPassword.text.toString(), viewBinding.edittextPasswordConfirm.text.toString())
        }
        viewBinding.buttonForgotPassword.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Leaves this step and starts the reset-password operation with the same nav
            // controller.
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        }

        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, so a shown error disappears as soon as the user types.
                viewModel.clearPasswordInputError()
            }
        })

        viewBinding.edittextPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })
    }

    /**
     * Errors are matched by exact string. A session-expired error pops back past
     * enterEmailFragment, opens the sign-out deep link and shows a toast. Either forced-reset
     * string opens a dialog whose Continue hands off to resetPasswordOnError. Anything else shows
     * a generic info dialog.
     */
    override fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            when (errorMessage) {
                "error_v6idp_session_expired" -> {
                    // Popping before navigating keeps this step out of the back stack behind the
                    // sign-out screen.
                    navController.popBackStack(R.id.enterEmailFragment, true)
                    val deepLinkURI = Uri.parse("p97://TutorialFragment/SIGN_OUT")
                    navController.navigate(deepLinkURI)
                    requireContext().backgroundToast(errorMessage.getLocalizedString())
                }
                "User need to reset password", "error_v6idp_force_password_reset_error" -> {
                    // The dialog has only a positive button, so dismissing it another way leaves
                    // the user on this step.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getLocalizedString(R.string.p66_reset_password_dialog_description))
                        .setTitle(getLocalizedString(R.string.p66_reset_password_dialog_title))
                        .setPositiveButton(getLocalizedString(R.string.p66_custom_continue)) { _, _ ->
                            P97IdentityFlow.resetPasswordOnError(navController, viewModel)
                        }.show()
                }
                else -> {
                    showInfoDialog(errorMessage)
                }
            }
        }
    }

}
