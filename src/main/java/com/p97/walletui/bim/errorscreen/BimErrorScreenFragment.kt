/*
 * Shows the BIM flow's error screen, which keeps no state of its own. The toolbar's navigation
 * icon and the continue button both end the flow by calling the view model's finishBimFlow, so
 * either way of leaving has the same effect.
 */
package com.p97.walletui.bim.errorscreen

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimErrorScreenBinding

internal class BimErrorScreenFragment : BimBaseFragment<FragmentBimErrorScreenBinding>() {

    override val layoutRes get() = R.layout.fragment_bim_error_screen

    override fun getTAG(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
    }

    companion object {
        val TAG = BimErrorScreenFragment::class.java.simpleName
    }
}
