package com.p97.transactions.data.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.transactions.data.response.Transaction

/**
 * Locally held receipts history. Page numbers are the back end's, starting at 1.
 */
@Dao
interface TransactionsDAO {
    /** A transaction already stored (same id) is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(transactions: List<Transaction>)

    /** The stored history in the back end's order: page by page, newest first within a page. */
    @Query("SELECT * FROM transactions ORDER BY page ASC, posDatetimeLocal DESC")
    fun getAll(): PagingSource<Int, Transaction>

    /** The last history page stored, null when none is. */
    @Query("SELECT MAX(page) FROM transactions")
    fun lastPage(): Int?

    @Query("DELETE FROM transactions")
    fun clearAll()
}
