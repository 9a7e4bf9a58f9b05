/*
 * Binding adapters that fill Material ChipGroups with fuel, service and sort-by chips built from a
 * Filters object. Each adapter looks for an existing chip whose tag is the filter key and inflates
 * a new one only when none is found, so rebinding updates chips in place instead of duplicating
 * them. On each bind the chip's checked state is copied from the filter value first, and then a
 * new checked-change listener is attached that forwards toggles to one of the listener interfaces.
 * The favorites sort-by chip is greyed out and made non-clickable when the user is not authorized.
 */
package com.p97.ui.stations.filter.bindingadapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.ui.stations.filter.R

object FiltersBindingAdapters {


    interface OnSortByFavoriteClickListener{
        fun onSortByFavoriteClick(isChecked: Boolean)
    }

    interface OnSortByClickListener {
        fun onSortByClick(service: String, isChecked: Boolean)
    }

    interface OnFuelClickListener {
        fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean)
    }

    interface OnServiceClickListener {
        fun onServiceClick(service: String, isChecked: Boolean)
    }

    @BindingAdapter("hideIfEmptyFuelsFilter")
    @JvmStatic
    fun hideIfEmptyFuelsFilter(
        view: View,
        fuelsFilter: Filters?
    ) {
        // A null Filters or an empty fuel list hides the view; the == true comparison turns the
        // null result of the safe call into false.
        view.isVisible = fuelsFilter?.fuelsFilter?.isNotEmpty() == true
    }

    /**
     * With requireAll = true, data binding calls this adapter only when both attributes are set on
     * the layout element.
     */
    @BindingAdapter("fuelsFilter", "fuelsListener", requireAll = true)
    @JvmStatic
    fun fuelsChipGroup(
        group: ChipGroup,
        fuelsFilter: Filters?,
        fuelsListener: OnFuelClickListener
    ) {
        fuelsFilter?.let {
            val fuelsFilter1 = fuelsFilter.fuelsFilter
            val inflater = LayoutInflater.from(group.context)
            fuelsFilter1.forEach {filter ->
                val key = filter.key ?: return@forEach

                // The key object itself is the tag, and findViewWithTag matches tags by equals, so
                // each distinct key maps to one chip across rebinds.
                val chip = group.findViewWithTag<Chip>(filter.key) ?: run {
                    val chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                    chip.text = key.translatedName()
                    chip.tag = filter.key
                    group.addView(chip)
                    chip
                }

                // The new listener is attached only after this line, so syncing the checked state
                // does not go through it.
                chip.isChecked = filter.value

                // Setting a listener replaces the one from the previous bind, so only the latest
                // fuelsListener receives toggles.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    fuelsListener.onFuelClick(key, isChecked)
                }
            }
        }
    }

    /**
     * Puts the first sort-by entry followed by all fuel chips into a single group.
     */
    @BindingAdapter("topFuelsFilter", "topFuelsListener", "topSortByListener", "isAuthorized", requireAll = true)
    @JvmStatic
    fun topFiltersChipGroup(
        group: ChipGroup,
        fuelsFilter: Filters?,
        fuelsListener: OnFuelClickListener,
        topSortByListener: OnSortByClickListener,
        isAuthorized: Boolean
    ) {
        fuelsFilter?.let { it ->
            val fuelsFilters = it.fuelsFilter
            val sortByFilters = it.sortByFilters
            // if no sorting filter to show
            if (sortByFilters.isEmpty()) {
                // Returning here also skips the fuel chips, so an empty sort-by list leaves the
                // group without any new chips.
                return@let
            }
            val inflater = LayoutInflater.from(group.context)
            // adding first top filter
            val filterKey = sortByFilters[0].key
            // Only index 0 of sortByFilters is used; any other sort-by entries are not shown in
            // this group.
            var chip = group.findViewWithTag<Chip>(filterKey)
            if (chip == null) {
                chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                chip.text = filterKey
                chip.tag = filterKey

                group.addView(chip)

                // The disabled styling is applied only when the chip is first created, so a chip
                // that already exists keeps its earlier look when isAuthorized changes.
                if (!isAuthorized && filterKey == getLocalizedString(R.string.p66_custom_map_filter_favorites)) {
                    chip.chipBackgroundColor = getColorState(R.color.bg_chip_disbled_state_list, chip.context)
                    chip.chipStrokeColor = getColorState(R.color.gray, chip.context)
                    chip.isClickable = false
                    chip.setTextColor(Color.parseColor("#bfbfbf"))
                }
            }
            chip.isChecked = sortByFilters[0].value

            chip.setOnCheckedChangeListener { _, isChecked ->
                topSortByListener.onSortByClick(filterKey, isChecked)
            }

            // adding fuels filters
            fuelsFilters.forEach {filter ->
                val key = filter.key
                // Unlike fuelsChipGroup, the key is not null-checked here before it is used.
                val chip2 = group.findViewWithTag<Chip>(filter.key) ?: run {
                    val chip2 = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                    chip2.text = key.translatedName()
                    chip2.tag = key

                    // The right margin of 30 is applied only at creation, and only to the chip
                    // whose filter equals the last entry of the list.
                    if (filter == fuelsFilters.last()) {
                        // Adding margins for last item
                        chip2.setMargins(0, 0, 30, 0)
                    }

                    group.addView(chip2)
                    chip2
                }

                chip2.isChecked = filter.value

                chip2.setOnCheckedChangeListener { _, isChecked ->
                    fuelsListener.onFuelClick(key, isChecked)
                }
            }
        }
    }

    private fun getColorState(colorIdRes: Int, context: Context): ColorStateList {
        // Wraps a single resolved color, so the resulting state list shows the same color in every
        // state.
        return ColorStateList.valueOf(ContextCompat.getColor(context, colorIdRes))
    }

    @BindingAdapter("servicesFilter", "servicesListener", requireAll = true)
    @JvmStatic
    fun servicesChipGroup(
        group: ChipGroup,
        servicesFilter: Filters?,
        servicesListener: OnServiceClickListener
    ) {
        servicesFilter?.let {
            val otherFilters = servicesFilter.getOtherFilters()

            val inflater = LayoutInflater.from(group.context)
            otherFilters.forEach { filter ->
                val chip = group.findViewWithTag<Chip>(filter.key) ?: run {
                    val chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                    val locName = getLocalizedFilterName(filter.key)

                    // Keys with no entry in localizedFilters keep the raw key as their label. For
                    // example, "Truck Stop" shows its localized string, while any unmapped key is
                    // shown as written.
                    chip.text = if (locName.isNullOrEmpty()) filter.key else locName
                    chip.tag = filter.key

                    group.addView(chip)
                    chip
                }

                chip.isChecked = filter.value

                chip.setOnCheckedChangeListener { _, isChecked ->
                    servicesListener.onServiceClick(filter.key, isChecked)
                }
            }
        }
    }

    /**
     * Built once when the object is initialized, so these strings are resolved at that moment and
     * are not read again later.
     */
    private val localizedFilters = mapOf(
        "Mobile Payment" to getLocalizedString(R.string.p66_custom_map_filter_mobile_pay),
        "Truck Stop" to getLocalizedString(R.string.p66_custom_map_filter_truck_stop),
        "Kickback" to getLocalizedString(R.string.p66_custom_map_filter_kickback_points)
    )

    private fun getLocalizedFilterName(key: String): String? {
        return localizedFilters[key]
    }

    @BindingAdapter("sortByFilter", "sortByListener","isFavorite", "isAuthorized", "isShowStations", requireAll = false)
    @JvmStatic
    fun sortByChipGroup(
        group: ChipGroup,
        servicesFilter: Filters?,
        servicesListener: OnSortByClickListener,
        isFavorite: Boolean = false,
        isAuthorized: Boolean = false,
        isShowStations: Boolean = true
    ) {
        servicesFilter?.let {
            val sortByFilters = servicesFilter.sortByFilters

            sortByFilters?.forEach { filter ->

                val inflater = LayoutInflater.from(group.context)
                var chip = group.findViewWithTag<Chip>(filter.key)
                // Compared with each sort-by key below to find the favorites entry.
                val favTitle = getLocalizedString(R.string.p66_custom_map_filter_favorites)
                if (chip == null) {
                    chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                    chip.text = filter.key
                    chip.tag = filter.key
                    // When isShowStations is false, the chip is still configured but never added
                    // to the group. A later lookup by tag will not find it, so a new chip is
                    // inflated on the next bind.
                    if (isShowStations)
                        group.addView(chip)
                }

                chip.isChecked = filter.value

                chip.setOnCheckedChangeListener { _, isChecked ->
                    servicesListener.onSortByClick(filter.key, isChecked)
                }

                // Unlike the top group, this styling is reapplied on every bind, and here the
                // stroke is transparent instead of gray.
                if (!isAuthorized && filter.key == favTitle) {
                    // Not authorized, disabling "Favorites" filter
                    chip.chipBackgroundColor = getColorState(R.color.bg_chip_disbled_state_list, chip.context)
                    chip.chipStrokeColor = getColorState(R.color.transparent, chip.context)
                    chip.isClickable = false
                    chip.setTextColor(Color.parseColor("#bfbfbf"))
                }

                // The return exits the whole adapter, so entries after favorites are neither
                // created nor updated. For example, with the list [Distance, Favorites, Price] and
                // isFavorite set to true, only Distance and Favorites are handled.
                if (filter.key == favTitle && isFavorite) {
                    // Favorites mode: stop after the favorites filter item
                    return
                }
            }
        }
    }
}
