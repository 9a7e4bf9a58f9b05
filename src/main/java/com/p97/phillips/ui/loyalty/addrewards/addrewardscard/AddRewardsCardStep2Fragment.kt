package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddRewardsCardStep2Fragment : MvvmFragment<
        AddRewardsCardStep2ViewModel,
        FragmentAddRewardsCardStep2Binding>() {

    override val layoutRes: Int get() = R.layout.fragment_add_rewards_card_step2

    /**
     * Generated binding id for the view model variable in the layout; it must change whenever the
     * layout's variables are regenerated.
     */
    override val viewModelBR: Int get() = 36

    /**
     * Generated binding id for the view variable in the layout.
     */
    override val viewBR: Int get() = 35

    /**
     * takes care of injecting this related [AddRewardsCardStep2ViewModel].
     */
    override val viewModel by viewModel<AddRewardsCardStep2ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // menu back click navigation
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // header with the current step
        viewBinding.tvStep.text = String.format(
            localized(R.string.p66_custom_step_x_of_y), 2, 3
        )
        // submit last name to be validated
        viewBinding.btnNext.setOnClickListener {
            // The raw text is passed through; validation happens in the view model.
            viewModel.submitLastName(
                viewBinding.inputLastName.text.toString()
            )
        }
        // whenever the last name input is changed, error message is cleaned
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Clears the error after every edit, so it stays hidden until the next submit.
                viewModel.clearLastNameInputError()
            }
        })
        // next step navigation action, has the state needed for the next step
        receive(viewModel.nextStepEvent) {
            // The event payload becomes the navigation argument, carrying the collected state to
            // step 3.
            val directions =
                AddRewardsCardStep2FragmentDirections.actionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(
                    it
                )
            findNavController().navigate(directions)
        }
    }
}
