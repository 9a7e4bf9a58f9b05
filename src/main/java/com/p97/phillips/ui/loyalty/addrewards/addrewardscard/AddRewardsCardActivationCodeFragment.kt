/*
 * Collects a rewards-card activation code and sends it to the view model when Next is tapped. Any
 * edit to the field clears the shown input error, so an error lasts only until the user types
 * again. The view model answers through two events: a message shown in an info dialog, or a pair
 * whose two values become the arguments for navigating to the first enrollment step. The toolbar's
 * navigation icon closes the screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardActivationCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardActivationCodeFragment :
    MvvmFragment<AddRewardsCardActivationCodeViewModel, FragmentAddRewardsCardActivationCodeBinding>() {

    override val viewModel: AddRewardsCardActivationCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs after every change, including one that leaves the field empty.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.clearCodeInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The raw field text is sent unchanged; no trimming or checks happen here.
            viewModel.submitCode(viewBinding.inputCode.text.toString())
        }

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        receive(viewModel.enrollRewardCardEvent) {
            val action =
                AddRewardsCardActivationCodeFragmentDirections.actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
                    it.first, it.second
                )
            findNavController().navigateSafe(action)
        }
    }

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_activation_code
    override val viewBR = 35
    override val viewModelBR = 36
}
