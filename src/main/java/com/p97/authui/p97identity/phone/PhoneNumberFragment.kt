/*
 * Wires the phone number screen to PhoneNumberViewModel. The toolbar's navigation button closes
 * the flow. A formatting watcher on the input clears the error on each edit and keeps the text
 * starting with "+". Next hides the keyboard and submits the typed text. The navigation arguments
 * decide whether the submit starts a session or answers the current step.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idPhoneNumberBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The phone number of the account: for a verify_phone_number step it is sent as the step's data;
 * without a step (a phone-number account) it starts the session.
 */
class PhoneNumberFragment : P97IdentityBaseFragment<PhoneNumberViewModel, FragmentP97idPhoneNumberBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_phone_number
    override val viewModel: PhoneNumberViewModel by viewModel()

    private val args: PhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            // Clearing on each change means an invalid-number message disappears as soon as the
            // user starts correcting the number.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            // The "+" is inserted before the base watcher's formatting runs on the same text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
        viewBinding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The flag is true when there is no step to answer or the arguments ask to start the
            // auth flow. For example, a null sessionStep gives true, and a step with
            // isForStartAuthFlow false gives false.
            viewModel.submitPhone(
                navController,
                viewBinding.inputPhoneNumber.text.toString(),
                args.sessionStep == null || args.isForStartAuthFlow
            )
        }
    }
}
