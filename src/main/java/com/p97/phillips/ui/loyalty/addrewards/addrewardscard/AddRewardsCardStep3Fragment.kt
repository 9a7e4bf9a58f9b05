/*
 * Shows the PIN entry screen, step 3 of the rewards-card flow. The Next button passes the raw
 * field text to submitPin on the view model, and each edit clears the PIN error. Message events
 * open an info dialog. The next-step event navigates to the completion screen with the event's
 * payload.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep3Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddRewardsCardStep3Fragment :
        MvvmFragment<AddRewardsCardStep3ViewModel, FragmentAddRewardsCardStep3Binding>() {

    override val viewModel: AddRewardsCardStep3ViewModel by viewModel()

    override val layoutRes = R.layout.fragment_add_rewards_card_step3
    override val viewBR = 35
    override val viewModelBR = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The localized pattern's two placeholders are filled with 3 and 3, which labels this
        // screen as step three of three.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 3, 3)
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitPin(viewBinding.inputPin.text.toString())
        }

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            // Any text change, including a deletion, clears the error, so an old message does not
            // stay on screen while the user edits.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        receive(viewModel.showMessageEvent) { showInfoDialog(it) }

        // The value carried by the event becomes the navigation argument for the completion
        // fragment.
        receive(viewModel.nextStepEvent) {
            val action =
                AddRewardsCardStep3FragmentDirections
                    .actionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(it)
            findNavController().navigate(action)
        }
    }
}
