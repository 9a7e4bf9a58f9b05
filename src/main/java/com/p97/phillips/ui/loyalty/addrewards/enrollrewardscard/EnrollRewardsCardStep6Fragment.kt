/*
 * Runs the sixth and last step of a rewards-card enrollment, where the user picks two security
 * questions and types an answer to each. Question texts arrive through the view model's LiveData
 * and are copied into questionList before initQuestionSpinners builds the two dropdown adapters,
 * because getQuestionsArray reads that list. Editing any field clears that field's error in the
 * view model. Next sends the four raw texts to submitQuestions, and openNextStepEvent then moves
 * on to the create-PIN screen. A loading failure shows a snackbar whose retry asks for the
 * questions again.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep6Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep6Fragment : MvvmFragment<EnrollRewardsCardStep6ViewModel, FragmentEnrollRewardsCardStep6Binding>() {

    override val viewModel: EnrollRewardsCardStep6ViewModel by viewModel()

    /**
     * Holds the question texts in server order; both dropdowns are filtered copies of it, never
     * the list itself.
     */
    private val questionList = mutableListOf<String>()

    override val viewModelBR get() = 36

    override val viewBR get() = 35

    override val layoutRes get() = R.layout.fragment_enroll_rewards_card_step6

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step pattern as step 6 of 6.
        viewBinding.tvStep.text = localized(R.string.p66_custom_step_x_of_y).format(6, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        receive(viewModel.krsSecurityQuestionsErrorLiveData) {
            showQuestionsError()
        }

        receive(viewModel.krsSecurityQuestionsLiveData) {
            // A null questions list gives zero passes, and a null question text is stored as an
            // empty string.
            for (i in 0 until (it.questions?.size ?: 0)) {
                questionList.add(it.questions?.get(i)?.question ?: "")
            }
            initQuestionSpinners()
        }

        // The event's payload is passed unchanged as the argument of the create-PIN destination.
        receive(viewModel.openNextStepEvent) {
            findNavController().navigateSafe(
                EnrollRewardsCardStep6FragmentDirections
                    .actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(it)
            )
        }

        // Any edit to an answer clears that answer's error, so a stale message disappears as soon
        // as the user types.
        viewBinding.inputAnswer1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswer1Error()
            }
        })
        viewBinding.inputAnswer2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswer2Error()
            }
        })

        // The fields' current text is sent as typed, even if it matches no listed question.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitQuestions(
                viewBinding.inputQuestion1.text.toString(),
                viewBinding.inputAnswer1.text.toString(),
                viewBinding.inputQuestion2.text.toString(),
                viewBinding.inputAnswer2.text.toString()
            )
        }
    }

    // Each question dropdown leaves out the question picked in the other one.
    private fun initQuestionSpinners() {
        // The initial lists exclude questionList[1] and questionList[0]; an entry that is
        // missing excludes nothing. Dropdown 1 starts
        // without the second question and dropdown 2 without the first.
        val questions1Adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.listitem_dropdown_simple, getQuestionsArray(questionList.getOrElse(1) { "" })
            )
        viewBinding.inputQuestion1.setAdapter(questions1Adapter)

        val questions2Adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.listitem_dropdown_simple, getQuestionsArray(questionList.getOrElse(0) { "" })
            )
        viewBinding.inputQuestion2.setAdapter(questions2Adapter)

        viewBinding.inputQuestion1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Rebuilds dropdown 2 from the full list minus the exact text now in field 1; text
            // that matches no question removes nothing.
            override fun afterTextChanged(q: Editable?) {
                viewModel.clearQuestion1Error()
                val q1 = q.toString()
                questions2Adapter.clear()
                questions2Adapter.addAll(getQuestionsArray(q1))
            }
        })

        viewBinding.inputQuestion2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Mirrors the listener above: field 2's text filters dropdown 1.
            override fun afterTextChanged(q: Editable?) {
                viewModel.clearQuestion2Error()
                val q2 = q.toString()
                questions1Adapter.clear()
                questions1Adapter.addAll(getQuestionsArray(q2))
            }
        })
    }

    /**
     * Returns a fresh copy, so clearing an adapter never touches questionList. For example, with
     * [A, B, C] and excludeItem "B" the result is [A, C]. Every entry equal to excludeItem is
     * removed, duplicates included. An empty or null-text argument returns the whole list.
     */
    private fun getQuestionsArray(excludeItem: String): List<String> {
        var returnList = mutableListOf<String>()
        returnList.addAll(questionList)
        if (TextUtils.isEmpty(excludeItem)) {
            return returnList
        }
        val iterator = returnList.iterator()
        while (iterator.hasNext()) {
            val q = iterator.next()
            if (q == excludeItem) {
                iterator.remove()
            }
        }
        return returnList
    }

    private fun showQuestionsError() {
        // The snackbar stays until dismissed or retried. Retry results come back through the same
        // LiveData observers registered in onViewCreated.
        val snackbar = Snackbar.make(
            viewBinding.snackbarContainer,
            getLocalizedString(R.string.p66_custom_loyalty_questions_loading_error),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(getLocalizedString(R.string.p66_custom_retry)) {
            viewModel.requestKRSSecurityQuestions()
        }
        snackbar.show()
    }
}
