/*
 * Runs the first step of verifying a rewards card, where the user types a last name. Next passes
 * the field's text to the view model, which replies with either an empty-field error or the card
 * info on nextStepEvent. On that event the fragment goes to step two, carrying the card info and
 * its own openCardDetailsAfterVerify argument. Editing the field clears any error.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.showSoftKeyboard
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep1Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardStep1Fragment :
    MvvmFragment<VerifyRewardsCardStep1ViewModel, FragmentVerifyRewardsCardStep1Binding>() {

    override val viewModelBR: Int
        get() = 36

    override val viewBR: Int
        get() = 35

    override val layoutRes: Int
        get() = R.layout.fragment_verify_rewards_card_step1

    override val viewModel: VerifyRewardsCardStep1ViewModel by viewModel()
    val args: VerifyRewardsCardStep1FragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focuses the last-name field and shows the keyboard so typing can start at once.
        showSoftKeyboard(viewBinding.inputLastName)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.btnNext.setOnClickListener {
            // Sends the raw text as it is when tapped; the empty check happens in submitLastName.
            viewModel.submitLastName(viewBinding.inputLastName.text.toString())
        }
        viewBinding.inputLastName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit, deletions included, so an error goes away as soon as the
                // text changes.
                viewModel.clearLastNameInputError()
            }

        })

        // Each emitted card info leads to step two, with openCardDetailsAfterVerify passed on
        // unchanged.
        receive(viewModel.nextStepEvent) { cardInfo ->
            VerifyRewardsCardStep1FragmentDirections.actionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
                cardInfo, args.openCardDetailsAfterVerify
            ).also { action ->
                findNavController().navigate(action)
            }
        }
    }
}
