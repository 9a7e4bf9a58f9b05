/*
 * Builds the paged receipts history. The list reads only the table through the DAO's paging
 * source. Each mediator write invalidates that source, which then reloads. Every stored row
 * carries the back-end page it came from, which orders the list and tells the mediator which page
 * to fetch next.
 */
package com.p97.transactions.data.local

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The user's receipts history as pages: the list shows what [TransactionsDatabase] holds, and
 * [TransactionsRemoteMediator] fills it from the back end page by page (a refresh starts again
 * from the first page and replaces what was held).
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionsPagedRepository(
    private val api: TransactionsApiServices,
    private val database: TransactionsDatabase
) {

    /**
     * A new paging source for each request, since an invalidated source cannot be used again. The
     * first load is one page of 30, the same size the mediator fetches.
     */
    fun getAllTransactions(): Flow<PagingData<Transaction>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
        remoteMediator = TransactionsRemoteMediator(api, database),
        pagingSourceFactory = { database.transactionsDAO().getAll() }
    ).flow

    companion object {
        /**
         * Also the page size asked of the back end, so a page with fewer rows marks the end of the
         * history.
         */
        const val PAGE_SIZE = 30
    }
}

@OptIn(ExperimentalPagingApi::class)
class TransactionsRemoteMediator(
    private val api: TransactionsApiServices,
    private val database: TransactionsDatabase
) : RemoteMediator<Int, Transaction>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Transaction>): MediatorResult {
        // With pages 1 and 2 stored, APPEND fetches page 3, and REFRESH fetches page 1 again.
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Nothing comes before the first page, so prepending ends at once.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // The page after the last one held; nothing held after a refresh means the history is empty.
            LoadType.APPEND -> withContext(Dispatchers.IO) { database.transactionsDAO().lastPage() }?.plus(1)
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val result = api.getTransactions(page, TransactionsPagedRepository.PAGE_SIZE)
            if (!result.success) {
                // The localized text of a non-blank error key comes first, then the partner
                // message. Both may be missing, leaving a null message.
                val message = result.error?.key?.takeIf { it.isNotBlank() }?.let { getLocalizedString(it) }
                    ?: result.error?.partnerApiMessage
                return MediatorResult.Error(IllegalStateException(message))
            }
            val transactions = result.response?.transactions.orEmpty()
            // Without this tag, lastPage and the list's ORDER BY could not place the rows.
            transactions.forEach { it.page = page }
            // Clearing and inserting share one transaction, so a refresh never shows the list
            // empty in between.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) database.transactionsDAO().clearAll()
                database.transactionsDAO().insertAll(transactions)
            }
            // Receiving 30 rows asks for more, while 12 ends it. If the last page holds exactly
            // 30, the next request comes back empty and ends it then.
            MediatorResult.Success(endOfPaginationReached = transactions.size < TransactionsPagedRepository.PAGE_SIZE)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
