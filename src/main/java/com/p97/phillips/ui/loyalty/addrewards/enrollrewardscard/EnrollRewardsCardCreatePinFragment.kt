/*
 * Runs a two-step PIN screen for enrolling a rewards card. The view model's step LiveData picks
 * ENTER or CONFIRM, and on each change the fragment clears the field and sets the step's toolbar
 * title and heading. Typing clears any input error, and the next button hands the typed text to
 * the view model. The view model's events then either show an info dialog or move on to the
 * completion screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCreatePinBinding
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel.Steps
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardCreatePinFragment: MvvmFragment<EnrollRewardsCardCreatePinViewModel, FragmentEnrollRewardsCardCreatePinBinding>() {

    override val viewModel: EnrollRewardsCardCreatePinViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_enroll_rewards_card_create_pin

    override val viewBR: Int
        get() = 35

    override val viewModelBR: Int
        get() = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            // This runs on every edit, including the setText("") done on a step change, so an
            // error shown for the old step is cleared too.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }

        })

        viewBinding.btnNext.setOnClickListener {
            // An empty field is sent as an empty string; checking the PIN is left to the view
            // model.
            viewModel.submitPin(viewBinding.inputPin.text.toString())
        }

        receive(viewModel.currentStepLiveData) {
            when (it) {
                Steps.ENTER -> {
                    // Clearing the field here means the confirm step starts blank instead of
                    // showing the PIN just entered.
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title = localized(R.string.p66_custom_loyalty_set_pin_title)
                    viewBinding.tvTitle.text = localized(R.string.p66_custom_create_krs_pin)
                }

                Steps.CONFIRM -> {
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title =  localized(R.string.p66_custom_loyalty_confirm_pin_title)
                    viewBinding.tvTitle.text = localized(R.string.p66_custom_confirm_krs_pin)
                }
            }
        }

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // The event's value is passed on as the argument of the navigation action to the
        // completion screen.
        receive(viewModel.openNextStepEvent) {
            findNavController().navigateSafe(EnrollRewardsCardCreatePinFragmentDirections
                .actionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(it))
        }
    }
}
