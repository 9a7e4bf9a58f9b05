/*
 * Screen for entering a new profile phone number. The binding gets the view lifecycle as owner and
 * the EditPhoneViewModel. On first creation the field is prefilled from the navigation argument,
 * and Next hides the keyboard and passes the text to submitPhone. The view model's open-screen
 * event navigates to the code screen, and its error event shows a dialog. Each edit clears the
 * input error and is formatted by a PhoneNumberFormattingTextWatcher.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new phone number for the profile: sent through the session manager, which texts a code to it;
 * the code screen follows.
 */
class EditPhoneFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: EditPhoneViewModel by viewModel()

    private val args: EditPhoneFragmentArgs by navArgs()

    lateinit var binding: FragmentEditPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEditPhoneBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner the binding would not observe the view model's LiveData
            // and the layout would not follow its state.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditPhoneFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back in the toolbar leaves without submitting.
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The session manager's state reaches the view model twice (its own observer and the one
        // of AuthViewModel): the second request finds the code screen already open.
        receive(viewModel.openVerifyPhoneScreenEvent) {
            findNavController().navigateSafe(R.id.action_editPhoneFragment_to_verifyEditPhoneFragment)
        }
        receive(viewModel.error) { showInfoDialog(it) }

        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Sends the text as shown, including any formatting characters the watcher inserted.
            viewModel.submitPhone(binding.inputPhoneNumber.text.toString())
        }
        binding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // The error is cleared on each keystroke before the user submits again.
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model sees the text before super.afterTextChanged applies the
                // platform's phone formatting.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
        // Only on first creation. After recreation the field keeps its restored text instead of
        // being reset to the argument. setText also runs the watcher, so the prefilled number is
        // formatted too.
        if (savedInstanceState == null) {
            binding.inputPhoneNumber.setText(args.phoneNumber)
        }
    }
}
