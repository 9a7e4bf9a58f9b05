/*
 * Opens the BIM login step. Once the view exists, it starts authentication through the view
 * model's authBim, and the toolbar's navigation icon ends the flow.
 */
package com.p97.walletui.bim.login

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimLoginBinding

internal class BimLoginFragment : BimBaseFragment<FragmentBimLoginBinding>() {

    override val layoutRes get() = R.layout.fragment_bim_login

    override fun getTAG(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        // Called on each onViewCreated, so a recreated view starts authBim again.
        viewModel.authBim()
    }

    companion object {
        val TAG = BimLoginFragment::class.java.simpleName
    }
}
