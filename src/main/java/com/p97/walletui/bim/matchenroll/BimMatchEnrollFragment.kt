/*
 * Collects a routing number and an account number for the BIM match enrollment step. When the view
 * is created, both input layouts are registered as required fields. The continue button validates
 * them and passes the two entered texts to the view model's matchEnrollment only if none is empty.
 * The toolbar's navigation icon ends the flow.
 */
package com.p97.walletui.bim.matchenroll

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimMatchEnrollBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

internal class BimMatchEnrollFragment : BimBaseFragment<FragmentBimMatchEnrollBinding>() {

    /**
     * Filled by addRequiredFields and read in insertion order by isRequiredFieldsValid, so the
     * routing number field is checked before the account number field.
     */
    private val requiredFields = arrayListOf<TextInputLayout>()

    override val layoutRes get() = R.layout.fragment_bim_match_enroll

    override fun getTAG(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addRequiredFields(
            viewBinding.inputLayoutRoutingNumber,
            viewBinding.inputLayoutAccountNumber
        )

        // The keyboard opens on the routing number field, the first field in the validation order.
        showSoftKeyboard(viewBinding.inputLayoutRoutingNumber)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            if (isRequiredFieldsValid()) {
                // The texts are passed exactly as entered; no trimming or format check is done
                // here.
                viewModel.matchEnrollment(
                    viewBinding.inputRoutingNumber.text.toString(),
                    viewBinding.inputAccountNumber.text.toString()
                )
            }
        }
    }

    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.addAll(editTexts)
    }

    // Validates every required field and focuses the first invalid one
    private fun isRequiredFieldsValid(): Boolean {
        var focusSet = false
        var isValid = true
        // There is no early exit, so every field is validated. For example, with both fields
        // empty, both fail, but only the routing number field takes focus.
        requiredFields.forEach {
            if (!it.validateInputLayoutEmpty()) {
                isValid = false
                if (!focusSet) {
                    it.requestFocus()
                    focusSet = true
                }
            }
        }
        return isValid
    }

    companion object {
        val TAG = BimMatchEnrollFragment::class.java.simpleName
    }
}
