/*
 * Shows the screen for creating a passcode and passes every edit of the passcode field to
 * CreatePasscodeViewModel.onTextChanged along with the NavController. The toolbar navigation icon
 * and the system back button do the same thing: they navigate to a deep link that signs the user
 * out. The view model can ask for the field to be reset through cleanInput. Its loading state is
 * copied into progress.
 */
package com.p97.authui.p97identity.passcode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.addCallback

import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasscodeFragment :
    P97IdentityBaseFragment<CreatePasscodeViewModel, FragmentP97idCreatePasscodeBinding>() {

    override val viewModel: CreatePasscodeViewModel by viewModel()

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_p97id_create_passcode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.progressBar.hide()
        viewBinding.toolbar.setNavigationOnClickListener {
            // Same deep link as the back callback below, so the up arrow and back both lead to
            // sign-out.
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        // Posted so the keyboard is requested after the view is attached and laid out. An
        // immediate call can be ignored.
        viewBinding.inputPasscode.post { showSoftKeyboard(viewBinding.inputPasscode) }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        viewBinding.inputPasscode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Called on each edit, including the clear below, which sends an empty String.
                viewModel.onTextChanged(navController, s.toString())
            }
        })

        // The safe call skips observing when cleanInput is null. Each emission empties the field
        // and brings the keyboard back.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            viewBinding.inputPasscode.setText(null)
            viewBinding.inputPasscode.post { showSoftKeyboard(viewBinding.inputPasscode) }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            viewModel.progress.value = it
        }
    }

    private fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because the input method only shows for the focused view. Flag
        // 0 asks for no special show behaviour.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
