/*
 * Shows the first of six card enrollment screens, where the user enters a prefix, first name and
 * last name. On Next, the fragment passes the raw field text to EnrollRewardsCardStep1ViewModel,
 * which does all checking. Editing a field clears that field's error. When the view model emits
 * openNextStepEvent with the built request, the fragment navigates to step 2 and passes that
 * request along. The prefix field gets its dropdown adapter before any listeners are attached.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep1Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep1Fragment :
        MvvmFragment<EnrollRewardsCardStep1ViewModel, FragmentEnrollRewardsCardStep1Binding>() {

    override val viewModel: EnrollRewardsCardStep1ViewModel by viewModel()

    override val viewBR get() = 35

    override val viewModelBR get() = 36

    override val layoutRes get() = R.layout.fragment_enroll_rewards_card_step1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The localized string's two placeholders are filled with 1 and 6, so this screen reads as
        // step 1 of 6.
        viewBinding.tvStep.text =
                localized(R.string.p66_custom_step_x_of_y).format(1, 6)

        initPrefixSpinner()

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        with(viewBinding.inputPrefix) {
            // Each edit clears this field's error, so a message set by a failed submit goes away
            // as soon as the user types; the two name fields below work the same way.
            addTextChangedListener(afterTextChanged = {
                viewModel.clearPrefixInputError()
            })
        }

        with(viewBinding.inputFirstName) {
            addTextChangedListener(afterTextChanged = {
                viewModel.clearFirstNameInputError()
            })
        }

        with(viewBinding.inputLastName) {
            addTextChangedListener(afterTextChanged = {
                viewModel.clearLastNameInputError()
            })
        }

        viewBinding.btnNext.setOnClickListener {
            // Text is passed unchecked; emptiness checks and error messages are handled in
            // submitPersonalInfo.
            viewModel.submitPersonalInfo(
                viewBinding.inputPrefix.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString()
            )
        }

        // Fires only after a submit in which all three fields were non-empty; the request becomes
        // step 2's navigation argument.
        receive(viewModel.openNextStepEvent) {
            val direction =
                    EnrollRewardsCardStep1FragmentDirections
                            .actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(it)
            findNavController().navigateSafe(direction)
        }
    }

    private fun initPrefixSpinner() {
        // The prefix choices come from a string array resource and are shown as dropdown rows
        // using listitem_dropdown_simple.
        val entries = resources.getStringArray(R.array.enrollkrs_prefix_array)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            entries
        )
        viewBinding.inputPrefix.setAdapter(adapter)
    }
}
