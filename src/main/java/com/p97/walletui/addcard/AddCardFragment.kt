/*
 * Runs a form for entering a payment card's number, expiry date, CVV and zip code, and hands the
 * values to AddCardViewModel to add the card. When the view is created it asks the view model for
 * the supported card types, which are fed to CardNumberTextWatcher so it can recognise the card's
 * type while digits are typed. The recognised type sets the number field's end icon, goes to the
 * CVC watcher, and sets the minimum length used in validation. Text watchers, keyboard Done
 * actions and one shared focus listener move the keyboard from field to field and change the title
 * prompt. The add button runs local validation first, and view model events then show a success
 * dialog, start passcode setup, or report a failure.
 */
package com.p97.walletui.addcard

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.addcard.textwatcher.CVCTextWatcher
import com.p97.walletui.addcard.textwatcher.CardNumberTextWatcher
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import com.squareup.picasso.Picasso
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class AddCardFragment : MvvmFragment<AddCardViewModel, FragmentAddCardBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_card
    val isProdMode = true

    override val viewModel: AddCardViewModel by viewModel()

    private val config: WalletsConfig by KoinJavaComponent.inject(WalletsConfig::class.java)

    /**
     * Last card type reported by the number watcher; null means no type was recognised, and
     * isFieldsValid then rejects the number.
     */
    private var cardType: CoFPaymentCard? = null
    /**
     * Assigned in initFieldWatchers, which onViewCreated calls before it subscribes to
     * supportedCardTypes and before any field can take focus.
     */
    private lateinit var cardTypeTextWatcher: CardNumberTextWatcher
    /**
     * One listener shared by all four fields, which it tells apart by view id. On focus it swaps
     * the title for a prompt about that field and clears the field's error. The type-detecting
     * watcher is attached only while the number field has focus and is removed on blur, so
     * repeated focus changes never register it twice.
     */
    private val onCardDataFocusChangeListener by lazy {
        View.OnFocusChangeListener { view, hasFocus ->
            when (view.id) {
                viewBinding.edittextCardnumber.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_number_description)
                        viewBinding.edittextCardnumber.addTextChangedListener(cardTypeTextWatcher)
                        viewBinding.textinputlayoutCardnumber.error = ""
                    } else {
                        viewBinding.edittextCardnumber.removeTextChangedListener(cardTypeTextWatcher)
                    }
                }
                viewBinding.edittextEpxdate.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_expiration_description)
                        viewBinding.textinputlayoutExpdate.error = ""
                    }
                }
                viewBinding.edittextCvv.id -> {
                    // For "p97Fleet" cards, focusing CVV or zip leaves the title and error
                    // untouched.
                    if (hasFocus && viewModel.cardType != "p97Fleet") {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_cvv_description)
                        viewBinding.textinputlayoutCvv.error = ""
                    }
                }
                viewBinding.edittextZip.id -> {
                    if (hasFocus && viewModel.cardType != "p97Fleet") {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_zip_description)
                        viewBinding.textinputlayoutZip.error = ""
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through supportedCardTypes, handled below.
        viewModel.getSupportedCardTypes()
        // Picks a letters-allowed or digits-only keyboard for the zip field from config.
        if (config.zipcodeAllowLetters) {
            viewBinding.edittextZip.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            viewBinding.edittextZip.inputType = InputType.TYPE_CLASS_NUMBER
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            closeFragment()
        }

        initFieldWatchers()

        // The card is submitted only if validation passes; otherwise the errors stay shown on the
        // input layouts.
        viewBinding.buttonAdd.setOnClickListener {
            if (isFieldsValid()) {
                startCreateCardFlow()
            }
        }

        // The types list may be null here and is passed on as is.
        receive(viewModel.supportedCardTypes) { response ->
            cardTypeTextWatcher.setSupportedCards(response?.cardTypes)
        }

        // A null id falls back to 0 before navigating.
        receive(viewModel.openCardDetailsEvent) { id ->
            openCardDetails(id ?: 0)
        }

        receive(viewModel.startPasscodeFlowEvent) {
            startCreatePasscodeFlow()
        }

        // Posted so the keyboard opens only once the field is laid out and attached.
        viewBinding.edittextCardnumber.post {
            showSoftKeyboard(viewBinding.edittextCardnumber)
        }

        receive(viewModel.addFailedEvent) {
            FirebaseUtils.sendFirebaseBroadcast(
                this.context,
                "AddPaymentFail",
                "SelectPaymentScreen"
            )
        }
    }

    private fun initFieldWatchers() {
        // Both the Done key and the number watcher's completion callback end in
        // onEndInputCardNumber.
        onClickKeyboardDoneButton(viewBinding.edittextCardnumber) {
            onEndInputCardNumber()
        }
        // When the CVC watcher signals completion, the keyboard moves to the zip field; the
        // watcher gets the detected type through setCardType below.
        val cvcTextWatcher =
            CVCTextWatcher {
                showSoftKeyboard(viewBinding.edittextZip)
            }
        // The type callback receives the recognised card or null. With a card, it loads the card's
        // image into the end icon with right padding and clears the tint so the image keeps its
        // own colours. Without one, it restores the generic card drawable, removes the padding and
        // tints it with the CVV layout's hint colour.
        cardTypeTextWatcher = CardNumberTextWatcher(
            viewBinding.edittextCardnumber,
            null,
            { card ->
                cardType = card
                cvcTextWatcher.setCardType(cardType)
                val endIcon =
                    viewBinding.textinputlayoutCardnumber.findViewById<ImageView>(R.id.text_input_end_icon)
                card?.let {
                    endIcon.setPadding(
                        0,
                        endIcon.paddingTop,
                        resources.getDimension(R.dimen.padding_small).toInt(),
                        endIcon.paddingBottom
                    )
                    Picasso.get().load(card.imageUrl)
                        .fit()
                        .centerInside()
                        .into(
                            endIcon
                        )
                    viewBinding.textinputlayoutCardnumber.setEndIconTintList(null)
                } ?: run {
                    endIcon.setPadding(0, endIcon.paddingTop, 0, endIcon.paddingBottom)
                    endIcon.setImageResource(R.drawable.settings_credit_card)
                    viewBinding.textinputlayoutCardnumber.setEndIconTintList(
                        viewBinding.textinputlayoutCvv.defaultHintTextColor)
                }
            },
            {
                onEndInputCardNumber()
            }
        )

        onClickKeyboardDoneButton(viewBinding.edittextEpxdate) {
            onEndInputExpDate()
        }
        // When the expiry watcher reports completion, the keyboard moves to CVV, except for
        // "p97Fleet", which never asks for CVV.
        viewBinding.edittextEpxdate.addTextChangedListener(
            ExpiryDateTextWatcher {
                if (viewModel.cardType != "p97Fleet") {
                    showSoftKeyboard(viewBinding.edittextCvv)
                }
            }
        )

        onClickKeyboardDoneButton(viewBinding.edittextCvv) {
            showSoftKeyboard(viewBinding.edittextZip)
        }

        viewBinding.edittextCvv.addTextChangedListener(cvcTextWatcher)

        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextCvv.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    /**
     * Navigation runs in the dismiss listener, so the card details screen opens with the given id
     * however the dialog is closed, not only through Continue.
     */
    private fun openCardDetails(id: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_card_added_subtitle))
            .setTitle(localized(R.string.pzv5_card_added_title))
            .setPositiveButton(localized(R.string.p66_custom_common_continue), null)
            .setOnDismissListener {
                navController.navigate(
                    AddCardFragmentDirections.actionAddCardFragmentToCardDetailsFragment(
                        id,
                        null
                    )
                )
            }
            .show()
    }

    private fun startCreateCardFlow() {
        // Only the surrounding spaces are trimmed from the card number; inner spaces and the other
        // fields are passed as typed.
        viewModel.addCard(
            viewBinding.edittextCardnumber.text.toString().trim(),
            viewBinding.edittextEpxdate.text.toString(),
            viewBinding.edittextCvv.text.toString(),
            viewBinding.edittextZip.text.toString()
        )
    }

    private fun startCreatePasscodeFlow() {
        // Opens passcode setup through a deep link URI built from LaunchMode.SET.
        navController.navigate(Uri.parse("p97://passcode/${LaunchMode.SET}"))
    }

    private fun onEndInputCardNumber() {
        viewBinding.edittextEpxdate.post {
            showSoftKeyboard(viewBinding.edittextEpxdate)
        }
    }

    private fun onEndInputExpDate() {
        // Other cards go on to CVV. "p97Fleet" cards need only the number and expiry, so Done
        // submits through the add button, which still runs isFieldsValid.
        if (viewModel.cardType != "p97Fleet") {
            viewBinding.edittextEpxdate.post {
                showSoftKeyboard(viewBinding.edittextCvv)
            }
        } else {
            viewBinding.buttonAdd.performClick()
        }
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors appear at once.
     * For "p97Fleet" only the card number is checked, and the expiry is not checked at all.
     */
    private fun isFieldsValid(): Boolean {
        var isValid = true
        if (viewBinding.edittextCardnumber.text.isNullOrEmpty()) {
            viewBinding.textinputlayoutCardnumber.error =
                localized(R.string.p66_custom_required_field_is_empty)
            isValid = false
        } else {
            // Inner spaces are removed before counting, so "4111 1111 1111 1111" counts as 16
            // digits.
            val numberLength =
                viewBinding.edittextCardnumber.text.toString().trim().replace(" ", "").length
            val lengths = cardType?.length
            // The minimum is the smallest non-null length the detected type allows, or 16 if there
            // is no type. For example, lengths [13, 16, 19] give 13, so 12 digits fail. A long
            // enough number with no detected type still fails in the next branch.
            if (numberLength < (lengths?.filterNotNull()?.minOrNull() ?: 16)) {
                viewBinding.textinputlayoutCardnumber.error =
                    localized(R.string.p66_custom_synchrony_invalid_card_number)
                isValid = false
            } else if (cardType == null) {
                viewBinding.textinputlayoutCardnumber.error =
                    localized(R.string.p66_custom_synchrony_invalid_card_number)
                isValid = false
            }
        }

        if (viewModel.cardType != "p97Fleet") {
            if (viewBinding.edittextCvv.text.isNullOrEmpty()) {
                viewBinding.textinputlayoutCvv.error =
                    localized(R.string.p66_custom_required_field_is_empty)
                isValid = false
            }
            if (viewBinding.edittextZip.text.isNullOrEmpty()) {
                viewBinding.textinputlayoutZip.error =
                    localized(R.string.p66_custom_required_field_is_empty)
                isValid = false
            }
            if (viewBinding.edittextEpxdate.text.isNullOrEmpty()) {
                viewBinding.textinputlayoutExpdate.error =
                    localized(R.string.p66_custom_required_field_is_empty)
                isValid = false
            } else if (!isCardDateValid(viewBinding.edittextEpxdate.text.toString())) {
                viewBinding.textinputlayoutExpdate.error =
                    localized(R.string.p66_custom_addcard_label_invalid_exp_date)
                isValid = false
            }
        }

        return isValid
    }

    private fun isCardDateValid(date: String): Boolean {
        // Text that is not exactly four characters long, such as "12/25", is rejected before
        // parsing.
        return if (date.length == 4) isInFuture(date) else false
    }

    // Expects the date as MMYY digits
    private fun isInFuture(cardDate: String): Boolean {
        return try {
            // For example, "1227" gives 1227, so month = 12 and year = 27.
            val date = cardDate.toInt()
            val month = date / 100
            // Month 00 and months above 12 are rejected.
            if (month < 1 || month >= 13) return false
            val year = date % 100
            val cal = Calendar.getInstance()
            // Years are compared by their last two digits; Calendar.MONTH counts from zero, hence
            // the +1.
            val currentYear = cal.get(Calendar.YEAR) % 100
            val currentMonth = cal.get(Calendar.MONTH) + 1
            // A different year decides by year alone. In the same year the month must be strictly
            // after the current one, so a card dated this month fails. In March 2025, "0325" gives
            // false and "0425" gives true, while "0199" gives true because 99 > 25.
            if (year != currentYear) {
                year > currentYear
            } else month > currentMonth
        } catch (nfe: NumberFormatException) {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Keep card data out of screenshots and the recent apps preview
        if (isProdMode) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on pause so other screens in the same activity are not kept out of
        // screenshots.
        if (isProdMode) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
