/*
 * Screen where the user enters a phone number and is sent on to verification once the session
 * accepts it. While the user types, the view model's error is cleared and the text is kept
 * starting with "+". Tapping Next hides the keyboard and submits the text to the view model. When
 * the view model's open-verify event arrives, the fragment navigates to the verify screen. Back
 * presses are caught only while the fragment is resumed.
 */
package com.p97.authui.updatephone

import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.p97.authui.R
import com.p97.authui.databinding.FragmentUpdatePhoneBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UpdatePhoneFragment : BaseFragment(), LiveDataReceiver {

    val viewModel: UpdatePhoneViewModel by viewModel()

    lateinit var binding: FragmentUpdatePhoneBinding

    /**
     * Enabled from construction. It is added in onResume and removed in onPause, so it catches
     * back presses only while this screen is in front and is never registered twice.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdatePhoneBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@UpdatePhoneFragment
        }
        // Each event from the view model triggers navigation. It fires when the session reaches an
        // SMS or phone verification state.
        receive(viewModel.openVerifyPhoneScreenEvent) { openVerifyFragment() }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the dialog observer is dropped when the view is
        // destroyed.
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }

        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPhone(binding.inputPhoneNumber.text.toString())
        }

        // Clears any shown input error on every edit, before the formatting watcher finishes
        // handling the change.
        binding.inputPhoneNumber.addTextChangedListener(object: PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            // The "+" is inserted before the superclass formats the text, so the formatter always
            // sees an international number; typing "5" first becomes "+5".
            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
    }

    /**
     * Open so a subclass can send the user to a different verify destination.
     */
    open fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Pops this screen and then opens the sign-out deep link, rather than just returning to the
     * previous screen.
     */
    private fun backPress() {
        navController.popBackStack()
        navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
    }
}
