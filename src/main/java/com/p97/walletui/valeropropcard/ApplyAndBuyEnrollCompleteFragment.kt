/*
 * Registers a card as soon as the view is created, using the navigation argument sessionToken. On
 * success it shows the container, and on failure it shows a retry button and an info dialog. Retry
 * hides itself and sends the same token again. The toolbar navigation icon and the next button
 * both close the screen.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyEnrollCompleteFragment :
    MvvmFragment<ApplyAndBuyEnrollCompleteViewModel, FragmentApplyAndBuyEnrollCompleteBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_apply_and_buy_enroll_complete
    override val viewModel: ApplyAndBuyEnrollCompleteViewModel by viewModel()
    private val args: ApplyAndBuyEnrollCompleteFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.btnNext.setOnClickListener {
            closeFragment()
        }
        // A failure reveals the retry button, and tapping it hides the button again. A new retry
        // is therefore possible only after a later failure.
        receive(viewModel.onFailure) {
            viewBinding.btnRetry.visibility = View.VISIBLE
            showInfoDialog(it)
        }
        receive(viewModel.onSuccess) {
            viewBinding.container.visibility = View.VISIBLE
        }

        viewBinding.btnRetry.setOnClickListener {
            viewBinding.btnRetry.visibility = View.GONE
            viewModel.registerCard(args.sessionToken)
        }

        viewModel.registerCard(args.sessionToken)

    }

}
