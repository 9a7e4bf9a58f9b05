/*
 * Inflates the welcome layout itself, with no view model. Continue leads to the connect account
 * screen, and the toolbar's navigation icon closes the screen.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.base.ui.fragment.BaseFragment
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineWelcomeBinding

/** What paying with a Zipline bank account is; Continue goes on to connecting the account. */
class ZiplineWelcomeFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentZiplineWelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentZiplineWelcomeBinding.inflate(inflater, container, false)
        // The fragment is bound as the layout's view variable, so its expressions can reach it;
        // this is set before the root is returned.
        viewBinding.view = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonContinue.setOnClickListener {
            navController.navigate(R.id.action_ziplineWelcomeFragment_to_ziplineConnectAccountFragment)
        }
    }
}
