/*
 * Shows a support contact screen. Its back arrow and continue button both end the flow through the
 * shared view model. Two rows start a phone call or an email to support contacts taken from
 * localized strings.
 */
package com.p97.walletui.bim.callsupport

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCallSupportBinding

class BimCallSupportFragment : BimBaseFragment<FragmentBimCallSupportBinding>() {

    companion object {
        private val TAG = BimCallSupportFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_bim_call_support
    }

    override fun getTAG() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.rlCall.setOnClickListener {
            // The number is looked up through localized on every tap, not stored when the view is
            // built.
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }

        viewBinding.rlMail.setOnClickListener {
            // Only the recipient address is supplied; the other two arguments are passed as null.
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }

    }

}
