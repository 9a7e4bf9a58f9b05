// Stand-in for kuuurt's multiplatform-paging (com.kuuurt.paging.multiplatform): its Android side
// is a thin layer over androidx.paging, rebuilt here with the members the SDK calls.
package com.kuuurt.paging.multiplatform

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** One loaded page: its items, its key and how to get the keys of the pages around it. */
class PagingResult<K : Any, V : Any>(
    val items: List<V>,
    val currentKey: K,
    val prevKey: () -> K?,
    val nextKey: () -> K?
)

/**
 * Pages of [V] keyed by [K]: [getItems] loads the page of a key with the requested size. A page
 * without items ends the list in that direction.
 */
class Pager<K : Any, V : Any>(
    @Suppress("unused") clientScope: CoroutineScope,
    config: PagingConfig,
    initialKey: K,
    getItems: suspend (K, Int) -> PagingResult<K, V>
) {
    val pagingData: Flow<PagingData<V>> = androidx.paging.Pager(config, initialKey) {
        object : PagingSource<K, V>() {
            override suspend fun load(params: LoadParams<K>): LoadResult<K, V> {
                val key = params.key ?: initialKey
                return try {
                    val result = getItems(key, params.loadSize)
                    LoadResult.Page(
                        data = result.items,
                        prevKey = if (key == initialKey || result.items.isEmpty()) null else result.prevKey(),
                        nextKey = if (result.items.isEmpty()) null else result.nextKey()
                    )
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

            override fun getRefreshKey(state: PagingState<K, V>): K? = null
        }
    }.flow
}
