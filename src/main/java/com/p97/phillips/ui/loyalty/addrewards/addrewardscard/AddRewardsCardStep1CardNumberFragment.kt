/*
 * Collects a rewards card number as the first of three steps: it attaches
 * FourDigitCardFormatWatcher and an error-clearing watcher to the input, then passes the field
 * text to the view model when Next is pressed. The view model answers through events; a message
 * opens an info dialog, and each of three navigation events opens the activation code, enrollment
 * or step two screen with the data it carries.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1CardNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep1CardNumberFragment :
    MvvmFragment<AddRewardsCardStep1CardNumberViewModel, FragmentAddRewardsCardStep1CardNumberBinding>() {

    override val viewModel by viewModel<AddRewardsCardStep1CardNumberViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // The localized pattern is filled with 1 and 3, so the header reads as step one of three.
        viewBinding.tvStep.text =
            localized(R.string.p66_custom_step_x_of_y).format(1, 3)

        // Text watchers are notified in the order they were added, so FourDigitCardFormatWatcher
        // sees each edit before the input error is cleared.
        viewBinding.inputCardNumber.addTextChangedListener(FourDigitCardFormatWatcher())
        viewBinding.inputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCardNumberInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The whole field text is sent as it stands; checking it is left to submitCardNumber.
            viewModel.submitCardNumber(viewBinding.inputCardNumber.text.toString())
        }

        receive(viewModel.showMessageEvent) { showInfoDialog(it) }
        receive(viewModel.activationStepEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
                    it
                )
            )
        }
        // This event carries two values, and both become arguments of the enrollment destination.
        receive(viewModel.enrollRewardCardCodeEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
                    it.cardNumber,
                    it.validationCode,
                )
            )
        }
        receive(viewModel.nextStepEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
                    it
                )
            )
        }
    }

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step1_card_number
    override val viewBR: Int = 35
    override val viewModelBR: Int = 36
}
