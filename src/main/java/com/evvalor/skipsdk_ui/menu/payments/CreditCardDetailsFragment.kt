/*
 * Shows one card form in two modes, chosen by whether the navigation argument carries an existing
 * card. With a card, the fields are filled with masked values, submit sends only the nickname and
 * preferred flag as an update, and a delete button removes the card. Without a card, submit passes
 * the typed fields to the view model to add a new card. In both modes, listeners collect the view
 * model's status flows: they toggle the loader, reload the payment list and leave the screen on
 * success, and open an error alert on failure.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.braintreepayments.cardform.utils.CardType
import com.braintreepayments.cardform.view.CardEditText
import com.braintreepayments.cardform.view.CvvEditText
import com.braintreepayments.cardform.view.ExpirationDateEditText
import com.google.android.material.switchmaterial.SwitchMaterial
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.PaymentMethodSkip

/**
 * The fragment is also the card-type listener, so the CVV field can follow the card type detected
 * while a number is typed.
 */
class CreditCardDetailsFragment : Fragment(),
    CardEditText.OnCardTypeChangedListener {

    /**
     * Every view field stays null until onViewCreated looks it up, so every use goes through a
     * safe call.
     */
    private var cardNicknameField: EditText? = null
    private var cardNumberText: CardEditText? = null
    private var expirationText: ExpirationDateEditText? = null
    private var cvvText: CvvEditText? = null
    private var submitButton: Button? = null
    private var zipField: EditText? = null
    private var preferredSwitch: SwitchMaterial? = null
    private var deleteButton: Button? = null
    private var loader: ProgressBar? = null
    /**
     * Activity-scoped, so other fragments in the same activity share this instance; that lets
     * loadPaymentMethods refresh the list the previous screen shows.
     */
    private val paymentMethodViewModel: PaymentMethodViewModel by activityViewModels()
    /**
     * args.card is nullable, and its presence alone decides between edit mode and add mode.
     */
    private val args: CreditCardDetailsFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payment_method_details, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardNumberText = view.findViewById(R.id.cardNumberField)
        expirationText = view.findViewById(R.id.expirationField)
        cvvText = view.findViewById(R.id.cvvField)
        submitButton = view.findViewById(R.id.submitButton)
        zipField = view.findViewById(R.id.zipField)
        cardNicknameField = view.findViewById(R.id.cardNicknameField)
        preferredSwitch = view.findViewById(R.id.preferredSwitch)
        deleteButton = view.findViewById(R.id.deleteButton)
        loader = view.findViewById(R.id.loader)

        // CardEditText Setup
        cardNumberText?.displayCardTypeIcon(false)
        cardNumberText?.setOnCardTypeChangedListener(this)

        val card = args.card

        // Only the listeners for the chosen mode are started: update and delete for an existing
        // card, tokenize and add for a new one.
        if (card != null) {
            initializeUpdatePaymentListener()
            initializeDeletePaymentListener()
            setupCardDetails(card)
        } else {
            initializeAddNewCardLayout()
            initializeTokenizationListener()
            initializeAddPaymentListener()
        }
    }


    private fun initializeTokenizationListener() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with each new view.
        paymentMethodViewModel.tokenize.onEach {
            when (it.status) {
                // A successful tokenize only hides the loader; leaving the screen is handled by
                // the add listener.
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // The ERROR case expects both errorResponse and statusCode to be set, because
                    // the !! operator throws if either is null.
                    val data = bundleOf(
                        "error" to NetworkSkipError.create(
                            title = "Uh Oh",
                            description = it.errorResponse!!,
                            statusCode = it.statusCode!!,
                            okayLocalized = getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(R.id.showErrorAlert, data)
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.UNINTIALIZED -> {
                    loader?.hide()
                }
                else -> { }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeAddPaymentListener(){
        paymentMethodViewModel.paymentMethodAdd.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // The list is reloaded before leaving, so the previous screen shows the newly
                    // added card.
                    paymentMethodViewModel.loadPaymentMethods()
                    // Posting to the view puts popBackStack on a later main-thread pass instead of
                    // inside the collector; if the view is already gone, the pop is skipped.
                    view?.post {
                        findNavController().popBackStack()
                    }
                    loader?.hide()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    val data = bundleOf(
                        "error" to NetworkSkipError.create(
                            title = "Uh Oh",
                            description = it.errorResponse!!,
                            statusCode = it.statusCode!!,
                            okayLocalized = getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(R.id.showErrorAlert, data)
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.UNINTIALIZED -> {
                    loader?.hide()
                }
                else -> { }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeDeletePaymentListener(){
        // Same status handling as the add listener, driven by the delete flow instead.
        paymentMethodViewModel.paymentMethodDelete.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    paymentMethodViewModel.loadPaymentMethods()
                    view?.post{
                        findNavController().popBackStack()
                    }
                    loader?.hide()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    val data = bundleOf(
                        "error" to NetworkSkipError.create(
                            title = "Uh Oh",
                            description = it.errorResponse!!,
                            statusCode = it.statusCode!!,
                            okayLocalized = getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(R.id.showErrorAlert, data)
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.UNINTIALIZED -> {
                    loader?.hide()
                }
                else -> { }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun initializeUpdatePaymentListener(){
        // Same status handling as the add listener, driven by the update flow instead.
        paymentMethodViewModel.paymentMethodUpdate.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    paymentMethodViewModel.loadPaymentMethods()
                    view?.post{
                        findNavController().popBackStack()
                    }
                    loader?.hide()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    val data = bundleOf(
                        "error" to NetworkSkipError.create(
                            title = "Uh Oh",
                            description = it.errorResponse!!,
                            statusCode = it.statusCode!!,
                            okayLocalized = getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(R.id.showErrorAlert, data)
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.UNINTIALIZED -> {
                    loader?.hide()
                }
                else -> { }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCardTypeChanged(cardType: CardType?) {
        // The CVV field is given the detected type, or null, so its input rules match the card;
        // the card number field's own icon is turned off in onViewCreated.
        cvvText?.setCardType(cardType)
    }

    private fun initializeAddNewCardLayout(){
        // In add mode the fields start empty, so the only setup is the submit action.
        initializeAddPaymentButton()
    }

    /**
     * When an existing card is passed in, populate the fields
     * with its (masked) details and wire up update and delete
     */
    private fun setupCardDetails(card: PaymentMethodSkip) {
        val lastFour = card.lastFour
        // Twelve asterisks plus the stored last four digits, so "4242" appears as
        // "************4242".
        cardNumberText?.setText("************$lastFour")
        // Month and year are joined with a slash as stored, with no padding: month 7 and year 2027
        // give "7/2027".
        expirationText?.setText("${card.month}/${card.year}")
        // These are display placeholders only; in edit mode submit never reads the card number,
        // expiry, CVV or ZIP fields back.
        cvvText?.setText("***")
        zipField?.setText("*****")
        cardNicknameField?.setText(card.description)
        // The preferred switch and delete button are made visible only for an existing card.
        preferredSwitch?.show()
        preferredSwitch?.isChecked = card.preferred
        deleteButton?.show()

        submitButton?.setOnClickListener {
            // An empty nickname field keeps the card's current description instead of clearing it.
            val nickname = if (cardNicknameField?.text.toString().isNotEmpty()) cardNicknameField?.text.toString() else card.description
            paymentMethodViewModel.updatePaymentMethod(
                paymentMethod = card,
                description = nickname,
                preferred = preferredSwitch?.isChecked ?: true
            )
        }

        deleteButton?.setOnClickListener {
            // The delete request goes out on tap with no confirmation; its result arrives through
            // the delete listener.
            paymentMethodViewModel.deletePaymentMethod(card)
        }
    }


    /**
     * Submit button adds a new card from the entered fields
     */
    private fun initializeAddPaymentButton() {
        submitButton?.setOnClickListener {
            // The keyboard is dismissed first so it does not cover the loader or the error alert
            // that may follow.
            maybeDismissKeyboard()
            // Field text is passed as typed, formatting included; this fragment does not validate
            // it.
            val cardNumber: String = cardNumberText?.text.toString()
            val expiration: String = expirationText?.text.toString()
            val cvv: String = cvvText?.text.toString()
            val zip: String = zipField?.text.toString()

            // The nickname is passed even when empty, unlike the update path, which falls back to
            // the existing description.
            paymentMethodViewModel.addPaymentMethod(cardNumber, expiration, cvv, zip, cardNicknameField?.text.toString())
        }
    }

}
