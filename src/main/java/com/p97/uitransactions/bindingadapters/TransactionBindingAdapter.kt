/*
 * Formats transaction data for data-binding layouts: street lines, city/state/postal lines, list
 * dates and brand logos. Each address attribute has two overloads, one for Transaction and one for
 * TransactionAddress, and data binding picks one by the bound value's type. All four overloads
 * strip leading and trailing characters at or below the space code with the same inline scan
 * before setting the text. Date attributes use formatters that are built on every property read
 * with the current default locale, so a locale change shows on the next bind. Brand images map a
 * brand name to a drawable by a naming rule and fall back to an unknown-brand drawable.
 */
package com.p97.uitransactions.bindingadapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.transactions.data.response.Transaction
import com.p97.transactions.data.response.TransactionAddress
import com.p97.uitransactiondetails.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Binding adapters for transaction views.
 */

object TransactionBindingAdapter {

    /**
     * Cached copy of the default locale, which getLocale refreshes whenever the system default
     * differs.
     */
    var currentLocale: Locale = Locale.getDefault()

    /**
     * Always returns the current Locale.getDefault(); the comparison only keeps currentLocale in
     * step with it.
     */
    fun getLocale(): Locale {
        if (currentLocale != Locale.getDefault()) {
            currentLocale = Locale.getDefault()
        }
        return currentLocale
    }

    /**
     * Each getter call creates a new SimpleDateFormat, so no formatter instance is shared between
     * binds.
     */
    val LIST_DD_MM_YYYY_FORMAT
        get() = SimpleDateFormat("dd/MM/yyyy", getLocale())

    val LIST_DATE_FORMAT
        get() = SimpleDateFormat("MM/dd/yyyy", getLocale())

    val LIST_MM_DD_FORMAT
        get() = SimpleDateFormat("MM/dd", getLocale())

    val LIST_DAY_FORMAT
        get() = SimpleDateFormat("dd", getLocale())

    val LIST_MONTH_FORMAT
        get() = SimpleDateFormat("MMMM", getLocale())

    val LIST_MONTH_YEAR_FORMAT
        get() = SimpleDateFormat("MMMM yyyy", getLocale())


    /**
     * [Transaction] based address
     */
    @JvmStatic
    @BindingAdapter("addressLine1")
    fun addressLine1(textView: TextView, transaction: Transaction?) {
        // A null transaction or address becomes an empty string here, so the view stays empty.
        val storeAddress = transaction?.storeAddress?.toString() ?: ""
        // Trims characters with a code at or below the space from both ends. st moves right until
        // it reaches a non-whitespace character, and firstSpaceFound then turns true despite its
        // name. off then moves left from the end until it also sits on one. Example: "  12 Main St
        // " (13 chars) gives st 2, off 11 and count 10, so the text is "12 Main St". An empty or
        // all-whitespace string ends with count 0 and empty text.
        val len = storeAddress.length
        var st = 0
        var firstSpaceFound = false
        var off = len - 1
        var count = len
        while (st <= off) {
            val index = if (!firstSpaceFound) st else off
            val ch = storeAddress[index]
            val isSpace = ch.code <= ' '.code

            if (!firstSpaceFound) {
                when {
                    !isSpace -> firstSpaceFound = true
                    // Only reached while scanning from the left. If st passes off, every character
                    // was whitespace, so count becomes 0 and the loop condition ends the scan.
                    ++st > off -> {
                        count = 0
                    }
                }
            } else {
                when {
                    isSpace -> --off
                    else -> {
                        // off never drops below st here, because the character at st is known to
                        // be non-whitespace, so count is at least 1.
                        count = off - st + 1
                        break
                    }
                }
            }
        }
        textView.text = storeAddress.substring(st, st + count)
    }

    /**
     * [TransactionAddress] based first line
     */
    @JvmStatic
    @BindingAdapter("addressLine1")
    fun addressLine1(view: TextView, address: TransactionAddress?) {
        // A null address leaves whatever text the view already had, while the Transaction overload
        // clears it instead.
        if (address == null) return
        val addressString = address.streetAddress.toString()
        // Same trim scan as the Transaction overload of addressLine1.
        val len = addressString.length
        var st = 0
        var firstSpaceFound = false
        var off = len - 1
        var count = len
        while (st <= off) {
            val index = if (!firstSpaceFound) st else off
            val ch = addressString[index]
            val isSpace = ch.code <= ' '.code

            if (!firstSpaceFound) {
                when {
                    !isSpace -> firstSpaceFound = true
                    ++st > off -> {
                        count = 0
                    }
                }
            } else {
                when {
                    isSpace -> --off
                    else -> {
                        count = off - st + 1
                        break
                    }
                }
            }
        }
        view.text = addressString.substring(st, st + count)
    }

