/*
 * Holds the station map's filter state (fuel grades, extra services, fuel brands and a favorites
 * toggle) as key/flag pairs, and tests stations against it. Fuel and brand filters are built at
 * construction from StationsConfig, while service filters start empty until updateOtherFilters
 * fills them, carrying over each key's earlier flag. Callers flip flags through the update
 * methods, then run the per-station pass checks. clean clears every flag, but brand filters are
 * rebuilt with every brand on.
 */
package com.p97.stations.data.repository

import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.java.KoinJavaComponent

class Filters(
    val DEFAULT_FILTER: Array<String>?
) {
    /**
     * Resolved lazily through Koin. It is read in init and again in clean, so the brand list
     * follows the config at each of those moments.
     */
    private val config: StationsConfig by KoinJavaComponent.inject(StationsConfig::class.java)

    val fuelsFilter: List<Filter<FuelProduct.ProductKey>>
    private var otherFilters: CopyOnWriteArrayList<Filter<String>> = CopyOnWriteArrayList()
    var sortByFilters: List<Filter<String>>
        private set
    private val favoriteFilter: Filter<String>

    init {
        // All fuels start off. H35 and H70 entries exist only when fuel grades are enabled;
        // otherwise updateFuelFilter for them matches nothing and is ignored.
        fuelsFilter = CopyOnWriteArrayList<Filter<FuelProduct.ProductKey>>().apply {
            add(Filter(FuelProduct.ProductKey.REGULAR, false))
            add(Filter(FuelProduct.ProductKey.PLUS, false))
            add(Filter(FuelProduct.ProductKey.SUPER, false))
            add(Filter(FuelProduct.ProductKey.DIESEL, false))
            if (config.isFuelGradesEnabled) {
                add(Filter(FuelProduct.ProductKey.H35, false))
                add(Filter(FuelProduct.ProductKey.H70, false))
            }
        }
        // Every configured brand starts selected. An empty config gives an empty list, so brand
        // filtering never activates and isAllFuelBrandsTurnOn reports true.
        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
        favoriteFilter = Filter(FILTER_FAVORITE, false)
    }

    companion object {
        private const val HYDROGEN70_KEY = "H70"
        private const val HYDROGEN35_KEY = "H35"
        private val FILTER_FAVORITE = getLocalizedString(R.string.p66_custom_map_filter_favorites)
        private val FILTER_MOBILE_PAY = getLocalizedString(R.string.p66_custom_map_filter_mobile_pay)
    }

    /**
     * Scans the whole list, so with duplicate keys the last match wins. A key with no entry reads
     * as false, which makes newly added filters start off.
     */
    private fun <T> getValueByKey(list: List<Filter<T>>, key: T?): Boolean {
        var selectedFilter: Filter<T>? = null

        list.forEach {
            if (key == it.key) {
                selectedFilter = it
            }
        }
        return (selectedFilter?.value ?: false)
    }

    /**
     * Every entry with a matching key is set. An unknown key changes nothing and raises no error.
     */
    private fun <T> updateValueByKey(list: List<Filter<T>>, key: T, value: Boolean) {
        list.forEach {
            if (key == it.key) {
                it.value = value
            }
        }
    }

    private fun prepareDefaultSortByFilters(brands: Array<String>): List<Filter<String>> {
        if (brands.isEmpty()) {
            return emptyList()
        }
        val filters: MutableList<Filter<String>> = mutableListOf()
        brands.forEach {
            filters.add(Filter(it, true))
        }
        return filters
    }

    fun getSelectedFuels(): MutableList<FuelProduct.ProductKey> {
        return fuelsFilter.filter { it.value }.map { it.key }.toMutableList()
    }

    fun isFuelsFilterPassed(availableFuelProducts: Array<FuelProduct>): Boolean {
        val availableFuelTypes: MutableSet<FuelProduct.ProductKey> = HashSet()
        val availableFuelTypesNames: MutableSet<String> = HashSet()

        // Hydrogen products are recognized by their name and get the matching key assigned
        availableFuelProducts.forEach {
            // Mutates the caller's products: any name containing the hydrogen marker gets its key
            // overwritten. Unnamed products keep their key but add nothing to the name set.
            it.name?.let { name ->
                if (name.contains(HYDROGEN35_KEY)) {
                    it.key = FuelProduct.ProductKey.H35
                } else if (name.contains(HYDROGEN70_KEY)) {
                    it.key = FuelProduct.ProductKey.H70
                }
                it.key?.let { key ->
                    availableFuelTypesNames.add(key.name)
                }
            }
        }

        // Products without a key count as UNKNOWN. No fuel filter uses that key, so they never
        // satisfy a selection.
        availableFuelProducts.forEach {
            it.key?.let { key ->
                availableFuelTypes.add(key)
            } ?: run {
                availableFuelTypes.add(FuelProduct.ProductKey.UNKNOWN)
            }
        }

        // With no fuel selected, every station passes. Otherwise one selected fuel on offer is
        // enough. For example, with REGULAR and DIESEL on, a station whose only product is keyed
        // DIESEL passes.
        if (!isFuelsFilterActivated()) {
            return true
        } else {
            return fuelsFilter.any {
                it.value && when (it.key) {
                    // Hydrogen is checked against the name set, so a hydrogen product counts only
                    // if it had a name.
                    FuelProduct.ProductKey.H70 -> availableFuelTypesNames.contains(
                        HYDROGEN70_KEY
                    )
                    FuelProduct.ProductKey.H35 -> availableFuelTypesNames.contains(
                        HYDROGEN35_KEY
                    )
                    FuelProduct.ProductKey.DIESEL -> availableFuelTypes.contains(
                        FuelProduct.ProductKey.DIESEL
                    )
                    else -> availableFuelTypes.contains(it.key)
                }
            }
        }
    }

    private fun isFuelsFilterActivated(): Boolean = fuelsFilter.any { it.value }

    /**
     * A station fails if any enabled service is missing, so all enabled services are required.
     * Mobile pay is read from mobilePaymentStatus rather than the services list. A station with
     * null services fails every other enabled service filter.
     */
    fun isOthersFilterPassed(station: Station): Boolean {
        val stationServices: MutableSet<String> = HashSet()
        station.services?.let { stationServices.addAll(it) }

        return !otherFilters.any {
            it.value && if (it.key == FILTER_MOBILE_PAY) {
                !station.mobilePaymentStatus.isMobilePaymentAvailable
            } else {
                !stationServices.contains(it.key)
            }
        }
    }

    fun isSortByFilterPassed(station: Station): Boolean {
        val stationServices: MutableSet<String> = HashSet()
        station.services?.let { stationServices.addAll(it) }
        var sortByResult = true
        var sortByFavorite = true
        // The favorites condition and the brand condition must both hold. A station passes the
        // brand check when its fuelBrand equals any selected brand key.
        if (isSortByFavoriteFilterActivated() && !station.isFavorite) {
            sortByFavorite = false
        }
        if (isSortByFilterActivated()) {
            sortByResult = sortByFilters.any { it.value && it.key == station.fuelBrand }
        }
        return sortByResult && sortByFavorite
    }

    private fun isOtherFilterActivated(): Boolean = otherFilters.any { it.value }

    private fun isSortByFilterActivated(): Boolean = sortByFilters.any { it.value }

    /**
     * Also true when the brand list is empty.
     */
    fun isAllFuelBrandsTurnOn(): Boolean = sortByFilters.all { it.value }

    /**
     * Null means no brand restriction, which covers both "all brands on" and "no brands
     * configured".
     */
    fun getSelectedFuelBrands(): Array<String>? =
        if (isAllFuelBrandsTurnOn()) null else sortByFilters.filter { it.value }.map { it.key }
            .toTypedArray()

    private fun isSortByFavoriteFilterActivated(): Boolean = favoriteFilter.value

    /**
     * Service filters are replaced inside the same list with fresh Filter objects, so Filter
     * instances a caller kept from before still hold their old flags.
     */
    fun clean() {
        if (isFuelsFilterActivated()) {
            fuelsFilter.forEach { it.value = false }
        }
        if (isOtherFilterActivated()) {
            val resetFilters = otherFilters.map {
                Filter(it.key, false)
            }
            otherFilters.clear()
            otherFilters.addAll(resetFilters)
        }
        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
        favoriteFilter.value = false
    }

    /**
     * Returns the live list, which updateOtherFilters later replaces with a new instance, so
     * callers should fetch it again after an update.
     */
    fun getOtherFilters(): List<Filter<String>> = otherFilters

    fun getSortByFavoriteFilter(): Filter<String> = favoriteFilter

    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        updateValueByKey(fuelsFilter, fuel, isChecked)
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        updateValueByKey(sortByFilters, service, isChecked)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        favoriteFilter.value = isChecked
    }

    fun updateOtherFilters(
        services: List<OtherService>?,
        isFiltersLoadingFromServerSupported: Boolean
    ) {
        // Keys come from the server's services flagged showInStationFilters when server loading is
        // supported and the list is non-empty; otherwise they come from DEFAULT_FILTER. A null
        // DEFAULT_FILTER yields no filters. Keys that drop out lose their state.
        val updatedOtherFilters = mutableListOf<Filter<String>>().run {
            if (isFiltersLoadingFromServerSupported) {
                if (services.isNullOrEmpty()) {
                    DEFAULT_FILTER?.forEach {
                        this.add(Filter(it, getValueByKey(otherFilters, it)))
                    }
                } else {
                    services.forEach { (_, serviceName, showInStationFilters) ->
                        if (showInStationFilters) {
                            this.add(Filter(serviceName, getValueByKey(otherFilters, serviceName)))
                        }
                    }
                }
            } else {
                DEFAULT_FILTER?.forEach {
                    this.add(Filter(it, getValueByKey(otherFilters, it)))
                }
            }
            this
        }

        otherFilters = updatedOtherFilters.let { CopyOnWriteArrayList(it) }
    }

    fun updateOtherFilter(service: String, isChecked: Boolean) {
        updateValueByKey(otherFilters, service, isChecked)
    }

    /**
     * Brand and favorite filters are not counted here.
     */
    fun isFilterOn(): Boolean {
        val isFuelFilterOn = isFuelsFilterActivated()
        val isOtherFilterOn = isOtherFilterActivated()
        return isFuelFilterOn || isOtherFilterOn
    }

    /**
     * As an inner class, each Filter is tied to its enclosing Filters instance. Its key and flag
     * are both mutable.
     */
    inner class Filter<T>(var key: T, var value: Boolean)
}
