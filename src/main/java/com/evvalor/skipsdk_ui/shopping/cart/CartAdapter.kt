/*
 * Feeds a RecyclerView with a shopper's cart: an optional rewards row at the top, then one row per
 * product or coupon from the cart, plus a view type for totals, tax, loyalty and payment. The
 * hosting screen pushes state in through updateCart, setConnectedLoyaltyCard,
 * setConnectedPaymentMethod and setLoyaltyCanBeAttached, and each of these stores the value and
 * rebinds every row. getItemCount and getItemViewType work out the row layout from cart and
 * loyaltyCanBeAttached. onCreateViewHolder inflates the matching layout and onBindViewHolder fills
 * it. Taps and wallet switch changes leave through CartAdapterListener, and the adapter never
 * changes the cart itself.
 */
package com.evvalor.skipsdk_ui.shopping.cart

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.getCustomTextSpannableStringBuilder
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getCartRowCount
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getItemToDisplayAtPosition
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetPriceCheckRequest

import model.LoyaltyCardSkip
import model.PaymentMethodParentSkip
import model.PaymentMethodSkip
import model.SkipCart
import model.SkipCartItem
import model.SkipCoupon

/**
 * The cart may start as null, and until updateCart supplies one, getItemCount counts only the
 * rewards row, if there is one.
 */
