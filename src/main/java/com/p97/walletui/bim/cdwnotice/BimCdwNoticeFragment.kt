/*
 * Collects a deposit amount and a withdrawal amount, both required, and passes them to the view
 * model's cdwNotice only once neither field fails the empty check. The deposit field gets the
 * keyboard when the screen opens, and the back arrow ends the flow.
 */
package com.p97.walletui.bim.cdwnotice

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimCdwNoticeFragment : BimBaseFragment<FragmentBimCdwNoticeBinding>() {

    companion object {
        private val TAG = BimCdwNoticeFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    /**
     * Validated in the order it was filled, so the first layout added here is the first to take
     * focus when empty.
     */
    private val requiredFields: MutableList<TextInputLayout> = mutableListOf()

    override val layoutRes: Int get() {
        return R.layout.fragment_bim_cdw_notice
    }

    override fun getTAG() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inputDepositAmount = viewBinding.inputLayoutDepositAmount
        val inputWithdrawalAmount = viewBinding.inputLayoutWithdrawalAmount
        addRequiredFields(inputDepositAmount, inputWithdrawalAmount)

        showSoftKeyboard(inputDepositAmount)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            if (isRequiredFieldsValid())
                // Both values are passed as raw text; nothing is parsed here.
                viewModel.cdwNotice(viewBinding.inputDepositAmount.text.toString(), viewBinding.inputWithdrawalAmount.text.toString())
        }

    }

    private fun addRequiredFields(vararg fields: TextInputLayout) {
        requiredFields.addAll(fields)
    }

    /**
     * Runs validateInputLayoutEmpty on every field instead of stopping at the first failure, and
     * only the first failing field requests focus. Example: with both fields empty it returns
     * false and focus goes to the deposit field.
     */
    private fun isRequiredFieldsValid(): Boolean {
        var dialogShown = false
        var isValid = true

        requiredFields.forEach {
            if (!it.validateInputLayoutEmpty()) {
                if (!dialogShown) {
                    it.requestFocus()
                    dialogShown = true
                }
                isValid = false
            }
        }
        return isValid
    }
}
