/*
 * Collects enrollment details (name, birth date, address, phones, driver license) in a form and
 * passes them to the shared view model once they pass validation. On creation the state dropdowns
 * are filled from an assets JSON map whose keys are the display names. That map is kept in
 * `statesMap` so that the chosen names can be turned back into their mapped values on submit. The
 * birth-date fields are seeded with a date 18 years back and are overwritten by each picker
 * choice, so the dialog reopens on the last chosen date. View-model error events are shown as info
 * dialogs.
 */
package com.p97.walletui.bim.startenroll

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.FileUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimStartEnrollBinding
import com.p97.phillips.utils.BimUtils
import com.p97.walletui.utils.validateInputLayoutEmpty
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class BimStartEnrollFragment : BimBaseFragment<FragmentBimStartEnrollBinding>() {

    /**
     * Keyed by the state text shown in both dropdowns; the value for that key is what gets sent,
     * and a typed name with no matching key yields null.
     */
    private var statesMap: Map<String, String> = LinkedHashMap()

    // Birth date picker starts 18 years before today
    private var currentMonth = Calendar.getInstance()[Calendar.MONTH]
    /**
     * Calendar.MONTH is zero-based, so every displayed month adds 1 to `currentMonth`; all three
     * fields are also the picker's starting date.
     */
    private var currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    private var currentYear = Calendar.getInstance()[Calendar.YEAR] - 18

    override val layoutRes get() = R.layout.fragment_bim_start_enroll

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the click listeners so both dropdown adapters and default texts exist before
        // any validation can read them.
        initInputs()

        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        viewBinding.buttonContinue.setOnClickListener {
            if (validateFields()) {
                startEnroll()
            }
        }

        receive(viewModel.errorEvent) { showInfoDialog(it) }
    }

    private fun initInputs() {
        statesMap = BimUtils.readPairsFromJson(FileUtils.readFileFromAssets("states.json", requireContext()))

        // One adapter instance backs both the address-state and the driver-license-state
        // dropdowns, with the state names sorted.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            getStateArray(statesMap)
        )

        viewBinding.inputState.setAdapter(adapter)
        viewBinding.inputDriverLicenseState.setAdapter(adapter)

        viewBinding.inputBirthDate.setOnClickListener { onBirthdayClicked() }
        // The zero-based month is shifted by one for display; unlike the picker callback, this
        // initial text is not zero-padded.
        viewBinding.inputBirthDate.setText(String.format("%s-%s-%s", currentMonth + 1, currentDay, currentYear))

        viewBinding.inputHomePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewBinding.inputLayoutHomePhone.error = null
            }
        })
        viewBinding.inputMobilePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The "at least one phone" error is shown only on the home-phone layout, so typing in
            // either phone field clears that same error.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.inputLayoutHomePhone.error = null
            }
        })

        // Passing false sets the default text without filtering the dropdown list down to matching
        // entries.
        viewBinding.inputState.setText("Alabama", false)
        viewBinding.inputDriverLicenseState.setText("Alabama", false)
    }

    private fun validateFields(): Boolean {
        // An empty home phone is filled from the mobile phone, so the check below fails only when
        // both numbers are empty.
        if (viewBinding.inputHomePhone.length() == 0) {
            viewBinding.inputHomePhone.setText(viewBinding.inputMobilePhone.text)
        }
        var result = if (viewBinding.inputHomePhone.text.isNullOrEmpty() && viewBinding.inputMobilePhone.text.isNullOrEmpty()) {
            viewBinding.inputLayoutHomePhone.error = getLocalizedString(R.string.p66_custom_bim_error_at_least_one_phone_number)
            viewBinding.inputHomePhone.requestFocus()
            false
        } else {
            viewBinding.inputLayoutHomePhone.error = null
            true
        }

        val zipCode = viewBinding.inputZipCode.text.toString()
        // Because `.also` binds before `!`, `it` is true when the zip is invalid; for example
        // "1234a" fails the digit test and "" fails the length test, and both set the error and
        // yield false.
        result = !(!TextUtils.isDigitsOnly(zipCode) || zipCode.length != 5).also {
            if (it) {
                viewBinding.inputLayoutZipCode.error = getLocalizedString(R.string.p66_custom_bim_enter_zipcode)
            } else {
                viewBinding.inputLayoutZipCode.error = null
            }
        } && result

        // Each validator is called before `&& result`, so every field gets checked and shows its
        // error even after an earlier field has failed.
        result = validateInputLayoutEmpty(viewBinding.inputLayoutFirstName) && result
        result = validateInputLayoutEmpty(viewBinding.inputLayoutLastName) && result
        result = validateInputLayoutEmpty(viewBinding.inputLayoutAddress) && result
        result = validateInputLayoutEmpty(viewBinding.inputLayoutDriverLicenseNumber) && result
        result = validateInputLayoutEmpty(viewBinding.inputLayoutCity) && result

        return result
    }

    private fun startEnroll() {
        // Phone numbers have dashes, parentheses and spaces removed, so "(555) 123-4567" is sent
        // as "5551234567"; state values are looked up in `statesMap` by the visible name.
        viewModel.startEnrollment(
            firstName = viewBinding.inputFirstName.text.toString(),
            middleName = viewBinding.inputMiddleName.text.toString(),
            lastName = viewBinding.inputLastName.text.toString(),
            dateOfBirth = viewBinding.inputBirthDate.text.toString(),
            zipCode = viewBinding.inputZipCode.text.toString(),
            address = viewBinding.inputAddress.text.toString(),
            address2 = viewBinding.inputAddress2.text.toString(),
            city = viewBinding.inputCity.text.toString(),
            state = statesMap[viewBinding.inputState.text.toString()],
            homePhoneNumber = viewBinding.inputHomePhone.text.toString().replace("-", "").replace("(", "").replace(")", "").replace(" ", ""),
            mobilePhoneNumber = viewBinding.inputMobilePhone.text.toString().replace("-", "").replace("(", "").replace(")", "").replace(" ", ""),
            driverLicense = viewBinding.inputDriverLicenseNumber.text.toString(),
            driverLicenseState = statesMap[viewBinding.inputDriverLicenseState.text.toString()]
        )
    }

    private fun onBirthdayClicked() {
        // Hides the keyboard so it does not stay over the date dialog.
        KeyboardUtils.hideSoftKeyboard(activity)
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                currentYear = year
                currentMonth = month
                currentDay = dayOfMonth
                // Month and day are zero-padded to two digits: month index 2 and day 5 in 2000
                // give "03-05-2000".
                viewBinding.inputBirthDate.setText(
                    String.format(
                        "%s-%s-%s",
                        if (currentMonth + 1 < 10) "0${currentMonth + 1}" else (currentMonth + 1).toString(),
                        if (currentDay < 10) "0${currentDay}" else currentDay.toString(),
                        currentYear
                    )
                )
                viewBinding.inputBirthDate.error = null

                // After a date is picked, moves the user on to the home-phone field only while
                // that field is still empty.
                if (viewBinding.inputHomePhone.text.isNullOrEmpty()) {
                    viewBinding.inputHomePhone.requestFocus()
                    KeyboardUtils.showSoftKeyboard(requireActivity())
                }
            },
            currentYear,
            currentMonth,
            currentDay
        ).show()
    }

    /**
     * Copies the keys before sorting them into natural String order, leaving the map's own
     * insertion order unchanged.
     */
    private fun getStateArray(mStateMap: Map<String, String>): Array<String> {
        val statesList = ArrayList<String>()
        val states = ArrayList(mStateMap.keys)
        states.sort()
        statesList.addAll(states)
        return statesList.toTypedArray()
    }

    override fun getTAG() = TAG

    companion object {
        /**
         * The class's simple name, which `getTAG()` returns.
         */
        val TAG: String = BimStartEnrollFragment::class.java.simpleName
    }
}
