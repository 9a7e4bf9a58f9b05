/*
 * Shows the password-reset step where the user types the SMS code sent for the email given in the
 * navigation arguments. Button taps pass the code, or a resend request, to the view model, which
 * forwards them to the identity manager. The fragment then only reacts to what comes back: an
 * error event opens an info dialog, and the advance event moves to the success screen through the
 * generated directions. The binding is created in onCreateView and must exist before onViewCreated
 * attaches the listeners.
 */
package com.p97.authui.mapco.resetpasswordsmsverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.p97.authui.R
import com.p97.authui.databinding.FragmentMapcoResetpasswordSmsverificationBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapcoResetPasswordSMSVerificationFragment : BaseFragment(), LiveDataReceiver {
    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: FragmentMapcoResetpasswordSmsverificationBinding
    /**
     * Resolved lazily, so the email argument is first read only when a button is tapped.
     */
    private val args: MapcoResetPasswordSMSVerificationFragmentArgs by navArgs()
    val viewModel: MapcoResetPasswordSMSVerificationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receivers are registered once here with the fragment as owner, before the view exists,
        // so events fire across view recreation.
        receive(viewModel.errorEvent) { showInfoDialog(it) }
        receive(viewModel.goToResetPassSMSverificationEvent) {
            navController.navigate(
                MapcoResetPasswordSMSVerificationFragmentDirections.actionMapcoResetPasswordSMSVerificationFragmentToMapcoResetPasswordSuccessFragment()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapcoResetpasswordSmsverificationBinding
            .inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update with this fragment as their lifecycle
        // owner.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so this observer is dropped when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.error.observe(viewLifecycleOwner, Observer { showInfoDialog(it) })

        binding.materialtoolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        binding.btnResendCode.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.resendCode(args.email)
        }
        binding.btnContinue.setOnClickListener {
            // Only an empty field is rejected; a code of three spaces, for example, passes this
            // check and is submitted unchanged.
            if (binding.etCode.text.toString().isEmpty()) {
                // Shows the hint on the field itself, and no request is sent in this branch.
                binding.etCode.error = localized(R.string.map_sms_verification_description_1)
            } else {
                viewModel.submitVerificationCode(binding.etCode.text.toString(), args.email)
            }

            // Runs in both branches, after the submit call in the else branch has been made.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
        }
    }

    fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }
}
