package com.p97.ui.stations.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Each entry of services becomes one row of up to six icon and label pairs.
 */
class StationServicesAdapter(private var items: StationServiceGroup)
    : RecyclerView.Adapter<StationServicesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Slot order follows the view ids, so index i in tvItems and ivItems is the same visual
         * cell.
         */
        private val tvItems = listOf(
            itemView.findViewById<TextView>(R.id.tv1),
            itemView.findViewById<TextView>(R.id.tv2),
            itemView.findViewById<TextView>(R.id.tv3),
            itemView.findViewById<TextView>(R.id.tv4),
            itemView.findViewById<TextView>(R.id.tv5),
            itemView.findViewById<TextView>(R.id.tv6)
        )

        private val ivItems = listOf(
            itemView.findViewById<ImageView>(R.id.iv1),
            itemView.findViewById<ImageView>(R.id.iv2),
            itemView.findViewById<ImageView>(R.id.iv3),
            itemView.findViewById<ImageView>(R.id.iv4),
            itemView.findViewById<ImageView>(R.id.iv5),
            itemView.findViewById<ImageView>(R.id.iv6)
        )


        fun bind(item: List<StationServiceItem>) {
            // The second row (slots 4-6) is only shown when there are more than three services
            if (item.size < 4) {
               // Slots 4-6 are hidden as a block here; otherwise each one is shown only when it
               // has a service.
               for (i in 3..5) {
                   tvItems[i].visibility = View.GONE
                   ivItems[i].visibility = View.GONE
               }
           } else {
               for (i in 3..5) {
                   tvItems[i].visibility = if (i < item.size) View.VISIBLE else View.GONE
                   ivItems[i].visibility = if (i < item.size) View.VISIBLE else View.GONE
               }
           }

            // Only the first item.size slots are written, so a list longer than six throws
            // IndexOutOfBoundsException; slots past the list are cleared so a recycled holder
            // shows nothing left from the previous row.
            for (i in item.indices) {
                tvItems[i].text = item[i].title
                // drawable must be a drawable resource id; getDrawable throws for an id that does
                // not resolve.
                ivItems[i].setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, item[i].drawable, null))
            }
            for (i in item.size until tvItems.size) {
                tvItems[i].text = ""
                ivItems[i].setImageDrawable(null)
            }
        }

    }

    data class StationServiceItem(
        val title: String,
        val drawable: Int
    )

    data class StationServiceGroup(
        val services: List<List<StationServiceItem>>
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_station_services, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return items.services.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.services[position])
    }

    fun update(group: StationServiceGroup) {
        items = group
        // The whole list is rebound, since no item identity is kept to compute a finer diff.
        notifyDataSetChanged()
    }

}
