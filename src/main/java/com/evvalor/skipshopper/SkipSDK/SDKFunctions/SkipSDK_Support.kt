/*
 * Extension on SkipSDK that streams FAQs grouped with their categories as ResourceSkip values
 * through a NetworkBoundResource. The local read emits whatever database.getAllFaqs() holds, the
 * network hook takes the faqsWithCategories list from api.getFaqs(), and the save hook upserts
 * that list.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.FAQWithCategory

suspend fun SkipSDK.loadFaqs(
): Flow<ResourceSkip<List<FAQWithCategory>>> {

    return object : NetworkBoundResource<List<FAQWithCategory>, List<FAQWithCategory>>() {
        /**
         * Returns true whatever the cached list holds, including null or empty.
         */
        override fun shouldFetch(data: List<FAQWithCategory>?): Boolean {
            return true
        }

        override fun loadFromDb(): Flow<List<FAQWithCategory>?> {
            return flow {
                emit(database.getAllFaqs())
            }
        }

        override suspend fun fetchFromNetwork(): List<FAQWithCategory> {
            return api.getFaqs().faqsWithCategories
        }

        override suspend fun saveNetworkResult(item: List<FAQWithCategory>) {
            database.upsertFaqs(item)
        }

        override fun onFetchFailed() {}
    }.asFlow()
}
