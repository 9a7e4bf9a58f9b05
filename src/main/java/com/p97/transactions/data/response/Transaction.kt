package com.p97.transactions.data.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the receipts history: where and when the user paid, and how much. The rows are kept
 * in the `transactions` table of [com.p97.transactions.data.TransactionsDatabase], each with the
 * history [page] that brought it.
 */
@Entity(tableName = "transactions")
data class Transaction(
    @PrimaryKey
    val transactionId: String,
    val storeName: String? = null,
    val storeAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val fuelBrand: String? = null,
    val posDatetimeLocal: String? = null,
    val totalAmount: Double = 0.0,
    val currencyCode: String? = null,
) {
    /** The history page (from 1) that this row came with; set when it is stored. */
    var page: Int = 0

    /** The local time of the purchase, read from [posDatetimeLocal]; null if it can't be read. */
    val date: Date?
        get() = try {
            // SimpleDateFormat is not thread-safe, so the shared instance is only used under its
            // own lock. A null posDatetimeLocal returns null before any parsing.
            synchronized(parseDateFormat) { parseDateFormat.parse(posDatetimeLocal ?: return null) }
        } catch (e: Exception) {
            // Any text that does not match the pattern lands here, including text without the
            // fraction of a second.
            null
        }

    companion object {
        private val parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }
}
