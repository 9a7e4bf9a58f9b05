package com.p97.transactions.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.base.R
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.TransactionDetails
import java.io.File
import java.io.IOException
import org.koin.core.component.inject

/**
 * One receipt on the back end: its details, sending it to the user's e-mail address, and its PDF
 * (saved in the app's cache, where the share sheet reads it through the app's file provider).
 */
class TransactionDetailsRepository(application: Application) : BaseRepository(application) {

    /**
     * Koin resolves the service lazily, on first use, not when the repository is built.
     */
    private val api: TransactionsApiServices by inject()

    suspend fun getTransactionDetails(transactionId: String): Resource<TransactionDetails> =
        callWithErrorHandling { api.getTransactionDetails(transactionId) }

    suspend fun sendReceiptToEmail(transactionId: String): Resource<Any> =
        callWithErrorHandling { api.sendReceiptToEmail(transactionId) }

    /**
     * The file is named by transactionId, so fetching the same receipt again overwrites it. Only
     * an IOException, from the request or from the copy, gives the network-trouble error; a failed
     * status or a missing body gives the generic one.
     */
    suspend fun getReceiptPdf(transactionId: String): Resource<File> =
        try {
            val response = api.getReceiptPdf(transactionId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val file = File(File(application.cacheDir, RECEIPTS_DIR).apply { mkdirs() }, "receipt_$transactionId.pdf")
                // The body is streamed, so this copy reads from the network; use closes both
                // streams even when the copy fails.
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                Resource.success(file)
            } else {
                Resource.error(localized(R.string.p66_custom_error_something_went_wrong))
            }
        } catch (e: IOException) {
            Resource.error(localized(R.string.p66_custom_network_trouble_label))
        }

    companion object {
        /** The folder of the app's cache that holds the receipts' PDF files. */
        const val RECEIPTS_DIR = "receipts"
    }
}
