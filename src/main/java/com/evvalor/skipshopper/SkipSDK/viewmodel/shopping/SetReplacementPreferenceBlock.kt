/*
 * Sends notes via SkipSDK.setProductNotes and suspends until its result flow completes, routing
 * each result to the view model's replacement preference updates.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setProductNotes
import com.evvalor.skipshopper.SkipSDK.SkipSDK

import model.ProductNoteSkip

internal suspend fun setReplacementPreferenceBlock(viewModel: ProductCardViewModel, notesToSet: List<ProductNoteSkip>) {

    SkipSDK.setProductNotes(
        notesToSet,
    ).collect(ReplacementPreferenceCollector(viewModel))
}
