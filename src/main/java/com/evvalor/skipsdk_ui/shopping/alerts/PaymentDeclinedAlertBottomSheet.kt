/*
 * Shows a bottom sheet after a payment is declined, with the connected payment method and buttons
 * to retry or to change it. In onViewCreated the views are looked up and stored in nullable
 * fields. A listener then follows connectedPaymentMethod on the activity-scoped ShoppingViewModel.
 * Each value picks a label and icon by its runtime type, and a null value closes the sheet. Try
 * again asks the same shared view model to tender the cart, change payment opens another sheet,
 * and back pops this one.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PaymentMethodParentSkip
import model.PaymentMethodSkip
import model.SkipSDKPaymentType
import model.ZiplinePaymentMethodSkip

class PaymentDeclinedAlertBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.bottom_sheet_payment_declined_alert,
        container,
        false
    )


    /**
     * Scoped to the activity, so this sheet reads the same connectedPaymentMethod as the other
     * shopping screens, and tenderCart acts on that same instance.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    //------------------------------------------------------------------------------------------------------------------
    // Private members
    //------------------------------------------------------------------------------------------------------------------

    private var cardImage: ImageView? = null

    /**
     * These view fields stay null until onViewCreated finds them, and every use goes through ?.,
     * so a missing view is skipped instead of throwing.
     */
    private var cardDetails: TextView? = null

    private var changePaymentButton: Button? = null

    private var tryAgainButton: Button? = null

    private var headerLayout: ShoppingBottomSheetHeaderLayout? = null

    //------------------------------------------------------------------------------------------------------------------
    // Fragment lifecycle
    //------------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardImage = view.findViewById(R.id.cardImage)
        cardDetails = view.findViewById(R.id.cardDetails)
        changePaymentButton = view.findViewById(R.id.changePaymentButton)
        tryAgainButton = view.findViewById(R.id.tryAgainButton)
        headerLayout = view.findViewById(R.id.headerLayout)
        // The lookups above must run before these initializers, since each one reads the view
        // fields and would do nothing while they are null.
        initializeConnectedPaymentMethodListener()
        initializeChangePaymentButton()
        initializeTryAgainButton()
        initializeHeaderLayout()
    }

    //------------------------------------------------------------------------------------------------------------------
    // Private methods - Initialize views
    //------------------------------------------------------------------------------------------------------------------

    private fun initializeHeaderLayout() {
        headerLayout?.setBackButtonClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initializeConnectedPaymentMethodListener() {
        // Collected in viewLifecycleOwner's scope, so collection stops when the view is destroyed.
        // Every emission redraws the details, so a payment method changed on another screen shows
        // up here.
        shoppingViewModel.connectedPaymentMethod
            .onEach { connectedPaymentMethod ->
                if (connectedPaymentMethod == null) {
                    // No payment method left to show, close the sheet
                    findNavController().popBackStack()
                } else {
                    initializePaymentDetails(connectedPaymentMethod)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The three type checks run in order, and a value matching none of them leaves the views
     * unchanged. For example, a SkipSDKPaymentMethod of type visa with lastFour 1234 and
     * description Personal shows 1234 "Personal" with the visa icon. A googlepay one shows only
     * the Google Pay string.
     */
    private fun initializePaymentDetails(paymentData: PaymentMethodParentSkip) {
        if (paymentData is SkipSDKPaymentMethod) {
            setCardImage(paymentData)
            cardDetails?.text = when (paymentData.paymentType) {
                SkipSDKPaymentType.googlepay -> getString(R.string.skip_mco_google_pay)
                else -> "${paymentData.lastFour} \"${paymentData.description}\""
            }
        } else if (paymentData is PaymentMethodSkip) {
            // This type uses a dash between the last four digits and the description, not quotes.
            cardDetails?.text = "${paymentData.lastFour} - ${paymentData.description}"
            // The icon for this type comes from its raw type string, not from an enum.
            setCardImage(paymentData.type)
        } else if (paymentData is ZiplinePaymentMethodSkip) {
            // Zipline methods get no icon, so the image is hidden and only the description is
            // shown.
            cardImage?.hide()
            cardDetails?.text = paymentData.description
        }
    }

    /**
     * The type is lowercased before matching, so "VISA" and "Visa" both load the visa icon, and
     * several spellings share one icon. An unmatched string loads nothing, so the view keeps
     * whatever image it had.
     */
    private fun setCardImage(type: String) {
        cardImage?.apply {
            when (type.lowercase()) {
                "visa" -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.visa_list_icon)
                    .into(this)

                "mastercard" -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.mastercard_list_icon)
                    .into(this)

                "disc", "discover" -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.discover_list_icon)
                    .into(this)

                "americanexpress", "amex", "american_express" -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.amex_list_icon)
                    .into(this)

                "googlepay" -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.google_pay_icon)
                    .into(this)
            }
        }
    }

    /**
     * Matches on the enum. For other, a non-empty cardURL wins over cardImage. If cardURL is empty
     * and cardImage is null, nothing is loaded.
     */
    private fun setCardImage(paymentMethod: SkipSDKPaymentMethod) {
        cardImage?.apply {
            when (paymentMethod.paymentType) {
                SkipSDKPaymentType.googlepay -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.google_pay_icon)
                    .into(this)

                SkipSDKPaymentType.visa -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.visa_list_icon)
                    .into(this)

                SkipSDKPaymentType.mastercard -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.mastercard_list_icon)
                    .into(this)

                SkipSDKPaymentType.discover -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.discover_list_icon)
                    .into(this)

                SkipSDKPaymentType.americanexpress -> Glide.with(this@PaymentDeclinedAlertBottomSheet)
                    .load(R.drawable.amex_list_icon)
                    .into(this)

                SkipSDKPaymentType.other -> {
                    if (!paymentMethod.cardURL.isNullOrEmpty()) {
                        Glide.with(this@PaymentDeclinedAlertBottomSheet)
                            .load(paymentMethod.cardURL)
                            .into(this)
                    } else if (paymentMethod.cardImage != null) {
                        Glide.with(this@PaymentDeclinedAlertBottomSheet)
                            .load(paymentMethod.cardImage)
                            .into(this)
                    }
                }
            }
        }
    }

    private fun initializeChangePaymentButton() {
        changePaymentButton?.setOnClickListener {
            // Opens the change-payment sheet through the action built in the directions class.
            navigateSafe(PaymentDeclinedAlertBottomSheetDirections.showChangePaymentBottomSheet())
        }
    }

    private fun initializeTryAgainButton() {
        tryAgainButton?.setOnClickListener {
            // Retries tendering the cart on the shared view model. This handler does not close the
            // sheet itself.
            shoppingViewModel.tenderCart()
        }
    }


}
