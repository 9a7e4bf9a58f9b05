/*
 * Binding adapter that keeps a ChipGroup in step with a map from offer filter category to checked
 * state. It reuses chips found by tag and inflates new ones for keys it has not seen. Chip toggles
 * are reported through OnOfferFilterClickListener together with the category key.
 */
package com.p97.phillips.ui.bindingadapters

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.offers.data.filter.OfferFilters
import com.p97.phillips.R
import kotlin.jvm.JvmStatic

object OffersFilterBindingAdapter {
    @JvmStatic
    @BindingAdapter("offersFilter", "offersFilterClickListener", requireAll = true)
    fun ChipGroup.offersFilter(
        servicesFilter: OfferFilters?,
        onOfferFilterClickListener: OnOfferFilterClickListener
    ) {
        servicesFilter?.let {
            val filterCategories = servicesFilter.filterCategories
            val inflater = LayoutInflater.from(context)
            filterCategories.keys.forEach { key ->
                var filter = this.findViewWithTag<Chip>(key)
                if (filter == null) {
                    filter =
                        inflater.inflate(R.layout.chipitem_filter, this, false) as Chip
                    filter.text = key
                    filter.tag = key
                    this.addView(filter)
                }

                // On a repeat binding the chip still carries the listener from the previous
                // binding, so a changed state here is reported through that listener.
                filterCategories[key]?.let { filter.isChecked = it }

                // This replaces any listener set on the chip by an earlier binding.
                filter.setOnCheckedChangeListener { _, isChecked ->
                    onOfferFilterClickListener.onOfferFilterClick(key, isChecked)
                }
            }
        }
    }

    /**
     * Receives the category key and the chip's new checked state.
     */
    interface OnOfferFilterClickListener {
        fun onOfferFilterClick(service: String, isChecked: Boolean)
    }
}
