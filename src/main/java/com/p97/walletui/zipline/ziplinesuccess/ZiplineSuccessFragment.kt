/*
 * Shows a confirmation screen with no logic of its own. The toolbar's back arrow and the OK button
 * both lead to the same closeFragment call, and the view model is supplied by Koin.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineSuccessFragment :
    MvvmFragment<ZiplineSuccessViewModel, FragmentZiplineSuccessBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_zipline_success
    override val viewModel: ZiplineSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners end in the same closeFragment call, so leaving through the toolbar or
        // through OK takes the same path.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.buttonOk.setOnClickListener {
            closeFragment()
        }
    }
}
