/*
 * Lets the user enter a promo code and submit it to RedeemPromoCodeViewModel, then reacts to what
 * the view model reports. Each edit to the field clears the input error. The Next button passes
 * the current text to submitCode. An error message opens an info dialog, and a success event
 * navigates to a success message screen with a localized title and body. The toolbar's navigation
 * icon navigates up.
 */
package com.p97.phillips.ui.more.promocode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentRedeemPromoCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemPromoCodeFragment :
    MvvmFragment<RedeemPromoCodeViewModel, FragmentRedeemPromoCodeBinding>() {

    override val layoutRes = R.layout.fragment_redeem_promo_code
    override val viewModel: RedeemPromoCodeViewModel by viewModel()
    override val viewModelBR = 36
    override val viewBR = 35


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Calls clearCodeInputError after every change to the text, including deletions, so the
        // field error is reset as soon as the user edits the code.
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(
                s: Editable?
            ) {
                viewModel.clearCodeInputError()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The raw text is passed without trimming, so a code made only of spaces passes the
            // view model's empty check and is sent to the repository.
            viewModel.submitCode(viewBinding.inputCode.text.toString())
        }

        receive(viewModel.showErrorMessage) {
            showInfoDialog(it)
        }

        // Both strings are resolved here and passed as navigation arguments, so the success screen
        // shows whatever text the current locale gives.
        receive(viewModel.redeemSuccessEvent) {
            val action =
                RedeemPromoCodeFragmentDirections.actionRedeemPromoCodeFragmentToSuccessMessageFragment(
                    getLocalizedString(R.string.p66_custom_promo_code),
                    getLocalizedString(R.string.p66_custom_promo_code_added_msg)
                )
            findNavController().navigate(action)
        }
    }

}
