/*
 * A bottom sheet that inflates the payment processing layout and keeps references to its
 * instruction text, card details, cart total, store name and two buttons. A private method
 * switches the sheet to a declined-payment state: it recolours the instructions and the process
 * button, relabels that button as a retry, shows both buttons and hides the store name and total.
 * The references are only set once onViewCreated has run.
 */
package com.evvalor.skipsdk_ui.shopping.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show

internal class PaymentProcessingBottomSheet : BottomSheetDialogFragment() {

    private var paymentProcessingInstructions: TextView? = null
    private var cardName: TextView? = null
    private var cardImage: ImageView? = null
    private var cardLastFour: TextView? = null
    private var cartTotalText: TextView? = null
    private var storeNameText: TextView? = null
    private var changePaymentButton: TextView? = null
    private var processPaymentButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_checkout_payment_processing, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentProcessingInstructions = view.findViewById(R.id.paymentProcessingInstructions)
        // The cardName field is bound to the cardDescription ID, not to an ID named cardName.
        cardName = view.findViewById(R.id.cardDescription)
        cardImage = view.findViewById(R.id.cardImage)
        cardLastFour = view.findViewById(R.id.cardLastFour)
        cartTotalText = view.findViewById(R.id.cartTotalText)
        storeNameText = view.findViewById(R.id.storeNameText)
        changePaymentButton = view.findViewById(R.id.changePaymentButton)
        processPaymentButton = view.findViewById(R.id.processPaymentButton)

    }

    private fun showPaymentDeclinedView(){
        // Colour lookups need a context; when context is null the two colour steps are skipped,
        // while the label and visibility changes below still run.
        context?.getColorCompat(R.color.skip_mco_error_red)?.let {
            paymentProcessingInstructions?.setTextColor(it)
        }
        context?.getColorCompat(R.color.skip_mco_color_on_primary)?.let{
            processPaymentButton?.setBackgroundColor(it)
        }
        // The process button is reused for retrying rather than replaced, so its click handling
        // stays the same as before the decline.
        processPaymentButton?.text = getString(R.string.skip_mco_try_again)
        changePaymentButton?.show()
        processPaymentButton?.show()

        // Hiding the store name and total leaves the error-coloured instructions and the two
        // buttons as the visible content.
        storeNameText?.hide()
        cartTotalText?.hide()
    }
}