class CartAdapter(
    internal var cartListener: CartAdapterListener,
    internal var cart: SkipCart? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type codes returned by getItemViewType and matched in onCreateViewHolder
     * and onBindViewHolder, so they must stay distinct.
     */
    private var REWARDS_ROW = 0
    private val CART_ITEM = 1
    private val CART_OVERVIEW = 2
    /**
     * When this is true, position 0 is the rewards row and every cart row sits one position later,
     * and onBindViewHolder subtracts that offset before it looks up an item.
     */
    private var loyaltyCanBeAttached = false

    /**
     * Null means no card is connected, and the rewards and overview rows then show the
     * not-connected strings.
     */
    private var connectedLoyalty: LoyaltyCardSkip? = null
    /**
     * The overview row renders only the PaymentMethodSkip subtype of this value.
     */
    private var connectedPaymentMethod: PaymentMethodParentSkip? = null

    private var allCartItemsAreVisible = true

    /**
     * Each holder looks up its views once per inflated row, so a rebind does no findViewById
     * calls.
     */
    class RewardsRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rewardsStatusText: TextView = itemView.findViewById(R.id.rewardsStatusText)
        val rewardsNumber: TextView = itemView.findViewById(R.id.rewardsNumber)
        val applySwitch: SwitchMaterial = itemView.findViewById(R.id.applySwitch)
    }

    class CartOverviewRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemsCountText: TextView = itemView.findViewById(R.id.itemsCountText)
        val taxText: TextView = itemView.findViewById(R.id.taxText)
        val totalText: TextView = itemView.findViewById(R.id.totalText)
        val loyaltyText: TextView = itemView.findViewById(R.id.loyaltyText)
        val paymentText: TextView = itemView.findViewById(R.id.paymentText)

        val loyaltyLayout: ConstraintLayout = itemView.findViewById(R.id.loyaltyLayout)
        val paymentLayout: ConstraintLayout = itemView.findViewById(R.id.paymentLayout)
    }

    class CartItemRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemCountText: TextView = itemView.findViewById(R.id.itemCountText)
        val itemNameText: TextView = itemView.findViewById(R.id.itemNameText)
        val itemIndividualPriceText: TextView = itemView.findViewById(R.id.itemIndividualPriceText)
        val itemPriceText: TextView = itemView.findViewById(R.id.itemPriceText)
        val idRequiredText: TextView = itemView.findViewById(R.id.idRequiredText)
        val modifierDescriptionText: TextView = itemView.findViewById(R.id.modifierDescriptionText)
        val IDAndModifierRow: LinearLayout = itemView.findViewById(R.id.IDAndModifierRow)
        val productNotesLayout: LinearLayout = itemView.findViewById(R.id.productNotesLayout)
        val notesText: TextView = itemView.findViewById(R.id.notesText)
        val priceReviewText: TextView = itemView.findViewById(R.id.priceReviewText)
    }

    /**
     * These callbacks go to the screen that hosts the cart, which acts on loyalty, item taps and
     * wallet use.
     */
    interface CartAdapterListener {
        /**
         * Gets connectedLoyalty as it is at tap time, which is null when no card is connected.
         */
        fun attachLoyalty(existingLoyalty: LoyaltyCardSkip? = null)
        fun itemSelected(cartItem: SkipCartItem)
        fun toggleWalletSpend(apply: Boolean)
    }

    /**
     * Any unknown view type falls back to the product row layout, the same as CART_ITEM.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == REWARDS_ROW) {
            val cartRewardsView = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_cart_rewards_row, parent, false)
            RewardsRowViewHolder(cartRewardsView)
        } else if (viewType == CART_ITEM) {
            val cartItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_cart_item_detailed, parent, false)
            CartItemRowViewHolder(cartItemView)
        } else if (viewType == CART_OVERVIEW) {
            val cartOverviewView = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_cart_overview_row, parent, false)
            CartOverviewRowViewHolder(cartOverviewView)
        } else {
            val cartItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_cart_item_detailed, parent, false)
            CartItemRowViewHolder(cartItemView)
        }
    }

    /**
     * Holders are reused across positions, so each branch must set every view it may have changed
     * on an earlier bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == REWARDS_ROW) {
            holder as RewardsRowViewHolder

            // The underline is OR-ed into the paint flags, so it stays set when the holder is
            // rebound.
            holder.rewardsNumber.paintFlags = holder.rewardsNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The member id is shown first and the phone number is the fallback, and when both are
            // null the text is null.
            connectedLoyalty?.let { loyaltyCard ->
                holder.rewardsNumber.text = (loyaltyCard.memberId ?: loyaltyCard.phoneNumber)
                holder.rewardsStatusText.text = holder.itemView.context.getString(R.string.skip_mco_connected)
                holder.rewardsNumber.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary_light))
            } ?: run {
                holder.rewardsNumber.text = holder.itemView.context.getString(R.string.skip_mco_connect)
                holder.rewardsStatusText.text = holder.itemView.context.getString(R.string.skip_mco_not_connected)
                holder.rewardsNumber.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_clickable_blue))
            }
            // The lambda reads connectedLoyalty when it is tapped, not when it is bound.
            holder.rewardsNumber.setOnClickListener {
                cartListener.attachLoyalty(connectedLoyalty)
            }

            // A wallet balance above zero swaps the rewards number for the apply switch and puts
            // the balance in the status line, and a missing cart or balance counts as 0.0. For
            // example, a totalBalance of 5.0 shows the switch, while 0.0 shows the number.
            if ((cart?.walletBalance?.totalBalance ?: 0.0) > 0) {

                holder.applySwitch.show()
                holder.rewardsNumber.hide()
                holder.applySwitch.setOnCheckedChangeListener { _, isChecked ->
                    cartListener.toggleWalletSpend(isChecked)
                }
                holder.rewardsStatusText.text = holder.itemView.context.getString(R.string.skip_mco_amount_balance, cart?.walletBalance?.totalBalance?.makeValidCurrency())
            } else {
                holder.applySwitch.hide()
                holder.rewardsNumber.show()
            }
            // The switch label follows appliedBalance whatever totalBalance is, and the checked
            // state follows walletBalance.applied, which defaults to unchecked.
            if ((cart?.walletBalance?.appliedBalance ?: 0.0) > 0) {
                holder.applySwitch.text = holder.itemView.context.getString(R.string.skip_mco_amount_applied, cart?.walletBalance?.appliedBalance?.makeValidCurrency())
            } else {
                holder.applySwitch.text = holder.itemView.context.getString(R.string.skip_mco_tap_to_apply)
            }
            holder.applySwitch.isChecked = cart?.walletBalance?.applied ?: false

        } else if (holder.itemViewType == CART_ITEM) {
            // The stripes use the adapter position, so with the rewards row present the first
            // product row, at position 1, gets the primary colour and not the alternate one.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
            }
            holder as CartItemRowViewHolder

            // The adapter position minus the rewards row offset gives the cart row index. With
            // loyaltyCanBeAttached true, position 3 reads row 2, and with it false, position 3
            // reads row 3. A result that is neither a SkipCartItem nor a SkipCoupon, null
            // included, binds nothing.
            val cartItem = cart?.getItemToDisplayAtPosition(position - if (loyaltyCanBeAttached) 1 else 0)

            if (cartItem is SkipCartItem) {
                holder.itemCountText.text = cartItem.quantity.toString()
                // The per-unit price shows only for more than one unit, so a quantity of 2 shows
                // it and 1 hides it.
                if (cartItem.quantity.toDouble() > 1) {
                    holder.itemIndividualPriceText.show()
                } else {
                    holder.itemIndividualPriceText.remove()
                }
                // Always hide the ID/modifier row first, then show it only if needed.
                holder.IDAndModifierRow.remove()
                holder.idRequiredText.remove()
                holder.modifierDescriptionText.remove()
                // Either flag can reopen the row, and both labels may show together.
                if (cartItem.idRequired) {
                    holder.IDAndModifierRow.show()
                    holder.idRequiredText.show()
                }
                if (cartItem.modifier > 0) {
                    holder.IDAndModifierRow.show()
                    holder.modifierDescriptionText.show()
                    // The text is the label, a space, then the modifier description built by
                    // getCustomTextSpannableStringBuilder with the argument 1.
                    holder.modifierDescriptionText.text = TextUtils.concat(
                        holder.itemView.context.getString(R.string.skip_mco_variety_colon),
                        " ",
                        getCustomTextSpannableStringBuilder(cartItem.modifierDescription, 1)
                    )
                }


                holder.itemNameText.text = cartItem.description.capitalizeWords()
                // Weighable items use the per-pound string and other items use the each string,
                // and both get the raw price, not makeValidCurrency.
                if (cartItem.weighable) {
                    holder.itemIndividualPriceText.text =
                        holder.itemView.context.getString(R.string.skip_mco_price_per_pound,
                        cartItem.price)
                } else {
                    holder.itemIndividualPriceText.text =
                        holder.itemView.context.getString(R.string.skip_mco_price_each, cartItem.price)
                }

                // The notes layout shows only for a non-null note with non-blank text, so
                // whitespace-only notes stay hidden.
                if (cartItem.note != null) {
                    val notesText = cartItem.note!!.notes
                    if (notesText.isNotBlank()) {
                        holder.productNotesLayout.show()
                        holder.notesText.text = notesText
                    } else {
                        holder.productNotesLayout.remove()
                    }
                } else {
                    holder.productNotesLayout.remove()
                }

                // The lambda captures this bind's cartItem, so a reused row reports the item it
                // shows now.
                holder.itemView.setOnClickListener {
                    cartListener.itemSelected(cartItem)
                }


                // These colours are reset because a coupon bind turns the same views blue.
                holder.itemNameText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                holder.itemCountText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))

                // A price check request from the cart swaps the total for the suggested price in
                // orange and shows the review label, and without one the item total is shown in
                // the normal colour. Both paths set the label visibility, the price text and its
                // colour.
                cartItem.maybeGetPriceCheckRequest(cart)?.let {
                    holder.priceReviewText.show()
                    holder.itemPriceText.text = it.suggestedPrice?.makeValidCurrency()
                    holder.itemPriceText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_price_check_orange))
                } ?: run {
                    holder.priceReviewText.remove()
                    holder.itemPriceText.text = cartItem.total.makeValidCurrency()
                    holder.itemPriceText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                }
            } else if (cartItem is SkipCoupon) {

                holder.itemIndividualPriceText.remove()
                holder.itemIndividualPriceText.remove()
                // Removing the whole row hides the ID and modifier labels inside it without
                // changing them one by one.
                holder.IDAndModifierRow.remove()
                holder.productNotesLayout.remove()

                holder.itemNameText.text = cartItem.description
                holder.itemCountText.text = cartItem.quantity.toString()
                // The coupon amount is shown as its formatted currency with a minus sign in front.
                holder.itemPriceText.text = "-${cartItem.amount.makeValidCurrency()}"

                holder.itemNameText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_clickable_blue))
                holder.itemCountText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_clickable_blue))
                holder.itemPriceText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_clickable_blue))

                // This overwrites any itemSelected listener that a product bind left on this
                // holder, so tapping a coupon row calls nothing.
                holder.itemView.setOnClickListener {

                }

            }

        } else if (holder.itemViewType == CART_OVERVIEW) {
            holder as CartOverviewRowViewHolder

            // Falls back to "0" when the cart or its item count is missing.
            holder.itemsCountText.text = cart?.itemCount?.total?.toString() ?: 0.toString()
            holder.taxText.text = cart?.tax?.makeValidCurrency()
            // The total is assigned as it is, while the tax goes through makeValidCurrency.
            holder.totalText.text = cart?.total

            connectedLoyalty?.let { loyaltyCard ->
                holder.loyaltyText.text = (loyaltyCard.memberId ?: loyaltyCard.phoneNumber)
            } ?: run {
                holder.loyaltyText.text = holder.itemView.context.getString(R.string.skip_mco_not_connected)
            }

            // Only a PaymentMethodSkip gets text, as its type, last four and quoted description. A
            // connected method of another subtype leaves the text as it was, because let still
            // returns a non-null Unit and run is skipped.
            connectedPaymentMethod?.let { payment ->
                if (payment is PaymentMethodSkip) {
                    holder.paymentText.text = "${payment.type} ${payment.lastFour} - \"${payment.description}\""
                }
            } ?: run {
                holder.paymentText.text = holder.itemView.context.getString(R.string.skip_mco_not_connected)
            }

            holder.loyaltyLayout.setOnClickListener {

            }
            holder.paymentLayout.setOnClickListener {

            }
        }
    }

    /**
     * Each setter stores its value and then calls notifyDataSetChanged, which rebinds every
     * visible row without item animations.
     */
    fun setConnectedPaymentMethod(paymentMethod: PaymentMethodParentSkip?) {
        connectedPaymentMethod = paymentMethod
        notifyDataSetChanged()
    }

    fun setConnectedLoyaltyCard(loyaltyCard: LoyaltyCardSkip?) {
        connectedLoyalty = loyaltyCard
        notifyDataSetChanged()
    }

    /**
     * This changes getItemCount by one and shifts every cart row, so single-item notifications
     * would not cover it.
     */
    fun setLoyaltyCanBeAttached(loyaltyCanBeAttached: Boolean) {
        this.loyaltyCanBeAttached = loyaltyCanBeAttached
        notifyDataSetChanged()
    }

    /**
     * A null cart clears the rows, and getItemCount then drops to 0 or 1.
     */
    fun updateCart(cart: SkipCart?) {
        this.cart = cart
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The row count is the cart's getCartRowCount plus one for the rewards row, so 4 cart rows
        // with loyaltyCanBeAttached true give 5, and a null cart with it false gives 0.
        return (if (cart == null) 0 else (cart?.getCartRowCount() ?: 0)) + (if (loyaltyCanBeAttached) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the rewards row only while loyaltyCanBeAttached is true, and otherwise it
        // is a cart row like the rest.
        return if (position == 0 && loyaltyCanBeAttached) {
            REWARDS_ROW
        } else if (position == itemCount) {
            CART_OVERVIEW
        } else {
            CART_ITEM
        }
    }

}
