package com.p97.transactions.data.local

import androidx.room.Dao

/**
 * The invoices of [com.p97.transactions.data.ReceiptsDatabase]. Nothing reads or writes them one
 * by one here: the table is only emptied as a whole (see [TransactionsRepository.cleanTransactions]).
 */
@Dao
interface ReceiptsDAO
