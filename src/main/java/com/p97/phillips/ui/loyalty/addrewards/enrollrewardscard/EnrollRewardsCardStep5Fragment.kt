/*
 * Shows the fifth of six enrollment steps, where the user enters a phone number for the rewards
 * card request. Each edit passes through a phone-number formatting watcher and into the view
 * model. The view model clears any shown error and keeps the "+1" prefix in place. Tapping Next
 * hands the raw field text to the view model for parsing and validation. When it passes, the view
 * model emits the updated request, and the fragment navigates to step six with it.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep5Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep5Fragment :
    MvvmFragment<EnrollRewardsCardStep5ViewModel, FragmentEnrollRewardsCardStep5Binding>() {

    override val viewModel: EnrollRewardsCardStep5ViewModel by viewModel()

    override val layoutRes: Int get() {
        return R.layout.fragment_enroll_rewards_card_step5
    }

    override val viewModelBR: Int get() {
        return 36
    }

    override val viewBR: Int get() {
        return 35
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvStep.text =
            String.format(localized(R.string.p66_custom_step_x_of_y), 5, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.inputPhoneNumber.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Any change to the text clears a pending error, so a stale message never stays
                // next to edited input.
                viewModel.clearPhoneNumberInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The prefix is fixed before the superclass formatter runs, so the formatter
                // always sees text that starts with the country code.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
        viewBinding.btnNext.setOnClickListener {
            // The field text is sent as shown, with formatting characters included, and parsing
            // copes with them.
            viewModel.submitPhoneNumber(viewBinding.inputPhoneNumber.text.toString())
        }
        receive(viewModel.openNextStepEvent) {
            // The request object carried by the event becomes the argument for step six.
            val directions =
                EnrollRewardsCardStep5FragmentDirections.actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(
                    it
                )
            findNavController().navigateSafe(directions)
        }
    }
}
