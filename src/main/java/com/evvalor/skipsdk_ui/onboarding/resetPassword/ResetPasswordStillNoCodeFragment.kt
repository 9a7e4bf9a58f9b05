/*
 * Backs the screen reached when the reset code still has not come. It inflates its binding and
 * retitles the screen for a password change when resetting is false. The code button pops one
 * entry off the back stack, returning to the screen that opened this one, while the chat button
 * hands off to the support-conversation helper.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentResetPasswordStillNoCodeBinding
import com.evvalor.skipsdk_ui.helpers.startSmoochConversation

/**
 * Shown when the reset code still has not arrived: back to entering the code, or a support chat
 * (handed to the host app).
 */
class ResetPasswordStillNoCodeFragment : Fragment() {

    private var _binding: FragmentResetPasswordStillNoCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private val args: ResetPasswordStillNoCodeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordStillNoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!args.resetting) {
            binding.resetPasswordTitleText.text = getString(R.string.skip_mco_change_password)
        }
        binding.iHaveMyCodeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.chatSupportButton.setOnClickListener {
            startSmoochConversation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding while the fragment itself may live on.
        _binding = null
    }
}
