/*
 * Shows a list of SkipCart objects as RecyclerView rows. Each row has a trip-type icon and label,
 * a store address, an action label and a three-step status tracker made of three text rows, three
 * status icons and two connector lines. onCreateViewHolder inflates a row, and
 * ActiveOrderViewHolder caches its child views. onBindViewHolder first calls
 * resetActiveOrderViewHolder to return a recycled row to a neutral pending look, then overwrites
 * fields based on the order type, whether the cart is order-ahead, and its preparation status.
 * Tapping a row passes its cart to the listener. Because carts is a public var, anyone who
 * replaces it must also notify the adapter, or the rows on screen stay stale.
 */
package com.evvalor.skipsdk_ui.menu.activeOrders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetStore

import model.CustomerLocationStatusSkip
import model.SkipCart
import model.SkipOrderType
import model.SkipPreperationStatus

/**
 * getItemCount reads carts directly, so every position RecyclerView passes to onBindViewHolder
 * indexes the list that is current at bind time.
 */
internal class ActiveOrdersAdapterSkip(internal var listener: ActiveOrdersListener, var carts: List<SkipCart> = listOf()): RecyclerView.Adapter<ActiveOrdersAdapterSkip.ActiveOrderViewHolder>() {
    /**
     * The only way a row reports user input. It fires once per tap with the cart that was bound to
     * that row.
     */
    interface ActiveOrdersListener {
        fun cartSelected(cart: SkipCart)
    }

