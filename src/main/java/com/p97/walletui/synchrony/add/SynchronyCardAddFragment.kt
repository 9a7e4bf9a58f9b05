/*
 * Collects a card's number, expiry, CVV and optional zip code, checks them, and registers the card
 * through SynchronyPhoneNumberViewModel. The entered values are kept in card while the request
 * runs. When onNextStepEvent delivers the phone numbers, they are packed with the card and the
 * view model's sessionId into the arguments of the phone number step. Errors from the view model
 * show in a dialog.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentSynchronyCardAddBinding
import com.p97.walletui.utils.validateInputLayoutEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Synchrony card's number, expiry, CVV and zip code; the registration answers with the phone
 * numbers the security code can go to.
 */
class SynchronyCardAddFragment : MvvmFragment<SynchronyPhoneNumberViewModel, FragmentSynchronyCardAddBinding>() {

    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_card_add
    override val viewModel: SynchronyPhoneNumberViewModel by viewModel()

    /**
     * The card last sent for registration; it is read when the phone numbers arrive.
     */
    private var card: SynchronyCard? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // The callback given to ExpiryDateTextWatcher moves focus to the CVV field.
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher { viewBinding.edittextCvv.requestFocus() })
        viewBinding.buttonNext.setOnClickListener {
            // The zip code is not in this list, so it may stay empty.
            val fields = listOf(viewBinding.textinputlayoutCardnumber, viewBinding.textinputlayoutExpdate, viewBinding.textinputlayoutCvv)
            if (fields.map { it.validateInputLayoutEmpty() }.all { it }) {
                // Only digits are counted: "1234 5678 901" has 11 and is refused with an error on
                // the number field, while 12 or more pass.
                if (viewBinding.edittextCardnumber.text.toString().filter { it.isDigit() }.length < 12) {
                    viewBinding.textinputlayoutCardnumber.error = localized(R.string.p66_custom_synchrony_invalid_card_number)
                    return@setOnClickListener
                }
                // Example: an empty zip field becomes null, which later goes into the arguments
                // bundle as a null zipCode.
                val entered = SynchronyCard(
                    cardNumber = viewBinding.edittextCardnumber.text.toString().filter { it.isDigit() },
                    cvv = viewBinding.edittextCvv.text.toString(),
                    expire = viewBinding.edittextEpxdate.text.toString(),
                    zipCode = viewBinding.edittextZip.text.toString().ifEmpty { null }
                )
                // Stored before the request, so the answer can find it.
                card = entered
                viewModel.registerSynchrony(entered.cardNumber, entered.cvv, entered.expire, entered.zipCode)
            }
        }
        receive(viewModel.error) { message -> showInfoDialog(message) }
        receive(viewModel.onNextStepEvent) { phones ->
            val entered = card ?: return@receive
            navController.navigate(
                R.id.action_walletModuleSynchronyCardAddFragment_to_walletModuleSynchronyPhoneNumberFragment,
                SynchronyPhoneNumberFragmentArgs(
                    entered.cardNumber, entered.cvv, entered.expire, entered.zipCode,
                    phones.toTypedArray(), viewModel.sessionId ?: ""
                ).toBundle()
            )
        }
    }
}
