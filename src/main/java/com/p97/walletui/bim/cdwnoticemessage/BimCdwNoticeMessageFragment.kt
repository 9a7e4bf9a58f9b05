/*
 * Shows a notice screen whose back arrow ends the flow through the shared view model; no other
 * exit is wired here. Its call and mail rows reach the same localized support phone number and
 * email address as the call-support screen.
 */
package com.p97.walletui.bim.cdwnoticemessage

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBinding

class BimCdwNoticeMessageFragment : BimBaseFragment<FragmentBimCdwNoticeMessageBinding>() {

    companion object {
        private val TAG = BimCdwNoticeMessageFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_bim_cdw_notice_message
    }

    override fun getTAG() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.rlCall.setOnClickListener {
            // Uses the same phone string resource as the call-support screen, looked up on each
            // tap.
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }

        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }

    }

}
