/*
 * Runs the second step of rewards card verification, where the user enters a PIN that goes to the
 * view model either from the next button or automatically at four characters. The fragment
 * connects the input, toolbar and button to the view model, then responds to its events: a message
 * event opens an info dialog, the next-step event pops back to the bottom navigation container,
 * and the card-details event navigates using the value it carries.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.showSoftKeyboard
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardStep2Fragment :
    MvvmFragment<VerifyRewardsCardStep2ViewModel, FragmentVerifyRewardsCardStep2Binding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_verify_rewards_card_step2

    // Data binding variable ids for the fragment and its view model
    override val viewBR: Int
        get() = 35

    override val viewModelBR: Int
        get() = 36

    override val viewModel: VerifyRewardsCardStep2ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focuses the PIN field and opens the keyboard as soon as the view is created.
        showSoftKeyboard(viewBinding.inputPin)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.btnNext.setOnClickListener {
            submitPin()
        }

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every edit clears any earlier PIN error first; whenever the text length becomes
                // exactly four, the PIN is submitted without a button tap.
                viewModel.clearPinInputError()
                if (s?.length == 4) submitPin()
            }
        })

        receive(viewModel.showMessageEvent) { showInfoDialog(it) }

        // Passing false keeps bottomNavContainerFragment on the back stack and removes only the
        // screens above it.
        receive(viewModel.nextStepEvent) { findNavController().popBackStack(R.id.bottomNavContainerFragment, false) }

        receive(viewModel.openCardDetailsEvent) {
            val action =
                VerifyRewardsCardStep2FragmentDirections.actionVerifyRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(
                    it
                )
            findNavController().navigate(action)
        }
    }

    private fun submitPin() {
        viewModel.submitPin(viewBinding.inputPin.text.toString())
    }
}
