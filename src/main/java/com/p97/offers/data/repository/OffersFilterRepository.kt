package com.p97.offers.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.offers.data.filter.OfferFilters

/**
 * The offer category filter shared by the filter sheet and the offer screens: the categories of
 * the offers shown ([setCategories]) and which of them the user chose.
 */
class OffersFilterRepository {

    private val _filters = MutableLiveData(OfferFilters())
    val filters: LiveData<OfferFilters> = _filters

    private val current: Map<String, Boolean> get() = _filters.value?.filterCategories ?: emptyMap()

    /** The categories to offer; a category already chosen stays chosen. */
    fun setCategories(categories: List<String>) {
        // Categories that are no longer listed are dropped and new ones start unchosen. Duplicate
        // names collapse into one key.
        _filters.postValue(OfferFilters(categories.associateWith { current[it] ?: false }))
    }

    fun updateFilters(category: String, isChecked: Boolean) {
        // An unknown category is added rather than ignored.
        _filters.postValue(OfferFilters(current + (category to isChecked)))
    }

    fun resetFilters() {
        // Keeps every category but unchooses them all.
        _filters.postValue(OfferFilters(current.mapValues { false }))
    }
}
