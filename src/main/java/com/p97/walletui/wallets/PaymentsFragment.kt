/*
 * Lists the user's wallets from PaymentsViewModel and sends a tapped wallet to the gift card or
 * the card details screen. The binding's state moves between LOADING, EMPTY and READY as the
 * wallet list and the loading flag arrive. Wallets reload on every resume, and pending balance
 * requests are cancelled on every pause.
 */
package com.p97.walletui.wallets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentPaymentsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's payment methods: a row per wallet (tap for its details), an empty state, swipe to
 * refresh and the way to add a payment method.
 */
class PaymentsFragment : MvvmFragment<PaymentsViewModel, FragmentPaymentsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_payments
    override val viewModel: PaymentsViewModel by viewModel()

    /**
     * Made once per fragment instance and kept across view recreation; rows come later through
     * submitList.
     */
    private val adapter = WalletAdapter(emptyList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        adapter.onItemClick = { wallet, _ -> openWallet(wallet) }
        viewBinding.rvContent.adapter = adapter
        viewBinding.addPaymentButton.visibility = if (viewModel.uiConfig.canAddWallet) View.VISIBLE else View.GONE
        viewBinding.addPaymentButton.setOnClickListener {
            navController.navigate(PaymentsFragmentDirections.actionPaymentsFragmentToAddPaymentFragment())
        }

        receive(viewModel.wallets) { wallets ->
            adapter.submitList(wallets)
            viewBinding.state = if (wallets.isEmpty()) BaseRepository.State.EMPTY else BaseRepository.State.READY
        }
        receive(viewModel.loading) { isLoading ->
            adapter.enabled = !isLoading
            // While loading, rows can't be tapped and the state is LOADING. When loading ends and
            // the state is still LOADING, meaning no wallet list set it, it falls back to EMPTY or
            // READY from the adapter's current items; a state already set by the wallets observer
            // is kept.
            if (isLoading) viewBinding.state = BaseRepository.State.LOADING
            else if (viewBinding.state == BaseRepository.State.LOADING) {
                viewBinding.state = if (adapter.items.isEmpty()) BaseRepository.State.EMPTY else BaseRepository.State.READY
            }
        }
        receive(viewModel.error) { message -> showInfoDialog(message) }
        // The event's value is ignored; every row is redrawn.
        viewModel.updateUiWithPrePaidCardInfo.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // A true event reloads the wallets; false does nothing.
        receive(viewModel.braintreeRegistrationEvent) { reload -> if (reload) viewModel.refreshWallets() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshWallets()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelBalanceRequests()
    }

    private fun openWallet(wallet: Wallet) {
        // A "prepaid_closed_loop" funding provider opens the gift card details, any other opens
        // the card details; both get the wallet's id and the wallet.
        val directions = if (wallet.fundingProviderName == "prepaid_closed_loop") {
            PaymentsFragmentDirections.actionPaymentsFragmentToGiftCardDetailsFragment(wallet.userPaymentSourceId, wallet)
        } else {
            PaymentsFragmentDirections.actionPaymentsFragmentToCardDetailsFragment(wallet.userPaymentSourceId, wallet)
        }
        navController.navigate(directions)
    }
}
