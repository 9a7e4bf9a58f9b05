package com.p97.uitransactiondetails.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.transactions.data.response.TransactionDetails
import java.io.File

/**
 * One receipt (the `transactionId` argument of its screen): its details, the raw paper receipt,
 * sending it by e-mail and sharing it as a PDF.
 */
class TransactionDetailsViewModel(
    application: Application,
    private val transactionsRepository: TransactionDetailsRepository,
) : MvvmViewModel(application) {

    val transactionDetails = MutableLiveData<TransactionDetails>()

    /** LOADING, then SUCCESS (the receipt is shown) or ERROR (the reload button is). */
    val status = MutableLiveData<Status>()

    /**
     * Fires once per successful send; a failure goes through showError instead.
     */
    val emailReceiptSuccessEvent = SingleLiveEvent<Unit>()

    /** The paper receipt's lines, one per line, to show on the raw receipt screen. */
    val navigateToRawReceipt = SingleLiveEvent<String>()

    /** The receipt's PDF file to share, or why it couldn't be had. */
    val transactionPdf: LiveData<Resource<File>> = SingleLiveEvent()

    /**
     * Read from args on every call. When it is null, each action below returns at once and does
     * nothing.
     */
    private val transactionId: String?
        get() = args?.getString(ARG_TRANSACTION_ID)

    fun loadTransactionDetails() {
        val id = transactionId ?: return
        // status and loading are raised before the request starts; loading is cleared on both
        // outcomes.
        send(status, Status.LOADING)
        send(loading, true)
        launchInBackground {
            val result = transactionsRepository.getTransactionDetails(id)
            // A success without data counts as an error, so transactionDetails is only ever given
            // a non-null value.
            if (result.status == Status.SUCCESS && result.data != null) {
                send(transactionDetails, result.data)
                send(status, Status.SUCCESS)
            } else {
                send(error, result.message)
                send(status, Status.ERROR)
            }
            send(loading, false)
        }
    }

    fun sendReceiptToEmail() {
        val id = transactionId ?: return
        send(loading, true)
        launchInBackground {
            val result = transactionsRepository.sendReceiptToEmail(id)
            // loading is cleared before the outcome is sent, on success and failure alike.
            send(loading, false)
            if (result.status == Status.SUCCESS) {
                send(emailReceiptSuccessEvent, Unit)
            } else {
                showError(result.message)
            }
        }
    }

    fun onSharePaperReceiptClick() {
        val id = transactionId ?: return
        send(loading, true)
        launchInBackground {
            val result = transactionsRepository.getReceiptPdf(id)
            send(loading, false)
            // The whole Resource is sent, error included; the observer decides what a failure
            // shows.
            send(transactionPdf, result)
        }
    }

    fun onViewPaperReceiptClick() {
        // Does nothing before details have loaded or when they carry no receipt data.
        val details = transactionDetails.value ?: return
        if (details.receiptData == null) return
        send(navigateToRawReceipt, details.getMultilineReceiptData())
    }

    companion object {
        const val ARG_TRANSACTION_ID = "transactionId"
    }
}
