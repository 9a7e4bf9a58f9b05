package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories

import model.CategoryTobaccoObject

import kotlinx.coroutines.flow.FlowCollector

// Sorts loaded tobacco options into the view model and publishes them.
class TobaccoOptionsCollector(
    private val model: TobaccoRequestViewModel
) : FlowCollector<List<CategoryTobaccoObject>> {
    /**
     * Organizes first so the lookups are filled before subscribers see the new list.
     */
    override suspend fun emit(value: List<CategoryTobaccoObject>) {
        model.organizeTobaccoOptions(ArrayList(value))
        // Publishes a copy, not the caller's list.
        model._tobaccoOptions.trySend(ArrayList(value))
    }
}
