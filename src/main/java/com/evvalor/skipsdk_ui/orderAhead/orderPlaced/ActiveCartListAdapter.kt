/*
 * Fills a RecyclerView with the user's active carts. When there are two or more carts, it adds a
 * leading row that asks for the list to be minimized. getItemCount, getItemViewType and
 * onBindViewHolder share one rule: if the item count is above one, position 0 is the minimize row
 * and each cart sits one position later. Each cart row shows an order-type icon, an order-type
 * label followed by an italic preparation status, and a retailer and city line. Taps on the
 * minimize row and on cart rows are reported through ActiveCartListener.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetStore
import model.SkipCart
import model.SkipOrderType
import model.SkipPreperationStatus
import model.SkipRetailer

/**
 * Both listener and carts are vars read on each bind and count. A replaced list or listener
 * therefore applies to rows bound after the change.
 */
class ActiveCartListAdapter(internal var listener: ActiveCartListener, internal var carts: List<SkipCart> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type ids must differ, because onCreateViewHolder chooses the layout only by
     * testing for MINIMIZE_ROW.
     */
    private val ACTIVE_CART_ROW = 1
    private var MINIMIZE_ROW = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than MINIMIZE_ROW gets a cart row.
        if (viewType == MINIMIZE_ROW) {
            return MinimizeActiveCartsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.object_minimize_active_carts_row, parent, false))
        }
        else
        {
            return ActiveCartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.object_active_cart_row, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount is above one only when there are at least two carts. With one cart the count
        // is 1, so that single row is a cart row.
        if (itemCount > 1) {
            if (position == 0) {
                return MINIMIZE_ROW
            } else {
                return ACTIVE_CART_ROW
            }
        } else return ACTIVE_CART_ROW

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemCount > 1) {
            if (position == 0) {
                // The minimize row binds nothing but this click handler.
                holder.itemView.setOnClickListener { listener.minimize() }
            } else {
                // Cart rows are shifted past the minimize row. With 3 carts there are 4 positions,
                // and positions 1 to 3 map to carts 0 to 2.
                var cart = carts[position - 1]
                bindCartRow(cart, holder as ActiveCartViewHolder)
            }
        } else {
            var cart = carts[position]
            // Here getItemViewType returned ACTIVE_CART_ROW, so the holder is an
            // ActiveCartViewHolder. Position matches the cart index directly.
            bindCartRow(cart, holder as ActiveCartViewHolder)

        }
    }

    private fun bindCartRow(cart: SkipCart, holder: ActiveCartViewHolder) {
        val context = holder.itemView.context
        // When orderAheadInfo is null or the order type is none of these three, no branch runs,
        // and the icon and status text are not set on this bind.
        when (cart.orderAheadInfo?.orderType) {
            SkipOrderType.DRIVE_THRU -> {
                Glide.with(context).load(R.drawable.curbside_pickup_icon).into(holder.cartTypeIcon)
                val statusSpan = SpannableStringBuilder(getPreparationStatusToDisplay(context, cart.orderAheadInfo?.preparationStatus))
                // The italic style covers the whole status. An empty status gives a zero-length
                // span.
                statusSpan.setSpan(StyleSpan(Typeface.ITALIC), 0, statusSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // TextUtils.concat keeps the span, producing the type label, a dash and then the
                // italic status.
                holder.orderTypeStatusText.text = TextUtils.concat(context.getString(R.string.skip_mco_drive_thru), " - ", statusSpan)
            }
            SkipOrderType.PICKUP -> {
                val statusSpan = SpannableStringBuilder(getPreparationStatusToDisplay(context, cart.orderAheadInfo?.preparationStatus))
                statusSpan.setSpan(StyleSpan(Typeface.ITALIC), 0, statusSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.orderTypeStatusText.text = TextUtils.concat(context.getString(R.string.skip_mco_carry_out), " - ", statusSpan)
                Glide.with(context).load(R.drawable.order_ahead_icon).into(holder.cartTypeIcon)
            }
            SkipOrderType.CURBSIDE -> {
                Glide.with(context).load(R.drawable.curbside_pickup_icon).into(holder.cartTypeIcon)
                val statusSpan = SpannableStringBuilder(getPreparationStatusToDisplay(context, cart.orderAheadInfo?.preparationStatus))
                statusSpan.setSpan(StyleSpan(Typeface.ITALIC), 0, statusSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.orderTypeStatusText.text = TextUtils.concat(context.getString(R.string.skip_mco_curbside), " - ", statusSpan)
            }
            else -> {}
        }

        // The store may be missing, and the retailer is looked up only when a store is found, so
        // either one can be null.
        var store = cart.maybeGetStore()
        var retailer : SkipRetailer? = null
        if(store != null) {
            retailer = store.getRetailer()
        }

        // The city is passed through capitalizeWords before it is shown.
        holder.retailerStoreText.text = "${retailer?.displayName} - ${store?.city?.capitalizeWords()}"

        // The click handler captures the cart bound to this row, so taps report that cart.
        holder.itemView.setOnClickListener { listener.cartSelected(cart) }
    }

    /**
     * RECEIVED and PREPARING share one label. A null status or any other status yields an empty
     * string, which leaves nothing after the dash.
     */
    private fun getPreparationStatusToDisplay(context: Context, preparationStatus: SkipPreperationStatus?): String {
        return when (preparationStatus) {
            SkipPreperationStatus.RECEIVED, SkipPreperationStatus.PREPARING -> {
                context.getString(R.string.skip_mco_in_process)
            }
            SkipPreperationStatus.READY -> {
                context.getString(R.string.skip_mco_pick_up_pending)
            }
            SkipPreperationStatus.COMPLETED -> {
                context.getString(R.string.skip_mco_completed)
            }
            else -> ""
        }
    }

    // With more than one cart, an extra leading row is shown for minimizing the list.
    override fun getItemCount(): Int {
        // Two carts give 3 rows, one cart gives 1 row, and no carts give 0 rows.
        return if (carts.size > 1) carts.size + 1 else carts.size
    }

    /**
     * Receives row taps: minimize comes from the leading row, and cartSelected comes from a cart
     * row with its cart.
     */
    interface ActiveCartListener {
        fun minimize()
        fun cartSelected(cart: SkipCart)
    }

    /**
     * Holds no views; its only behavior is the click listener set in onBindViewHolder.
     */
    class MinimizeActiveCartsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Looks up its three views once when the holder is created, so object_active_cart_row must
     * contain these ids.
     */
    class ActiveCartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cartTypeIcon: ImageView = view.findViewById(R.id.cartTypeIcon)
        val orderTypeStatusText: TextView = view.findViewById(R.id.orderTypeStatusText)
        val retailerStoreText: TextView = view.findViewById(R.id.retailerStoreText)

    }
}
