package com.p97.offers.data.filter

/** The offer categories the filter sheet lists, each with whether it is chosen. */
data class OfferFilters(
    val filterCategories: Map<String, Boolean> = emptyMap()
)
