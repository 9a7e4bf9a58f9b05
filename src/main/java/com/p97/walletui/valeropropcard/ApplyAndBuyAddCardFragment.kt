/*
 * Collects a card number, expiry date and zip code, checks them locally and passes them to the
 * view model to add the card. Data binding links the layout to the view model. Field listeners
 * move the keyboard from field to field and, on focus, change the title hint and clear that
 * field's error. Checks run only when the add button is tapped. A view model error opens a dialog,
 * and a wallet response opens card details using its payment source id.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.BaseSecureFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class ApplyAndBuyAddCardFragment  : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    private lateinit var viewBinding: FragmentApplyAndBuyAddCardBinding
    private val viewModel: ApplyAndBuyAddCardViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentApplyAndBuyAddCardBinding.inflate(inflater, container, false).apply {
            viewModel = this@ApplyAndBuyAddCardFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            progressBar.hide()
            materialtoolbar.setNavigationOnClickListener {
                KeyboardUtils.hideSoftKeyboard(activity)
                NavHostFragment.findNavController(this@ApplyAndBuyAddCardFragment).navigateUp()
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This replaces the toolbar listener set in onCreateView, so the back arrow calls
        // closeFragment rather than hiding the keyboard and navigating up.
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonAdd.setOnClickListener {
            // When a check fails, isFieldsValid has already set the error on that field, and the
            // view model is not called.
            if (isFieldsValid()) {
                val cardNumber = viewBinding.edittextCardnumber.text.toString()
                val expDate = viewBinding.edittextEpxdate.text.toString()
                val zip = viewBinding.edittextZip.text.toString()
                viewModel.addCard(cardNumber, expDate, zip)
            }
        }

        initTextWatchers()

        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }

        // The payment source id is asserted with !!, so a wallet response without one throws
        // instead of navigating.
        receive(viewModel.wallet) { response ->
            findNavController().navigate(
                ApplyAndBuyAddCardFragmentDirections.actionApplyAndBuyAddCardFragmentToCardDetailsFragment(
                    cardId = response.userPaymentSourceId!!,
                    supportStatus = null
                )
            )
        }
    }

    private fun initTextWatchers() {
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton { onEndInputCardNumber() }
        viewBinding.edittextEpxdate.onClickKeyboardDoneButton { onEndInputExpDate() }
        // The lambda puts the keyboard on the zip field; when it runs is up to
        // ExpiryDateTextWatcher.
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher {
            showSoftKeyboard(viewBinding.edittextZip)
        })
        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    /**
     * One listener, shared by all three fields, picks its branch by view id. Being lazy, it is
     * built on first use in initTextWatchers, after viewBinding has been assigned.
     */
    private val onCardDataFocusChangeListener by lazy {
        return@lazy View.OnFocusChangeListener { view, hasFocus ->
            when {
                view.id == viewBinding.edittextCardnumber.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.pzv5_aab_add_card_number_description)
                        // Setting an empty error hides any message left by a failed check, so the
                        // message disappears as soon as the user comes back to the field.
                        viewBinding.textinputlayoutCardnumber.error = ""
                    }
                }
                view.id == viewBinding.edittextEpxdate.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_expiration_description)
                        viewBinding.textinputlayoutExpdate.error = ""
                    }
                }
                view.id == viewBinding.edittextZip.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_zip_description)
                        viewBinding.textinputlayoutZip.error = ""
                    }
                }
            }
        }
    }

    private fun onEndInputCardNumber() {
        // Posting runs the focus change after the current keyboard action has been handled.
        viewBinding.edittextEpxdate.post { showSoftKeyboard(viewBinding.edittextEpxdate) }
    }

    private fun onEndInputExpDate() {
        viewBinding.edittextEpxdate.post { showSoftKeyboard(viewBinding.edittextZip) }
    }

    private fun isFieldsValid(): Boolean {
        var isValid = true

        // Card number: an empty field gets the required error. Otherwise the spaces are removed
        // and fewer than 12 characters is invalid, so "4111 1111 111" (11 digits) fails. Only the
        // length is checked.
        when {
            viewBinding.edittextCardnumber.text.isNullOrEmpty() -> {
                isValid = false
                viewBinding.textinputlayoutCardnumber.error = localized(R.string.p66_custom_required_field_is_empty)
            }
            viewBinding.edittextCardnumber.text.toString().trim().replace(" ","").length < 12 -> {
                isValid = false
                viewBinding.textinputlayoutCardnumber.error	= localized(R.string.p66_custom_synchrony_invalid_card_number)
            }
        }

        // The zip code is only checked for being non-empty.
        if (viewBinding.edittextZip.text.isNullOrEmpty()) {
            isValid = false
            viewBinding.textinputlayoutZip.error = localized(R.string.p66_custom_required_field_is_empty)
        }

        when {
            // Each field is checked on its own, with no early return, so every invalid field shows
            // its error on the same tap.
            viewBinding.edittextEpxdate.text.isNullOrEmpty() -> {
                isValid = false
                viewBinding.textinputlayoutExpdate.error = localized(R.string.p66_custom_required_field_is_empty)
            }
            !isCardDateValid(viewBinding.edittextEpxdate.text.toString()) -> {
                isValid = false
                viewBinding.textinputlayoutExpdate.error	= localized(R.string.p66_custom_addcard_label_invalid_exp_date)
            }
        }

        return isValid
    }

    private fun isCardDateValid(date: String): Boolean {
        // The text must be exactly four characters in MMyy form, such as "0527".
        return date.length == 4
                && isInFuture(date)
    }

    /**
     * @param[cardDate] date string to parse in MMyy format
     * @return true if entered date is in the future, false otherwise.
     */
    private fun isInFuture(cardDate: String): Boolean {
        try {
            // Text that is not numeric throws NumberFormatException, which is caught below and
            // gives false. For "0527" the number is 527, so month = 5 and year = 27.
            val date = cardDate.toInt()
            val month = date / 100
            if (month !in 1..12)
                return false

            val year = date % 100
            val calendar = Calendar.getInstance()
            // Both years are reduced to two digits, so the comparison only holds within the same
            // century.
            val currentYear = calendar.get(Calendar.YEAR) % 100
            val currentMonth = 1 + calendar.get(Calendar.MONTH)

            // In the current year the month must be strictly later. In May of '27, "0527" is
            // rejected and "0627" is accepted, so a card expiring in the current month fails.
            return if (year != currentYear)
                year > currentYear
            else
                month > currentMonth
        } catch (e: NumberFormatException) {
            return false
        }
    }
}
