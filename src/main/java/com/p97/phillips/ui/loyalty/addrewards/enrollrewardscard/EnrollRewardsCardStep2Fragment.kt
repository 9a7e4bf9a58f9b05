/*
 * Shows the second of six enrollment steps, where the user picks a birth date and passes it to
 * EnrollRewardsCardStep2ViewModel for checking. The birthday field starts at today's date and also
 * seeds the view model's dateOfBirth. Tapping the field opens a DatePickerDialog, which updates
 * the field, dateOfBirth and the remembered picker position. Next sends the field text to
 * submitBirthday. Typing clears the error, and openNextStepEvent navigates to step three with the
 * updated request.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep2Binding
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep2Fragment : MvvmFragment<EnrollRewardsCardStep2ViewModel, FragmentEnrollRewardsCardStep2Binding>() {

    override val viewModel: EnrollRewardsCardStep2ViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_step2

    // Generated data binding variable ids
    override val viewModelBR: Int get() = 36

    override val viewBR: Int get() = 35

    /**
     * Remember the last picked date so the dialog reopens there; currentMonth is 0-based like
     * Calendar.MONTH.
     */
    private var currentMonth = Calendar.getInstance()[Calendar.MONTH]
    private var currentDay: Int = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    private var currentYear: Int = Calendar.getInstance()[Calendar.YEAR]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 2, 6)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Unlike picker output, this default is not zero-padded.
        viewBinding.inputBirthday.setText(String.format(("%s/%s/%s"), currentMonth + 1, currentDay, currentYear))
        // Preset so submitBirthday has a date even if the picker is never opened.
        viewModel.dateOfBirth = Triple(currentYear, currentMonth + 1, currentDay)

        viewBinding.inputBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit, including the picker's setText, clears the error, so an error never
                // outlives the text that caused it.
                viewModel.clearBirthdayInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submitBirthday(viewBinding.inputBirthday.text.toString())
        }

        // Fires only after the view model accepts the date; the request it carries already holds
        // the birthdate.
        receive(viewModel.openNextStepEvent) { krsRequest ->
            val direction =
                EnrollRewardsCardStep2FragmentDirections.actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsRequest)
            findNavController().navigateSafe(direction)
        }

        viewBinding.inputBirthday.setOnClickListener {
            onBirthdayClicked()
        }
    }

    private fun onBirthdayClicked() {
        // Hide the keyboard first so it does not cover the dialog.
        KeyboardUtils.hideSoftKeyboard(activity)
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                R.style.CustomDatePickerDialogTheme,
                { _, year, monthOfYear, dayOfMonth ->
                    viewModel.dateOfBirth = Triple(year, monthOfYear, dayOfMonth)
                    currentYear = year
                    currentMonth = monthOfYear
                    currentDay = dayOfMonth

                    // DatePickerDialog months are 0-based, so month 0 shows as "01"; a day of 7
                    // pads to "07".
                    val parsedMonth = monthOfYear + 1
                    val textMonth = if (parsedMonth < 10) "0$parsedMonth" else parsedMonth.toString()
                    val textDay = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()

                    viewBinding.inputBirthday.setText(String.format(("%s/%s/%s"), textMonth, textDay, year))
                    viewBinding.inputBirthday.error = null
                },
                currentYear,
                currentMonth,
                currentDay
            )
        datePickerDialog.show()
    }
}
