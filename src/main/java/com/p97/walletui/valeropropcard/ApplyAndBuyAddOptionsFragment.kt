package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The two ways to a Valero prop card: apply and buy one (the partner's page, which hands back a
 * session token), or add a card the user already has.
 */
class ApplyAndBuyAddOptionsFragment :
    MvvmFragment<ApplyAndBuyAddOptionsViewModel, FragmentApplyAndBuyAddOptionsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_apply_and_buy_add_options
    override val viewModel: ApplyAndBuyAddOptionsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonAddExisting.setOnClickListener {
            // An existing card is added on the card entry screen, with no session token involved.
            navController.navigate(R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyAddCardFragment)
        }
        // The answer comes back through applyAndBuyResponse below.
        viewBinding.buttonApplyAndBuy.setOnClickListener { viewModel.loadApplyAndBuyUrl() }
        receive(viewModel.applyAndBuyResponse) { response ->
            // The partner's application page opens in the browser; its session token registers the card.
            response.url?.let { Launcher.openUrl(it, requireActivity()) }
            // The completion screen opens only when a token came; without one, only the browser
            // page opens and this screen stays.
            val token = response.sessionToken
            if (token != null) {
                navController.navigate(
                    R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyEnrollCompleteFragment,
                    ApplyAndBuyEnrollCompleteFragmentArgs(token).toBundle()
                )
            }
        }
        // Failures to get the page are shown as a dialog, and the user stays on this screen.
        receive(viewModel.errorMessage) { message -> showInfoDialog(message) }
    }
}
