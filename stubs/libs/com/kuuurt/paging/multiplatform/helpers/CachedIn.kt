// Stand-in for kuuurt's multiplatform-paging helpers (com.kuuurt.paging.multiplatform.helpers):
// on Android, cachedIn is androidx.paging's.
package com.kuuurt.paging.multiplatform.helpers

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.cachedIn as androidxCachedIn

fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = androidxCachedIn(scope)
