/*
 * Fills RecyclerView rows from a list of SkipStore objects. Each row shows the city, the first
 * line of the address, today's open or closed status with hours, the distance or an in-store
 * marker, feature labels and the retailer logo. onCreateViewHolder inflates a row, and the holder
 * looks up its child views once. onBindViewHolder then fills those views for a position and hands
 * the hours and features text to two private helpers. Those helpers append colored text to
 * TextViews that onBindViewHolder has just cleared. Tapping a row passes that row's store to the
 * optional listener.
 */
package com.evvalor.skipsdk_ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.getColoredString
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.openToCloseTime
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.evvalor.skipshopper.SkipSDK.helpers.toString
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.inStoreForScanAndGo

import kotlin.collections.emptyList

import model.SkipStore
import model.SkipStoreHours

class StoresListAdapter(
    internal var storeListListener: StoreListListener?,
    internal var stores: List<SkipStore> = emptyList(),
) : RecyclerView.Adapter<StoresListAdapter.NearbyStoreObjectViewHolder>() {

    /**
     * The adapter calls this only from a row's click handler, passing the store bound to that row.
     */
    interface StoreListListener {
        fun storeSelected(store: SkipStore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyStoreObjectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.object_stores_list_store_skip, parent, false)
        return NearbyStoreObjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyStoreObjectViewHolder, position: Int) {
        val store = stores[position]
        val context = holder.itemView.context

        holder.apply {
            cityText.text = store.city
            // Only the text before the first newline is shown, so "12 Main St\nSuite 4" shows "12
            // Main St". If there is no newline, the whole address is kept.
            storeAddress.text = store.address.substringBefore("\n")
            
            // Reset text views
            storeHours.text = ""
            // Rows are recycled and the helpers only append text, so both views must be cleared
            // here. Otherwise a reused row would pile its previous store's text onto the new one.
            // Visibility is reset because an earlier bind may have hidden storeHours.
            storeHours.visibility = View.VISIBLE
            // In the chain below, storeHours is used first, orderAheadHours only when storeHours
            // is null, and the hours view is hidden when both are null.
            storeFeatures.text = ""

            // Show open/closed status and hours
            store.storeHours?.let { storeHours ->
                showOpenHoursForHours(storeHours, this, context)
            } ?: store.orderAheadHours?.let { orderAheadHours ->
                showOpenHoursForHours(orderAheadHours, this, context)
            } ?: this.storeHours.hide()

            // Show distance or the "here" label if in-store
            if (store.inStoreForScanAndGo()) {
                // When the store counts as in-store, the row shows the "here" text, the here icon
                // and a blue color in place of a distance.
                distance.text = itemView.context.getString(R.string.skip_mco_here)

                Glide.with(itemView.context)
                    .load(R.drawable.here_icon)
                    .into(directionsIcon)

                distance.setTextColor(itemView.context.getColorCompat(R.color.skip_mco_clickable_blue))
            } else {
                // The distance comes from calculatedDistance formatted with toString(1), placed
                // into the distance string resource.
                distance.text = itemView.context.getString(R.string.skip_mco_distance_mi, store.calculatedDistance.toString(1))

                Glide.with(itemView.context)
                    .load(R.drawable.directions_icon)
                    .into(directionsIcon)

                distance.setTextColor(itemView.context.getColorCompat(R.color.skip_mco_unselected_on_primary))
            }

            /* Features */
            setupStoreFeatures(store, this, context)

            // The logo loads only when a retailer resolves for the store. Otherwise the view is
            // cleared.
            store.getRetailer()?.let { retailer ->
                Glide
                    .with(itemView.context)
                    .load(retailer.logoUrl)
                    .into(holder.retailerLogo)
            } ?: Glide.with(itemView.context).clear(holder.retailerLogo)

            // The listener is read when the click happens, not when the row is bound. A listener
            // assigned later therefore applies to rows already on screen, and a null listener
            // makes clicks do nothing.
            itemView.setOnClickListener {
                storeListListener?.storeSelected(store)
            }
        }
    }

    /**
     * Both branches append the same line of today's hours. Only the status word differs: the open
     * text in green or the closed text in red.
     */
    private fun showOpenHoursForHours(hours: SkipStoreHours, holder: NearbyStoreObjectViewHolder, context: Context) {
        if (hours.todaysHours().isOpen()) {
            holder.storeHours.append(context.getString(R.string.skip_mco_open).getColoredString(holder.itemView.context.getColorCompat(R.color.skip_mco_success_green)))
            holder.storeHours.append(context.getString(R.string.skip_mco_hours_open_close, hours.todaysHours().openToCloseTime()).getColoredString(context.getColorCompat(R.color.skip_mco_unselected_on_primary)))
        } else {
            holder.storeHours.append(context.getString(R.string.skip_mco_closed).getColoredString(holder.itemView.context.getColorCompat(R.color.skip_mco_error_red)))
            holder.storeHours.append(context.getString(R.string.skip_mco_hours_open_close, hours.todaysHours().openToCloseTime()).getColoredString(context.getColorCompat(R.color.skip_mco_unselected_on_primary)))
        }
    }

    /**
     * A store with storeHours gets a checkmark plus the scan-and-go label. A store with at least
     * one order type gets a checkmark plus the pick-up label. When both apply, they are joined by
     * " • ", and when neither applies, the view stays empty.
     */
    private fun setupStoreFeatures(store: SkipStore, holder: NearbyStoreObjectViewHolder, context: Context) {
        if (store.storeHours != null) {
            holder.storeFeatures.append("✓ ".getColoredString(context.getColorCompat(R.color.skip_mco_success_green)))
            holder.storeFeatures.append(context.getString(R.string.skip_mco_scan_and_go).getColoredString(context.getColorCompat(R.color.skip_mco_color_on_primary)))
        }

        if (store.orderTypes.isNotEmpty()) {
            // This separator check works only because onBindViewHolder cleared storeFeatures
            // before calling this method.
            if (holder.storeFeatures.text.isNotEmpty()) {
                holder.storeFeatures.append(" • ")
            }
            holder.storeFeatures.append("✓ ".getColoredString(context.getColorCompat(R.color.skip_mco_success_green)))
            holder.storeFeatures.append(context.getString(R.string.skip_mco_pick_dash_up).getColoredString(context.getColorCompat(R.color.skip_mco_color_on_primary)))
        }
    }

    override fun getItemCount() = stores.size

    /**
     * The views are looked up once per inflated row and reused on every bind. Note that cityText
     * is wired to the view with the storeName id.
     */
    class NearbyStoreObjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cityText: TextView = view.findViewById(R.id.storeName)
        val storeAddress: TextView = view.findViewById(R.id.storeAddress)
        val retailerLogo: ImageView = view.findViewById(R.id.retailerLogo)
        val storeHours: TextView = view.findViewById(R.id.storeHours)
        val storeFeatures: TextView = view.findViewById(R.id.storeFeatures)
        val distance: TextView = view.findViewById(R.id.distanceText)
        val directionsIcon: ImageView = view.findViewById(R.id.directionsIcon)
    }
}
