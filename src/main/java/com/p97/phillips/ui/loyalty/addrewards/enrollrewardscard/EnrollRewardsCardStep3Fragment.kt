/*
 * Collects a postal address as step three of six in the rewards card enrollment and passes it to
 * EnrollRewardsCardStep3ViewModel for checking. State names for the dropdown come from states.json
 * in assets and are parsed into statesMap. The keys of that map are shown in the dropdown, and
 * their values are what gets submitted. Each required field clears its own error in the view model
 * whenever its text changes. The Next button hands all five fields to submitAddressData, and when
 * that call accepts them, openNextStepEvent carries the updated request to step four.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.FileUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep3Binding
import com.p97.phillips.utils.BimUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep3Fragment : MvvmFragment<EnrollRewardsCardStep3ViewModel, FragmentEnrollRewardsCardStep3Binding>() {
    override val viewModel: EnrollRewardsCardStep3ViewModel by viewModel()
    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_step3
    override val viewBR: Int get() = 35
    override val viewModelBR: Int get() = 36

    /**
     * Maps each displayed state label to the value sent in the request. It starts empty and is
     * replaced in initInputs.
     */
    private var statesMap: Map<String, String> = mutableMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized pattern receives 3 and 6 as its two arguments, giving the step counter for
        // this screen.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 3, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        initInputs()

        // Fires only after the view model accepts the address. The event carries the same request
        // object, now holding the address fields, as the argument for step four.
        viewModel.openNextStepEvent.receive {
            val action = EnrollRewardsCardStep3FragmentDirections.actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(it)
            findNavController().navigateSafe(action)
        }
    }

    private fun initInputs() {
        // The keys become the dropdown entries, and the values are what submitAddressData receives
        // as the state.
        statesMap = BimUtils.readPairsFromJson(FileUtils.readFileFromAssets("states.json", requireContext()))
        viewBinding.inputState.apply {
            val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, statesMap.getStateArray())
            setAdapter(adapter)
        }
        viewBinding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAddressInputError()
            }
        })
        viewBinding.inputCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCityInputError()
            }
        })
        // This fires for typed text as well as for dropdown picks, so any edit clears the state
        // error.
        viewBinding.inputState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearStateInputError()
            }
        })
        viewBinding.inputZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearZipCodeInputError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitAddressData(
                viewBinding.inputAddress.text.toString(),
                viewBinding.inputAddress2.text.toString(),
                viewBinding.inputCity.text.toString(),
                statesMap[viewBinding.inputState.text.toString()].orEmpty(),
                viewBinding.inputZipCode.text.toString()
            )
        }
    }

    /**
     * Lists the labels in the natural order of String, which is case-sensitive. For example, keys
     * {"Texas", "Alabama"} give ["Alabama", "Texas"].
     */
    private fun Map<String, String>.getStateArray(): Array<String> {
        return arrayListOf<String>().apply {
            addAll(keys.sorted())
        }.toTypedArray()
    }
}