    /**
     * Looks up each child view once per inflated row so that rebinding does not search the view
     * tree again. Every id must exist in object_active_order_status_summary_skip.
     */
    class ActiveOrderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val shoppingTripTypeIcon: ImageView = view.findViewById(R.id.shoppingTripTypeIcon)
        val shoppingTripTypeText: TextView = view.findViewById(R.id.shoppingTripTypeText)
        val actionRow1Text: TextView = view.findViewById(R.id.actionRow1Text)
        val actionRow1StatusImage: ImageView = view.findViewById(R.id.actionRow1StatusImage)
        val actionRow2Text: TextView = view.findViewById(R.id.actionRow2Text)
        val actionRow2StatusImage: ImageView = view.findViewById(R.id.actionRow2StatusImage)
        val actionRow3Text: TextView = view.findViewById(R.id.actionRow3Text)
        val actionRow3StatusImage: ImageView = view.findViewById(R.id.actionRow3StatusImage)
        val addressText: TextView = view.findViewById(R.id.addressText)
        val actionText: TextView = view.findViewById(R.id.actionText)
        /**
         * These connectors sit between status rows 1 and 2 and between rows 2 and 3. Their colour
         * shows how far the order has progressed.
         */
        val step1toStep2line: View = view.findViewById(R.id.step1toStep2line)
        val step2toStep3Line: View = view.findViewById(R.id.step2toStep3line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching it
        // here would add the view twice.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.object_active_order_status_summary_skip, parent, false);
        return ActiveOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        val cart = carts[position]
        // The reset must run before any branch below, because holders are reused and each branch
        // sets only some fields. For example, a COMPLETED cart hides addressText, and without this
        // reset a holder later reused for a paused cart would keep the address hidden.
        resetActiveOrderViewHolder(holder)
        // The lambda reads the listener property when the tap happens, so reassigning listener
        // also affects rows that are already bound.
        holder.itemView.setOnClickListener { listener.cartSelected(cart) }

        // A cart with no orderAheadInfo, or with an order type not listed here, falls to the
        // scan-and-go branch. DRIVE_THRU uses the same icon as CURBSIDE and differs only in its
        // label.
        when (cart.orderAheadInfo?.orderType) {
            SkipOrderType.CURBSIDE -> {
                Glide.with(holder.itemView.context).load(R.drawable.curbside_pickup_icon).into(holder.shoppingTripTypeIcon)
                holder.shoppingTripTypeText.text = holder.itemView.context.getString(R.string.skip_mco_curbside)
            }
            SkipOrderType.DRIVE_THRU -> {
                Glide.with(holder.itemView.context).load(R.drawable.curbside_pickup_icon).into(holder.shoppingTripTypeIcon)
                holder.shoppingTripTypeText.text = holder.itemView.context.getString(R.string.skip_mco_drive_thru)
            }
            SkipOrderType.PICKUP -> {
                Glide.with(holder.itemView.context).load(R.drawable.order_ahead_icon).into(holder.shoppingTripTypeIcon)
                holder.shoppingTripTypeText.text = holder.itemView.context.getString(R.string.skip_mco_carry_out)
            }
            else -> {
                Glide.with(holder.itemView.context).load(R.drawable.scan_icon_unselected).into(holder.shoppingTripTypeIcon)
                holder.shoppingTripTypeText.text = holder.itemView.context.getString(R.string.skip_mco_scan_and_go)
            }
        }

        // If maybeGetStore returns null, the text is set to null and the TextView shows nothing.
        holder.addressText.text = cart.maybeGetStore()?.address

        // The paused branch hides rows 2 and 3, and the reset does not show them again, so these
        // show calls are what bring them back on a recycled holder.
        if (cart.isOrderAheadCart()) {
            show(holder.actionRow2StatusImage)
            show(holder.actionRow2Text)
            show(holder.actionRow3Text)
            show(holder.actionRow3StatusImage)
            holder.actionText.text = holder.itemView.context.getString(R.string.skip_mco_view)
            // In this branch row 1 always shows a checkmark and the highlighted colour, whatever
            // the preparation status.
            holder.actionRow1Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_was_placed_at, cart.updatedAtTimeFormattedString)
            Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow1StatusImage)
            holder.actionRow1Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
            // This check runs before the preparation-status when, so PREPARING and READY keep the
            // arrived text, but COMPLETED replaces row 3's text with the delivered message.
            if (cart.orderAheadInfo?.customerLocationStatus == CustomerLocationStatusSkip.at_store) {
                Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow3StatusImage)
                holder.actionRow3Text.text = holder.itemView.context.getString(R.string.skip_mco_arrived_at_the_store)
            }
            // Worked cases: PREPARING highlights rows 2 and 3 and the first connector, and row 2
            // keeps its three-dots icon. READY adds a row 2 checkmark and highlights both
            // connectors. COMPLETED checks all three rows. Any other status, including null,
            // leaves rows 2 and 3 as the reset set them.
            when (cart.orderAheadInfo?.preparationStatus) {
                SkipPreperationStatus.PREPARING -> {
                    // Row 2 keeps the preparing text assigned during the reset, so only its colour
                    // changes here.
                    holder.actionRow2Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.actionRow3Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.step1toStep2line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    // This repeats the colour the reset already applied, which leaves the second
                    // connector dimmed while the order is still being prepared.
                    holder.step2toStep3Line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
                }
                SkipPreperationStatus.READY -> {
                    // READY changes row 2's text and icon but leaves row 3's icon as set earlier:
                    // three dots, or a checkmark if the customer is at the store.
                    holder.actionRow2Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_is_prepared)
                    holder.actionRow2Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.actionRow3Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow2StatusImage)
                    holder.step1toStep2line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.step2toStep3Line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                }
                SkipPreperationStatus.COMPLETED -> {
                    Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow1StatusImage)
                    Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow2StatusImage)
                    Glide.with(holder.itemView.context).load(R.drawable.checkmark_circled_skip).into(holder.actionRow3StatusImage)
                    holder.actionRow1Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.actionRow2Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.actionRow3Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.step1toStep2line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.step2toStep3Line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary))
                    holder.actionRow2Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_is_prepared)
                    // This replaces any arrived-at-store text set above, so a completed order
                    // always ends on the delivered message.
                    holder.actionRow3Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_was_delivered, cart.updatedAtTimeFormattedString)
                    // The next bind of this holder shows the address again through
                    // resetActiveOrderViewHolder.
                    hide(holder.addressText)
                }
                else -> {
                    // No-op
                }
            }
        } else {
            // Paused cart: only the first status row is shown
            hide(holder.actionRow2StatusImage)
            hide(holder.actionRow2Text)
            hide(holder.actionRow3Text)
            hide(holder.actionRow3StatusImage)
            // The connector lines are hidden together with rows 2 and 3. Row 1 keeps the
            // three-dots icon and the dimmed colour from the reset, because this branch never
            // highlights it.
            hide(holder.step1toStep2line)
            hide(holder.step2toStep3Line)
            holder.actionRow1Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_was_paused_at, cart.updatedAtTimeFormattedString)
            // The action label reads resume here, where order-ahead carts get view.
            holder.actionText.text = holder.itemView.context.getString(R.string.skip_mco_resume)
        }
    }

    /**
     * Returns text, colours, icons and connector visibility to the pending state. The address is
     * shown again, and row 2 ends with the preparing text. It does not touch the visibility of
     * rows 2 and 3, the trip-type views, the address text or the action label, so every path in
     * onBindViewHolder must set those itself.
     */
    private fun resetActiveOrderViewHolder(holder: ActiveOrderViewHolder) {
        holder.actionRow2Text.text = holder.itemView.context.getString(R.string.skip_mco_your_order_is_prepared)
        holder.actionRow1Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
        holder.actionRow2Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
        holder.actionRow3Text.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
        holder.actionRow2Text.text = holder.itemView.context.getString(R.string.skip_mco_preparing_your_order)
        holder.actionRow3Text.text = holder.itemView.context.getString(R.string.skip_mco_head_to_the_store)
        Glide.with(holder.itemView.context).load(R.drawable.three_dots_outlined_skip).into(holder.actionRow1StatusImage)
        Glide.with(holder.itemView.context).load(R.drawable.three_dots_outlined_skip).into(holder.actionRow2StatusImage)
        Glide.with(holder.itemView.context).load(R.drawable.three_dots_outlined_skip).into(holder.actionRow3StatusImage)
        holder.step1toStep2line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
        holder.step2toStep3Line.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
        show(holder.step1toStep2line)
        show(holder.step2toStep3Line)
        show(holder.addressText)
    }

    /**
     * Zero when carts is empty, in which case RecyclerView binds no rows.
     */
    override fun getItemCount(): Int {
        return carts.count()
    }
}
