package com.p97.ui.payatpump

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.databinding.ListitemCarwashBinding

/**
 * The car wash choices of the pay-at-pump screen's dialog: each item's name and price; the
 * "no car wash" choice shows as None, without a price.
 */
class CarWashAdapter(context: Context, private val items: List<CarWashItem>) :
    ArrayAdapter<CarWashItem>(context, R.layout.listitem_carwash, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused through the binding kept on its view; if there is none, a new
        // row is inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<ListitemCarwashBinding>(it) }
            ?: ListitemCarwashBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = items[position]
        binding.carWash = item
        // Runs the bindings right away, so the title set below is not overwritten later by pending
        // bindings.
        binding.executePendingBindings()
        if (item == CarWashItem.NO_CARWASH_ITEM) {
            // Only the title changes. Other views keep whatever the binding set for this item.
            binding.textviewTitle.text = getLocalizedString(R.string.p66_custom_none)
        }
        // no divider under the last choice
        binding.carWashDivider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        return binding.root
    }
}
