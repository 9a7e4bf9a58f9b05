/*
 * Collects a phone number as step one of a three-step flow for adding a rewards card. A platform
 * formatting watcher reformats input as it is typed, and every change also clears the view model's
 * input error. Next hands the field's text to the view model, which answers through two events:
 * one shows an info dialog, the other carries a RewardCardInfo used to navigate to step two.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1PhoneNumberBinding
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep1PhoneNumberFragment :
    MvvmFragment<AddRewardsCardStep1PhoneNumberViewModel, FragmentAddRewardsCardStep1PhoneNumberBinding>() {

    override val viewModel by viewModel<AddRewardsCardStep1PhoneNumberViewModel>()

    override val layoutRes get() = R.layout.fragment_add_rewards_card_step1_phone_number

    override val viewBR: Int
        get() = 35

    override val viewModelBR: Int
        get() = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Fills the localized step template with 1 and 3, so this screen reads as step 1 of 3.
        viewBinding.tvStep.text = String.format(
            localized(R.string.p66_custom_step_x_of_y),
            1,
            3
        )
        viewBinding.inputPhoneNumber.addTextChangedListener(object :
                PhoneNumberFormattingTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Runs on each edit, so a shown error disappears as soon as the user changes
                    // the number.
                    viewModel.clearPhoneNumberInputError()
                }

                override fun afterTextChanged(s: Editable?) {
                    // The view model sees the edited text before the platform watcher's own
                    // afterTextChanged reformats it.
                    viewModel.formatPhoneNumber(s)
                    super.afterTextChanged(s)
                }
            })

        viewBinding.btnNext.setOnClickListener {
            // Sends the text as displayed, including any separators the formatting watcher
            // inserted.
            viewModel.submitPhoneNumber(viewBinding.inputPhoneNumber.text.toString())
        }

        viewModel.showMessageEvent receive { showInfoDialog(it) }

        // The RewardCardInfo from the view model is passed on as the navigation argument to step
        // two.
        viewModel.nextStepEvent receive { it: RewardCardInfo ->
            val action = AddRewardsCardStep1PhoneNumberFragmentDirections
                .actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(it)
            findNavController().navigate(action)
        }
    }
}