    /**
     * [TransactionAddress] based 2d line
     */
    @JvmStatic
    @BindingAdapter("addressLine2")
    fun addressLine2(view: TextView, address: TransactionAddress?) {
        if (address == null) return

        var addressString: String
        // Example: city "Austin", state "TX" and postal "78701" build "Austin, TX 78701". An empty
        // state or postal code is skipped together with its separator.
        addressString = address.city ?: ""

        if (!TextUtils.isEmpty(address.stateCode)) {
            addressString += ", ${address.stateCode}";
        }

        if (!TextUtils.isEmpty(address.postalCode)) {
            addressString += " ${address.postalCode}";
        }

        // Same trim scan; only outer whitespace is removed, and separators stay in place.
        val len = addressString.length
        var st = 0
        var firstSpaceFound = false
        var off = len - 1
        var count = len
        while (st <= off) {
            val index = if (!firstSpaceFound) st else off
            val ch = addressString[index]
            val isSpace = ch.code <= ' '.code

            if (!firstSpaceFound) {
                when {
                    !isSpace -> firstSpaceFound = true
                    ++st > off -> {
                        count = 0
                    }
                }
            } else {
                when {
                    isSpace -> --off
                    else -> {
                        count = off - st + 1
                        break
                    }
                }
            }
        }
        view.text = addressString.substring(st, st + count)
    }


    /**
     * [Transaction] based 2d line
     */
    @JvmStatic
    @BindingAdapter("addressLine2")
    fun addressLine2(view: TextView, transaction: Transaction?) {
        if (transaction == null) return
        var addressString = ""

        // The comma is attached to the city, and each later part adds its own leading space.
        // Example: city " Austin ", state "TX" and no postal code give "Austin, TX". With no city
        // the string starts with a space, which the trim scan below removes.
        if (transaction.city != null) {
            addressString += "${transaction.city?.trim()},"
        }

        if (transaction.stateCode != null) {
            addressString += " ${transaction.stateCode?.trim()}"
        }


        if (transaction.postalCode != null) {
            addressString += " ${transaction.postalCode?.trim()}"
        }

        // Same trim scan as addressLine1.
        val len = addressString.length
        var st = 0
        var firstSpaceFound = false
        var off = len - 1
        var count = len
        while (st <= off) {
            val index = if (!firstSpaceFound) st else off
            val ch = addressString[index]
            val isSpace = ch.code <= ' '.code

            if (!firstSpaceFound) {
                when {
                    !isSpace -> firstSpaceFound = true
                    ++st > off -> {
                        count = 0
                    }
                }
            } else {
                when {
                    isSpace -> --off
                    else -> {
                        count = off - st + 1
                        break
                    }
                }
            }
        }
        view.text = addressString.substring(st, st + count)
    }

    /**
     * A null date leaves the view untouched; a non-null date is shown as MM/dd/yyyy in the current
     * default locale.
     */
    @JvmStatic
    @BindingAdapter("historyItemDate")
    fun historyItemDate(view: TextView, transactionDateTime: java.util.Date?) {
        transactionDateTime?.let {
            val dateFormat = LIST_DATE_FORMAT
            try {
                view.text = dateFormat.format(transactionDateTime)
            } catch (ex: ParseException) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionsListDay")
    fun transactionsListDay(view: TextView, date: java.util.Date?) {
        // Unlike historyItemDate, a null date clears the text so that no earlier value remains.
        date?.let {
            view.text = LIST_DAY_FORMAT.format(date)
        } ?: run {
            view.text = ""
        }

    }

    @JvmStatic
    @BindingAdapter("transactionsListMonth")
    fun transactionsListMonth(view: TextView, date: java.util.Date?) {
        date?.let {
            view.text = LIST_MONTH_FORMAT.format(date)
        } ?: run {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionsListMonthYear")
    fun transactionsListMonthYear(view: TextView, date: java.util.Date?) {
        date?.let {
            // Full month name followed by the four-digit year, with the month spelled in the
            // current default locale.
            view.text = LIST_MONTH_YEAR_FORMAT.format(date)
        } ?: run {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionsListMonthDay")
    fun transactionsListMonthDay(view: TextView, date: java.util.Date?) {
        date?.let {
            view.text = LIST_MM_DD_FORMAT.format(date)
        } ?: run {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionsBrandImage")
    fun transactionDetailsBrandImage(
        view: ImageView,
        fuelBrand: String?
    ) {
        // A null or empty brand leaves the current image in place. Any other value always sets a
        // drawable, using the unknown-brand one when no match exists.
        if (!fuelBrand.isNullOrEmpty()) {
            view.setImageResource(
                getBrandIconResourceID(view.context, fuelBrand)
            )
        }
    }

    private fun getBrandIconResourceID(
        context: Context,
        brand_name: String
    ): Int {
        // Default result when the name is empty or no matching drawable exists.
        var retImg = R.drawable.brand_unknown
        if (TextUtils.isEmpty(brand_name)) {
            retImg = R.drawable.brand_unknown
        } else {
            // Builds a resource name by lowercasing with a fixed locale and mapping "&" to "and"
            // and both "-" and spaces to "_". Example: "A&B Gas-X" becomes "aandb_gas_x" and is
            // looked up as the drawable brand_aandb_gas_x.
            var _brand_name = brand_name.lowercase(Locale.US)
                .replace("&", "and")
                .replace("-", "_")
                .replace(" ", "_")
            val tempView = context.resources.getIdentifier(
                "brand_$_brand_name",
                "drawable", context.packageName
            )
            // getIdentifier returns 0 when no resource with that name exists in this package.
            if (tempView != 0) {
                retImg = tempView
            }
        }
        return retImg
    }
}
