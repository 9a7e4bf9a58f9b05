/*
 * Runs the screen where the user enters a referral code, keeping the next button's enabled state
 * in step with both the typed text and the view model's loading flag. All wiring happens in
 * onViewCreated: the toolbar navigation and the system back press both hand off to
 * P97IdentityFlow.sendFinalStep, and the button passes the typed text to the view model's
 * sendCode. The view model's cleanInput event empties the field and reopens the keyboard for
 * another try.
 */
package com.p97.authui.p97identity.referfriend

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idReferFriendBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferFriendFragment : P97IdentityBaseFragment<ReferFriendViewModel, FragmentP97idReferFriendBinding>() {

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_p97id_refer_friend

    override val viewModel by viewModel<ReferFriendViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.progressBar.hide()
        viewBinding.toolbar.setNavigationOnClickListener {
            P97IdentityFlow.sendFinalStep(navController, viewModel)
        }
        // Posting defers the focus and keyboard request until the view is attached and laid out.
        viewBinding.inputCode.post {
            showSoftKeyboard(viewBinding.inputCode)
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; back presses
        // go to the final step instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            P97IdentityFlow.sendFinalStep(navController, viewModel)
        }

        // Setting null text empties the field, which fires afterTextChanged and disables the
        // button.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            viewBinding.inputCode.setText(null)
            viewBinding.inputCode.post {
                showSoftKeyboard(viewBinding.inputCode)
            }
        }

        // While loading is true the button stays disabled; when it is false or null, the button is
        // enabled only for non-blank text, so "  " keeps it off.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            viewModel.progress.value = loading
            if (loading == true) {
                viewBinding.buttonNext.isEnabled = false
            } else {
                viewBinding.buttonNext.isEnabled = !viewBinding.inputCode.text.isNullOrBlank()
            }
        }

        // Runs on every edit, including the programmatic clear from cleanInput.
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(input: Editable?) {
                viewBinding.buttonNext.isEnabled = !input.isNullOrBlank()
            }
        })

        // The watcher only reacts to later edits, so the starting state is set here from whatever
        // text the field already holds.
        viewBinding.buttonNext.isEnabled = !viewBinding.inputCode.text.isNullOrBlank()
        viewBinding.buttonNext.setOnClickListener {
            // The text is passed untrimmed; the view model decides from its blankness which step
            // follows.
            viewModel.sendCode(navController, viewBinding.inputCode.text.toString())
        }
    }

    /**
     * Focus is requested first because the input method is shown only for a focused view; flag 0
     * asks for no special show mode.
     */
    private fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
