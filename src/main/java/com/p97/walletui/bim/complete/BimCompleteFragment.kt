/*
 * Shows the last screen of the BIM flow, where the toolbar's navigation icon and the continue
 * button both end the flow through the view model's finishBimFlow. Each view creation also sends a
 * broadcast through FirebaseUtils.
 */
package com.p97.walletui.bim.complete

import android.os.Bundle
import android.view.View
import com.p97.common.utils.FirebaseUtils
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCompleteBinding

internal class BimCompleteFragment : BimBaseFragment<FragmentBimCompleteBinding>() {

    override val layoutRes get() = R.layout.fragment_bim_complete

    override fun getTAG(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
        // Runs on every onViewCreated and passes two fixed strings, so a recreated view sends the
        // broadcast again.
        FirebaseUtils.sendFirebaseBroadcast(context,
            "AddPaymentFail",
            "SelectPaymentScreen")
    }

    companion object {
        val TAG = BimCompleteFragment::class.java.simpleName
    }

}
