/*
 * Shows a paged history of completed carts as a list of rows, each with the tendered date and
 * time, the cart total, the retailer name and an icon for the order type. The paging library
 * supplies carts to the adapter, which inflates a row layout per view holder and fills it on each
 * bind. Tapping a row passes its cart to the callback given at construction.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetStore
import model.SkipCart
import model.SkipOrderType

class ReceiptCartsListAdapter(
   private val onClick: (SkipCart) -> Unit
) : PagingDataAdapter<SkipCart, ReceiptCartsListAdapter.ReceiptCartOrderHistoryRowViewHolder>(
   object : DiffUtil.ItemCallback<SkipCart>() {
      /**
       * Uses the same equality test as areContentsTheSame, so a cart that changes in any way
       * counts as a different item rather than an updated one.
       */
      override fun areItemsTheSame(oldItem: SkipCart, newItem: SkipCart): Boolean {
         return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: SkipCart, newItem: SkipCart): Boolean {
         return oldItem == newItem
      }
   }
) {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptCartOrderHistoryRowViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.object_completed_cart_order_history_row, parent, false)
      return ReceiptCartOrderHistoryRowViewHolder(view)
   }

   override fun onBindViewHolder(holder: ReceiptCartOrderHistoryRowViewHolder, position: Int) {
      // Even positions (0, 2, 4) get the alternate color and odd ones the primary color; it is set
      // on every bind because rows are recycled.
      if(position % 2 == 0) {
         holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
      } else {
         holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
      }

      // Null for a placeholder not yet loaded, in which case only the background is set.
      val data : SkipCart? = getItem(position)

      if(data != null) {
         holder.tenderedDateTimeText.text = data.tenderedTimestampFormattedString
         holder.cartTotalText.text = data.total.makeValidCurrency()
         // Empty text when the cart has no store or the store has no retailer.
         holder.retailerText.text =
            data.maybeGetStore()
               ?.getRetailer()
               ?.displayName

         // A cart with no order-ahead info falls to the else branch and gets the scan icon;
         // drive-thru uses the curbside icon.
         when(data.orderAheadInfo?.orderType) {
            SkipOrderType.PICKUP -> {
               Glide.with(holder.itemView.context)
                  .load(R.drawable.order_ahead_icon)
                  .into(holder.cartTypeIcon)
            }
            SkipOrderType.CURBSIDE -> {
               Glide.with(holder.itemView.context)
                  .load(R.drawable.curbside_pickup_icon)
                  .into(holder.cartTypeIcon)
            }
            SkipOrderType.DRIVE_THRU -> {
               Glide.with(holder.itemView.context)
                  .load(R.drawable.curbside_pickup_icon)
                  .into(holder.cartTypeIcon)
            }
            else -> {
               Glide.with(holder.itemView.context)
                  .load(R.drawable.scan_icon_unselected)
                  .into(holder.cartTypeIcon)
            }
         }

         // Replaced on each bind so the listener carries the cart now at this position.
         holder.itemView.setOnClickListener {
            onClick(data)
         }
      }
   }

   // Looks up the four row views once, when the holder is created, so binding only sets their
   // contents.
   class ReceiptCartOrderHistoryRowViewHolder(
      view: View
   ) : RecyclerView.ViewHolder(view) {
      val cartTypeIcon: ImageView = view.findViewById(R.id.cartTypeIcon)
      val retailerText: TextView = view.findViewById(R.id.retailerText)
      val tenderedDateTimeText: TextView = view.findViewById(R.id.tenderedDateTimeText)
      val cartTotalText: TextView = view.findViewById(R.id.cartTotalText)

   }
}
