/*
 * RecyclerView adapter that shows the given payment methods as rows, followed by one extra row
 * that asks to add a new card. Every position uses the same row layout and holder type.
 * onBindViewHolder picks the row's look from its position and from the runtime type of the entry,
 * then routes a tap to the matching listener callback. paymentMethods and retailers are read at
 * bind time, so rows already bound keep their content until the adapter is notified of a change.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.PaymentMethodViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod

import java.util.Locale

import model.PaymentMethodParentSkip
import model.PaymentMethodSkip
import model.SkipRetailer
import model.SkipSDKPaymentType
import model.ZiplinePaymentMethodSkip

/**
 * retailers is only searched by id to find the image for store-card entries.
 */
class PaymentMethodsListAdapter(
    private val listener: PaymentMethodListener,
    internal var paymentMethods: List<PaymentMethodParentSkip>,
    internal var retailers: List<SkipRetailer>
) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    /**
     * A tap on a row fires exactly one of these callbacks; which one depends on the entry's type,
     * or on the row being the add-card row.
     */
    interface PaymentMethodListener {
        fun creditCardSelected(paymentMethod: PaymentMethodSkip)
        fun sdkCardSelected(paymentMethod: SkipSDKPaymentMethod)
        fun storeCardSelected(paymentMethod: ZiplinePaymentMethodSkip)
        fun addNewCard()
    }

    class ZiplinePaymentMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    /**
     * viewType is ignored, so holders from every kind of row are recycled into each other;
     * onBindViewHolder must therefore reset each view it changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.object_payment_method_row, parent, false)
        return PaymentMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // Backgrounds alternate by position: 0, 2, 4… get the alternate color and odd positions
        // get the primary one, the add-card row included.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
        }
        // The last position equals paymentMethods.size, one past the list, so this branch never
        // indexes paymentMethods; with 3 entries, positions 0–2 are entries and 3 is the add-card
        // row.
        if (position == itemCount - 1) {
            holder.preferredCardTopLayout.remove()
            // Clears any preferred border left on a recycled holder.
            holder.paymentMethodDetailsLayout.setBackgroundResource(0)
            holder.lastFour.show()
            holder.lastFour.text = holder.itemView.context.getString(com.evvalor.skipsdk_ui.R.string.skip_mco_add_a_new_card)
            holder.lastFour.setTextColor(holder.itemView.context.getColorCompat( R.color.skip_mco_clickable_blue))
            holder.description.hide()
            Glide.with(holder.itemView.context).load(com.evvalor.skipsdk_ui.R.drawable.add_a_card_list_icon).into(holder.paymentMethodImage)
            holder.itemView.setOnClickListener {
                listener.addNewCard()
            }
        } else {
            // These lines undo what the add-card row changed (text color, hidden description)
            // before a recycled holder shows an entry.
            holder.preferredCardTopLayout.remove()
            holder.lastFour.setTextColor(holder.itemView.context.getColorCompat(com.evvalor.skipsdk_ui.R.color.skip_mco_color_on_primary))
            holder.description.show()

            // Branches are tried in order and the first matching type wins.
            when (val pm = paymentMethods[position]) {
                is SkipSDKPaymentMethod -> {
                    holder.lastFour.show()
                    holder.lastFour.text = pm.lastFour
                    holder.description.text = pm.description
                    when (pm.paymentType) {
                        SkipSDKPaymentType.other -> {
                            // The image comes from cardURL when it is non-empty, else from
                            // cardImage when it is non-null; with neither, the image view is left
                            // as it was.
                            if (pm.cardURL.isNullOrEmpty()) {
                                if (pm.cardImage != null) {
                                    Glide.with(holder.itemView.context).load(pm.cardImage).into(holder.paymentMethodImage)
                                }
                            } else {
                                Glide.with(holder.itemView.context).load(pm.cardURL).into(holder.paymentMethodImage)
                            }
                        }
                        SkipSDKPaymentType.googlepay -> {
                            setCardImage(pm.paymentType.toString(), holder.paymentMethodImage)
                            // Overrides the description set above with the localized label and
                            // hides the last four.
                            holder.description.text = holder.itemView.context.getString(com.evvalor.skipsdk_ui.R.string.skip_mco_google_pay)
                            holder.lastFour.hide()
                        }
                        else -> {
                            setCardImage(pm.paymentType.toString(), holder.paymentMethodImage)
                        }
                    }
                    // Both outcomes must be set explicitly because a recycled holder may still
                    // show another row's preferred banner.
                    if (pm.preferred) {
                        holder.preferredCardTopLayout.show()
                        holder.paymentMethodDetailsLayout.setBackgroundResource(R.drawable.preferred_border_background)
                    } else {
                        holder.preferredCardTopLayout.remove()
                        holder.paymentMethodDetailsLayout.setBackgroundResource(0)

                    }
                    holder.itemView.setOnClickListener {
                        listener.sdkCardSelected(pm)
                    }
                }
                is ZiplinePaymentMethodSkip -> {
                    // Store cards show no last four digits; the row image comes from the retailer
                    // instead.
                    holder.description.text = pm.description
                    holder.lastFour.hide()
                    holder.itemView.setOnClickListener {
                        listener.storeCardSelected(pm)
                    }
                    // Only the first retailer whose id matches is used; if none matches, the blank
                    // icon below is shown.
                    var retailer = retailers.firstOrNull { ret -> ret.id == pm.retailerId }
                    if (retailer != null) {
                        Glide.with(holder.itemView.context).load(retailer.ziplineImageUrl)
                            .into(holder.paymentMethodImage)
                    } else {
                        // No matching retailer: show a blank image
                        Glide.with(holder.itemView.context).load(com.evvalor.skipsdk_ui.R.drawable.blank_pic_icon).into(holder.paymentMethodImage)
                    }
                }
                is PaymentMethodSkip -> {
                    // Same preferred handling as the SDK branch, so recycled banners and borders
                    // are cleared.
                    if (pm.preferred) {
                        holder.preferredCardTopLayout.show()
                        holder.paymentMethodDetailsLayout.setBackgroundResource(R.drawable.preferred_border_background)
                    } else {
                        holder.preferredCardTopLayout.remove()
                        holder.paymentMethodDetailsLayout.setBackgroundResource(0)

                    }
                    holder.lastFour.show()
                    holder.lastFour.text = pm.lastFour
                    holder.description.text = pm.description
                    // The brand icon is chosen by the type string, as mapped in setCardImage.
                    setCardImage(pm.type, holder.paymentMethodImage)
                    holder.itemView.setOnClickListener {
                        listener.creditCardSelected(pm)
                    }
                }
            }
        }
    }

    /**
     * Matches the type case-insensitively, using Locale.ROOT so lowercasing does not change with
     * the device locale; "VISA" becomes "visa" and loads the visa icon. An unknown type loads
     * nothing, so the image view keeps whatever a recycled holder showed before.
     */
    private fun setCardImage(type: String, holder: ImageView) {
        when (type.lowercase(Locale.ROOT)) {
            "visa" -> {
                Glide.with(holder).load(com.evvalor.skipsdk_ui.R.drawable.visa_list_icon).into(holder)
            }
            "mastercard" -> {
                Glide.with(holder).load(com.evvalor.skipsdk_ui.R.drawable.mastercard_list_icon).into(holder)
            }
            "amex", "americanexpress", "american_express" -> {
                Glide.with(holder).load(com.evvalor.skipsdk_ui.R.drawable.amex_list_icon).into(holder)
            }
            "disc", "discover" -> {
                Glide.with(holder).load(com.evvalor.skipsdk_ui.R.drawable.discover_list_icon)
                    .into(holder)
            }
            "googlepay" -> {
                Glide.with(holder).load(com.evvalor.skipsdk_ui.R.drawable.google_pay_icon)
                    .into(holder)
            }
            else -> {

            }
        }
    }


    override fun getItemCount(): Int {
        // One more than the list for the add-card row; an empty list still yields one row, the
        // add-card row at position 0.
        return paymentMethods.size + 1
    }
}
