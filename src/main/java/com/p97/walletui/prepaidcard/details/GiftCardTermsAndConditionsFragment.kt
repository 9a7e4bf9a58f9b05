/*
 * Shows the gift card terms text from the navigation arguments in textviewTerms. The toolbar's
 * back arrow closes the screen.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The terms and conditions of a gift card. */
class GiftCardTermsAndConditionsFragment :
    MvvmFragment<GiftCardTermsAndConditionsViewModel, FragmentGiftCardTermsAndConditionsBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_gift_card_terms_and_conditions
    override val viewModel: GiftCardTermsAndConditionsViewModel by viewModel()
    /**
     * Read lazily from the fragment's arguments on first use, which happens in onViewCreated.
     */
    private val args: GiftCardTermsAndConditionsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // GiftCardDetailsFragment passes the English terms here, and they are shown as plain text.
        viewBinding.textviewTerms.text = args.termsAndConditions
    }
}
