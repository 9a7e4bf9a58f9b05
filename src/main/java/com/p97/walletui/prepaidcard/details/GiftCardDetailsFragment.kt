/*
 * Shows one gift card wallet. The wallet comes from the navigation arguments into
 * GiftCardDetailsViewModel, which may fetch the card's prepaid info. Every update of
 * viewModel.wallet is pushed into the binding and the toolbar title. Tapping the terms row opens
 * the terms screen with the English text.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.carddetails.CardDetailsFragmentArgs
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A gift card's balance, number and terms (the terms open on their own screen). */
class GiftCardDetailsFragment : MvvmFragment<GiftCardDetailsViewModel, FragmentGiftCardDetailsBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_gift_card_details
    override val viewModel: GiftCardDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        receive(viewModel.wallet) { wallet ->
            viewBinding.wallet = wallet
            // A null nickname falls back to the brand name; an empty nickname is still used as the
            // title.
            viewBinding.materialtoolbar.title = wallet?.nickName ?: wallet?.brandName
        }
        viewBinding.tcContainer.setOnClickListener {
            // If the wallet, its prepaid info, the terms or the English text is missing, the tap
            // does nothing.
            val terms = viewModel.wallet.value?.prePaidCardInfo?.termsAndConditions?.en ?: return@setOnClickListener
            navController.navigate(R.id.action_giftCardDetailsFragment_to_giftCardTermsAndConditionsFragment,
                GiftCardTermsAndConditionsFragmentArgs(terms).toBundle())
        }
        // This runs only when the view model has no wallet yet. Returning to this screen therefore
        // keeps the wallet already loaded, with any fetched balance, rather than the argument's
        // copy.
        if (viewModel.wallet.value == null) {
            viewModel.setWallet(CardDetailsFragmentArgs.fromBundle(arguments ?: Bundle()).wallet)
        }
    }
}
