/*
 * Lists the user's wallets and lets them pick one or go add a payment method. Each walletsLiveData
 * emission builds a fresh adapter seeded with the view model's currentWallet. A tap posts the
 * chosen wallet to the view model and then closes the screen. Wallets reload on every resume and
 * whenever the braintree registration event delivers true.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.FirebaseUtils
import com.p97.i18n.utils.translateChildViews
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentWalletSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletSelectionFragment :
    MvvmFragment<WalletSelectionViewModel, FragmentWalletSelectionBinding>() {

    override val viewBR: Int = 0

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewModel: WalletSelectionViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_wallet_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.translateChildViews()

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonAddPayment.setOnClickListener {
            FirebaseUtils.sendFirebaseBroadcast(context, "SelectPaymentScreen", "AddPaymentOption")
            openAddPayment()
        }

        // A new adapter is built per emission because the adapter keeps the selected wallet fixed,
        // so currentWallet must be read again each time.
        receive(viewModel.walletsLiveData) { wallets ->
            val adapter = WalletSelectionAdapter(viewModel.currentWallet, object :
                WalletSelectionAdapter.WalletListener {
                override fun onWalletClick(wallet: Wallet) {
                    viewModel.postWallet(wallet)
                    closeFragment()
                }
            })
            adapter.submitList(wallets)
            viewBinding.recyclerviewWallets.adapter = adapter
        }

        // The layout manager is set once, outside the observer, so it is in place before the first
        // adapter arrives.
        viewBinding.recyclerviewWallets.layoutManager = LinearLayoutManager(context)

        // Redraws existing rows without rebuilding the list; the adapter is null until wallets
        // first arrive, hence the safe call.
        viewModel.updateUiWithPrePaidCardInfo.observe(viewLifecycleOwner) {
            val adapter = viewBinding.recyclerviewWallets.adapter
            adapter?.notifyDataSetChanged()
        }

        receive(viewModel.braintreeRegistrationEvent) { reload ->
            if (reload) viewModel.reloadWallets(false)
        }
    }

    /**
     * Every return to this screen, such as coming back from add payment, triggers a reload, so the
     * list is refreshed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadWallets(false)
    }

    private fun openAddPayment() {
        findNavController().navigate(R.id.action_walletSelectionFragment_to_addPaymentFragment)
    }
}
