/*
 * Builds the rows of a receipt in a RecyclerView: one row per cart line, then a summary row, then
 * an email-receipt row. getItemCount adds the two fixed rows to the cart's row count, and
 * getItemViewType gives the last two positions the summary and email types. onCreateViewHolder
 * inflates a layout for each type, and onBindViewHolder fills it from the shared cart property.
 * The cart and the listener are mutable properties that callers may replace; clicks on the email
 * button are passed to the listener.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getCartRowCount
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getItemToDisplayAtPosition
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetPriceCheckRequest

import model.SkipCart
import model.SkipCartItem
import model.SkipCoupon
import model.SkipSDKShopperType

/**
 * Both constructor values may be left null; with no cart, the list holds only the summary and
 * email rows.
 */
class ReceiptDetailsCartAdapter(
    internal var receiptCartListener: ReceiptCartListener? = null,
    internal var cart: SkipCart? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder and onBindViewHolder, so they must stay distinct from each other.
     */
    private var CART_ITEM : Int = 0
    private val CART_OVERVIEW : Int = 1
    private val EMAIL_RECEIPT: Int = 2

    /**
     * Implemented by the host screen; emailReceipt runs on each click of the email button, if a
     * listener is set.
     */
    interface ReceiptCartListener {
        fun emailReceipt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the detailed item layout, so every holder created
        // here is one of the three holder classes.
        val holder = when {
            viewType == CART_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.object_cart_item_detailed,
                    parent, false
                )
                CartItemRowViewHolder(view)
            }
            viewType == CART_OVERVIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.object_cart_overview_row,
                    parent, false
                )
                CartOverviewRowViewHolder(view)
            }
            viewType == EMAIL_RECEIPT -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.object_email_me_receipt_row,
                    parent, false
                )
                EmailReceiptRowViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.object_cart_item_detailed,
                    parent, false
                )
                CartItemRowViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder.itemViewType == CART_ITEM -> {
                // Striping depends only on position: position 0 gets the alternate color and
                // position 1 the primary color. It is set before the item type is checked, so
                // coupon rows are striped as well.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getColorCompat(holder.itemView.context, R.color.skip_mco_list_alternate_color))
                } else {
                    holder.itemView.setBackgroundColor(getColorCompat(holder.itemView.context, R.color.skip_mco_primary_color))
                }
                // This cast holds because onCreateViewHolder creates a CartItemRowViewHolder for
                // the CART_ITEM type.
                val cartItemRowViewHolder = holder as CartItemRowViewHolder
                // The result may be a SkipCartItem, a SkipCoupon or neither. When it is neither,
                // including when the cart is null, only the background is set.
                val item = cart?.getItemToDisplayAtPosition(position)
                if (item is SkipCartItem) {
                    cartItemRowViewHolder.itemCountText.text =
                        item.quantity.toString()
                    //Only display "$price each", when we have a quantity of > 1
                    if (item.quantity.toDouble() > 1) {
                        // Each visibility is set in both branches because holders are recycled. A
                        // row that last showed a quantity of 3 or a coupon would otherwise keep
                        // that state.
                        cartItemRowViewHolder.itemIndividualPriceText.show()
                    } else {
                        cartItemRowViewHolder.itemIndividualPriceText.remove()
                    }

                    //Show the ID notice for items that require an ID
                    if (item.idRequired) {
                        cartItemRowViewHolder.IDAndModifierRow.show()
                        cartItemRowViewHolder.idRequiredText.show()
                    } else {
                        cartItemRowViewHolder.IDAndModifierRow.remove()
                        cartItemRowViewHolder.idRequiredText.remove()
                    }

                    cartItemRowViewHolder.itemNameText.text =
                        item.description.capitalizeWords()
                    // The per-unit price text is filled even when the view has just been removed,
                    // so it is ready if the row is shown again.
                    cartItemRowViewHolder.itemIndividualPriceText.text =
                        holder.itemView.context.getString(R.string.skip_mco_price_each, item.price)

                    // The colors are reset to on-primary because a recycled holder may still carry
                    // the blue colors from a coupon row.
                    cartItemRowViewHolder.itemNameText.setTextColor(
                        getColorCompat(
                            holder.itemView.context,
                            R.color.skip_mco_color_on_primary
                        )
                    )
                    cartItemRowViewHolder.itemCountText.setTextColor(
                        getColorCompat(
                            holder.itemView.context,
                            R.color.skip_mco_color_on_primary
                        )
                    )

                    // When the cart holds a price-check request for this item, the suggested price
                    // replaces the line total and is shown in orange with the review notice.
                    // Otherwise the total is shown in the normal color.
                    val priceCheckRequest = item.maybeGetPriceCheckRequest(cart)
                    if (priceCheckRequest != null) {
                        cartItemRowViewHolder.priceReviewText.show()
                        cartItemRowViewHolder.itemPriceText.text = priceCheckRequest.suggestedPrice?.makeValidCurrency()
                        cartItemRowViewHolder.itemPriceText.setTextColor(
                            getColorCompat(
                                holder.itemView.context,
                                R.color.skip_mco_price_check_orange
                            )
                        )
                    } else {
                        cartItemRowViewHolder.priceReviewText.remove()
                        cartItemRowViewHolder.itemPriceText.text =
                            item.total.makeValidCurrency()
                        cartItemRowViewHolder.itemPriceText.setTextColor(
                            getColorCompat(
                                holder.itemView.context,
                                R.color.skip_mco_color_on_primary
                            )
                        )
                    }
                } else if (item is SkipCoupon) {
                    // A coupon row hides the per-unit price, the ID/modifier row and the notes
                    // layout, leaving only name, count and amount.
                    cartItemRowViewHolder.itemIndividualPriceText.remove()
                    cartItemRowViewHolder.itemIndividualPriceText.remove()
                    cartItemRowViewHolder.IDAndModifierRow.remove()
                    cartItemRowViewHolder.productNotesLayout.remove()

                    cartItemRowViewHolder.itemNameText.text = item.description
                    cartItemRowViewHolder.itemCountText.text = item.quantity.toString()
                    // The amount is shown as a deduction: the string "-" is placed before the
                    // result of makeValidCurrency.
                    cartItemRowViewHolder.itemPriceText.text = "-" + item.amount.makeValidCurrency()

                    cartItemRowViewHolder.itemNameText.setTextColor(
                        getColorCompat(
                            holder.itemView.context,
                            R.color.skip_mco_clickable_blue
                        )
                    )
                    cartItemRowViewHolder.itemCountText.setTextColor(
                        getColorCompat(
                            holder.itemView.context,
                            R.color.skip_mco_clickable_blue
                        )
                    )
                    cartItemRowViewHolder.itemPriceText.setTextColor(
                        getColorCompat(
                            holder.itemView.context,
                            R.color.skip_mco_clickable_blue
                        )
                    )

                    // This replaces any click listener left on the recycled view with one that
                    // does nothing.
                    holder.itemView.setOnClickListener { }
                }
            }
            holder.itemViewType == CART_OVERVIEW -> {
                val cartOverviewRowViewHolder = holder as CartOverviewRowViewHolder

                // This is the cart's own itemCount object, not the adapter's. When the cart or
                // that object is null, the text is "0".
                cartOverviewRowViewHolder.itemsCountText.text = if (cart?.itemCount != null){
                    cart?.itemCount!!.total.toString()
                } else 0.toString()
                // With a null cart, the safe calls give null, so the tax and total texts are set
                // to null.
                cartOverviewRowViewHolder.taxText.text = cart?.tax?.makeValidCurrency()
                cartOverviewRowViewHolder.totalText.text = cart?.total?.makeValidCurrency()

                if (cart?.paymentCardType != null){
                    // The text is the card type passed through capitalizeWords, then " *", then
                    // the last four digits. With no card type, the not-paid string is shown
                    // instead.
                    cartOverviewRowViewHolder.paymentText.text = cart?.paymentCardType?.capitalizeWords() + " *" +  cart?.paymentLastFour
                } else {
                    cartOverviewRowViewHolder.paymentText.text = holder.itemView.context.getString(R.string.skip_mco_not_paid_for_yet)
                }

                // Every bind hides the loyalty section and the payment arrow, so neither is shown
                // on this receipt.
                cartOverviewRowViewHolder.loyaltyLayout.remove()

                cartOverviewRowViewHolder.paymentArrow.hide()
            }
            holder.itemViewType == EMAIL_RECEIPT -> {
                val emailReceiptRowViewHolder = holder as EmailReceiptRowViewHolder
                // The shopper type is read from the global SDK config on each bind. Anonymous
                // shoppers see neither the button nor its text.
                val shopperType: SkipSDKShopperType = SkipSDKSettings.config.shopperType
                if ( shopperType == SkipSDKShopperType.anonymous) {
                    emailReceiptRowViewHolder.emailMyReceiptButton.hide()
                    emailReceiptRowViewHolder.emailMyReceiptText.hide()
                } else {
                    emailReceiptRowViewHolder.emailMyReceiptButton.show()
                    emailReceiptRowViewHolder.emailMyReceiptText.show()
                }
                // Adding the underline with a bitwise OR is idempotent, so binding the same holder
                // again changes nothing.
                emailReceiptRowViewHolder.emailMyReceiptText.setPaintFlags(emailReceiptRowViewHolder.emailMyReceiptText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
                // The listener is attached even when the button is hidden. The click does nothing
                // if no receipt listener is set.
                emailReceiptRowViewHolder.emailMyReceiptButton.setOnClickListener {
                    receiptCartListener?.emailReceipt()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The +2 counts the summary and email rows. For example, 3 cart rows give 5 positions:
        // positions 0 to 2 are items, 3 is the summary and 4 is the email row.
        return (cart?.getCartRowCount() ?: 0) + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Here itemCount is the adapter's own getItemCount. With a null cart it is 2, so
            // position 0 is the summary and position 1 is the email row.
            itemCount - 2 -> CART_OVERVIEW //next to last row = cart overview
            itemCount - 1 -> EMAIL_RECEIPT //last row = email receipt button
            else -> CART_ITEM
        }
    }

    /**
     * Each holder looks up its child views once, when it is created, and onBindViewHolder reuses
     * them on every bind.
     */
    class CartItemRowViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val itemCountText = itemView.findViewById<TextView>(R.id.itemCountText)
        val itemNameText = itemView.findViewById<TextView>(R.id.itemNameText)
        val itemIndividualPriceText = itemView.findViewById<TextView>(R.id.itemIndividualPriceText)
        val itemPriceText = itemView.findViewById<TextView>(R.id.itemPriceText)
        val idRequiredText = itemView.findViewById<TextView>(R.id.idRequiredText)
        val modifierDescriptionText = itemView.findViewById<TextView>(R.id.modifierDescriptionText)
        val IDAndModifierRow = itemView.findViewById<LinearLayout>(R.id.IDAndModifierRow)
        val productNotesLayout = itemView.findViewById<LinearLayout>(R.id.productNotesLayout)
        val priceReviewText = itemView.findViewById<TextView>(R.id.priceReviewText)
    }

    /**
     * Holds the summary row's views; onBindViewHolder fills the count, tax, total and payment
     * texts.
     */
    class CartOverviewRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemsCountText = itemView.findViewById<TextView>(R.id.itemsCountText)
        val taxText = itemView.findViewById<TextView>(R.id.taxText)
        val totalText = itemView.findViewById<TextView>(R.id.totalText)
        val loyaltyText = itemView.findViewById<TextView>(R.id.loyaltyText)
        val paymentText = itemView.findViewById<TextView>(R.id.paymentText)
        val loyaltyLayout = itemView.findViewById<ConstraintLayout>(R.id.loyaltyLayout)
        val paymentLayout = itemView.findViewById<ConstraintLayout>(R.id.paymentLayout)
        val paymentArrow = itemView.findViewById<ImageView>(R.id.paymentArrow)
    }

    /**
     * Holds the email row's button and its underlined text.
     */
    class EmailReceiptRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emailMyReceiptButton = itemView.findViewById<Button>(R.id.emailMyReceiptButton)
        val emailMyReceiptText = itemView.findViewById<TextView>(R.id.emailMyReceiptText)
    }
}
