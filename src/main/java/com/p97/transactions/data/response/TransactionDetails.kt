/*
 * Holds the details of one transaction as parsed from a response, with mostly nullable fields and
 * defaults. Three derived members build on the raw fields: `date` parses `posDatetimeLocal` with a
 * shared formatter, `getMultilineReceiptData` joins `receiptData` into text, and
 * `priceCurrencyCode` prefers `currencyCode` over `currency`.
 */
package com.p97.transactions.data.response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.Transient

data class TransactionDetails(
    val transactionId: String,
    val address: TransactionAddress? = null,
    val storeName: String? = null,
    val merchantId: String? = null,
    val authCode: String? = null,
    val cardType: String? = null,
    val lastFour: String? = null,
    val posDatetimeUtc: String? = null,
    val posDatetimeLocal: String? = null,
    val formattedPosDatetimeLocal: String? = null,
    val timeZone: String? = null,
    val utcOffsetSeconds: Int? = 0,
    val totalAmount: Double = 0.0,
    val totalDiscount: Double = 0.0,
    var currency: String? = null,
    val currencyCode: String? = null,
    val subtotal: Double = 0.0,
    val taxAmount: Double = 0.0,
    val formattedTotalDiscounts: String? = null,
    val formattedSubtotal: String? = null,
    val formattedTax: String? = null,
    val formattedTotal: String? = null,
    val lineItems: List<LineItem>? = null,
    val carWashDetails: List<CarWash>? = null,
    val loyaltyPointsMessages: List<LoyaltyProgram>? = null,
    val receiptData: List<String>? = null,
    val terminalType: String? = null,
    val fuelBrand: String? = null,
    val appChannel: String? = null,
    val appDisplayName: String? = null,
    val basketPaymentState: String? = null,
    val storeTenantId: String? = null,
    val storeTenantName: String? = null,
    val storeNumber: String? = null,
    val posTransactionId: String? = null,
    val p97Discount: Double? = null,
    val krsDiscount: Double? = null,
    val otherDiscount: Double? = null,
    val p97PpuDiscountAmount: Double? = null,
    val externalPpuDiscountAmount: Double? = null,
    val otherPpuDiscountAmount: Double? = null,
    val fuelPpuDiscountAmount: Double? = null,
    val odometer: String? = "0",
    val orderNumber: String? = "0",
    val pumpNumber: Int? = 0,
    val docketNumber: Int? = 0,
    val posTerminalId: String? = null,
    val customProperties: CustomProperties? = null
) {
    companion object {
        /**
         * The 'Z' is quoted, so it matches only a literal Z and does not select UTC. Times are
         * read in the formatter's default zone, and a string without milliseconds fails to parse.
         */
        val parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }

    // Parsed from posDatetimeLocal on every read; null if it cannot be parsed
    @Transient
    var date: Date? = null
        get() {
            // Any failure returns null, including a null `posDatetimeLocal`, but the backing field
            // keeps whatever value was last parsed.
            try {
                val date = parseDateFormat.parse(posDatetimeLocal)
                // The Calendar round trip yields the same instant that `parse` returned.
                val transactionDate = Calendar.getInstance()
                transactionDate.time = date
                field = transactionDate.time
            } catch (e: Exception) {
                return null
            }
            return field
        }

    fun getMultilineReceiptData(): String {
        val rawReceipt = StringBuilder()
        // `receiptData` must be non-null here, or `!!` throws.
        for (transactionInfo in receiptData!!) {
            // Every entry gets a trailing newline, so ["A","B"] gives "A\nB\n" and an empty list
            // gives "".
            rawReceipt.append(transactionInfo).append("\n")
        }
        return rawReceipt.toString()
    }

    // Returns `currencyCode` when it is non-null; otherwise it falls back to the mutable
    // `currency`.
    val priceCurrencyCode: String?
        get() = currencyCode ?: currency

}
