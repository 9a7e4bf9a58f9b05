/*
 * Data-binding adapters that turn transaction response objects into text, brand images and a
 * line-item list for the transaction details screen. The address adapters join the street, city,
 * state code and postal code. The number adapters format values in the US locale with a fixed
 * number of fraction digits, and volumes get a localized unit label. The line-items adapter writes
 * the transaction's per-gallon discount into every line item, then gives the list to a new
 * ReceiptLineItemAdapter.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.LineItem
import com.p97.transactions.data.response.TransactionAddress
import com.p97.transactions.data.response.TransactionDetails
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

object TransactionBindingAdapter {

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine1")
    fun transactionDetailsAddressLine1(textView: TextView, address: TransactionAddress?) {
        // A null address leaves the view's current text as it is, whereas the full-address adapter
        // clears it.
        if (address != null) {
            // The trim removes every leading and trailing character at or below a space, which
            // covers control characters as well as blanks.
            textView.text = "${address.streetAddress}".trim { it <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine2")
    fun transactionDetailsAddressLine2(view: TextView, address: TransactionAddress?) {
        if (address != null) {
            // Empty parts are skipped along with their separators. For example, city
            // "Springfield", state "IL" and postal code "62701" give "Springfield, IL 62701".
            val line = StringBuilder(address.city ?: "")
            if (!TextUtils.isEmpty(address.stateCode)) {
                line.append(", ")
                    .append(address.stateCode)
            }
            if (!TextUtils.isEmpty(address.postalCode)) {
                line.append(" ")
                    .append(address.postalCode)
            }
            view.text = "$line".trim { it <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPrice")
    fun transactionDetailsPrice(textView: TextView, price: Double) {
        // Rounding uses the NumberFormat default of half-even. For example, 1234.5 becomes
        // "$1,234.50" and 0.125 becomes "$0.12".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)

        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2

        textView.text = String.format("\$%s", numberFormat.format(price))
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsVolume")
    fun transactionDetailsVolume(textView: TextView, volume: Double) {
        // Exactly three decimals are shown, so 10.5 becomes "10.500" followed by the unit label.
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)

        numberFormat.minimumFractionDigits = 3
        numberFormat.maximumFractionDigits = 3

        textView.text = "${numberFormat.format(volume)} ${getLocalizedString(R.string.p66_custom_fuel_unit_label)}"
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsTotalVolume")
    fun transactionDetailsTotalVolume(textView: TextView, lineItems: List<LineItem>?) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)

        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 1

        // The quantities of all items are summed. A null or empty list shows "0.0" with the unit,
        // and quantities of 12.34 and 5.0 show "17.3".
        var totalVolume = 0.0
        lineItems?.forEach { lineItem ->
            totalVolume += lineItem.quantity
        }

        textView.text = "${numberFormat.format(totalVolume)} ${getLocalizedString(R.string.p66_custom_fuel_unit_label)}"
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPoint")
    fun transactionDetailsPoint(textView: TextView, point: Double) {
        // No decimals are shown, and halves round to the even neighbour: 99.5 becomes "100" and
        // 98.5 becomes "98".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)

        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0

        textView.text = numberFormat.format(point)
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressFull")
    fun transactionDetailsAddressFull(textView: TextView, address: TransactionAddress?) {
        if (address != null) {
            // The street goes on the first line and the city on the second. Here the postal code
            // follows a comma, unlike the single-line form that uses a space.
            val line = StringBuilder("${address.streetAddress}".trim { it <= ' ' })
                .append("\n")
                .append(address.city)

            if (!TextUtils.isEmpty(address.stateCode)) {
                line.append(", ")
                    .append(address.stateCode)
            }
            if (!TextUtils.isEmpty(address.postalCode)) {
                line.append(", ")
                    .append(address.postalCode)
            }
            textView.text = line
        } else {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsBrandImage")
    fun transactionDetailsBrandImage(view: ImageView, fuelBrand: String?) {
        val context = view.context
        // These names must match exactly, including case. Any other value, null included, goes to
        // the resource-name lookup.
        when (fuelBrand) {
            "76" -> {
                view.setImageResource(R.drawable.brand_76)
            }
            "CFN" -> {
                view.setImageResource(R.drawable.brand_cfn)
            }
            "PacPride" -> {
                view.setImageResource(R.drawable.brand_pacpride)
            }
            "Phillips 66" -> {
                view.setImageResource(R.drawable.brand_phillips_66)
            }
            "Conoco" -> {
                view.setImageResource(R.drawable.brand_conoco)
            }
            else -> {
                view.setImageResource(getBrandIconResourceID(context, fuelBrand ?: ""))
            }
        }
    }

    // Looks up a drawable named "brand_<normalized name>", falling back to the unknown brand icon.
    private fun getBrandIconResourceID(context: Context, brandName: String): Int {
        return if (TextUtils.isEmpty(brandName)) {
            R.drawable.brand_unknown
        } else {
            // The name is lowercased and "&", "-" and spaces are replaced, so "A&B Fuel-Co"
            // becomes "aandb_fuel_co" and the lookup asks for "brand_aandb_fuel_co".
            val brandNameModified = brandName.lowercase(Locale.US).replace("&", "and")
                .replace("-", "_")
                .replace(" ", "_")
            var resourceId = context.resources.getIdentifier(
                "brand_$brandNameModified", "drawable", context
                    .packageName
            )
            // getIdentifier returns 0 when no drawable has that name, and the unknown-brand icon
            // is used in that case.
            if (resourceId == 0) resourceId = R.drawable.brand_unknown
            resourceId
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsApplyLineItems")
    fun transactionDetailsApplyLineItems(
        recyclerView: RecyclerView,
        transactionDetails: TransactionDetails?
    ) {
        // A new layout manager and a new adapter are set each time the binding runs.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        // The line item objects are changed in place so that the adapter can read the discount
        // from each one. A null discount is stored as 0.0.
        transactionDetails?.lineItems?.forEach { lineItem ->
            lineItem.discountPerGallon = transactionDetails.fuelPpuDiscountAmount ?: 0.0
        }

        recyclerView.adapter = ReceiptLineItemAdapter().apply {
            // currencyCode is used when present; otherwise the adapter falls back to the currency
            // field.
            currencyCode = transactionDetails?.currencyCode ?: transactionDetails?.currency
            // When the details or their line items are null, a null list is submitted, which shows
            // an empty list.
            submitList(transactionDetails?.lineItems)
        }
    }
}
