/*
 * Collects the email for step four of a six-step rewards-card enrollment. The fragment passes each
 * edit and the Next tap to its view model, then observes an error value, shown on the email input
 * layout, and a one-shot event carrying the enrollment request, which it forwards to step five.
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
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep4Fragment : MvvmFragment<EnrollRewardsCardStep4ViewModel, FragmentEnrollRewardsCardStep4Binding>() {

    override val viewBR: Int = 35
    override val viewModelBR: Int = 36
    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_step4
    override val viewModel: EnrollRewardsCardStep4ViewModel by viewModel()

    /**
     * The setup steps run after the base class has prepared the view, so viewBinding is ready when
     * listeners attach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListener()
        setObserver()
    }

    private fun setupView() = with(viewBinding) {
        // Fills the localized step template with the fixed numbers 4 and 6.
        this.tvStep.text = localized(R.string.p66_custom_step_x_of_y).format(
            4, 6
        )
    }

    private fun setupListener() = with(viewBinding) {
        materialtoolbar.setNavigationOnClickListener { closeFragment() }
        inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit, even a deletion, clears the shown error.
                viewModel.clearEmailInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no-op
            }
        })
        btnNext.setOnClickListener {
            // Sends the field text as typed, untrimmed; validation happens only in the view model.
            viewModel.submitEmail(viewBinding.inputEmail.text.toString())
        }
    }

    private fun setObserver() = with(viewModel) {
        receive(openNextStepEvent) {
            // The request carried by the event becomes the navigation argument of step five.
            findNavController().navigateSafe(
                EnrollRewardsCardStep4FragmentDirections.actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
                    it
                )
            )
        }
        receive(emailInputError) {
            // A cleared error arrives as an empty string and is set as the error text.
            viewBinding.inputLayoutEmail.error = it.toString()
        }
    }
}
