package com.p97.transactions.data.local

import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase

/**
 * The receipts kept on the device, for the user signed in: [cleanTransactions] forgets them when
 * the user signs out.
 */
class TransactionsRepository(
    private val transactionsDatabase: TransactionsDatabase,
    private val receiptsDatabase: ReceiptsDatabase
) {
    /** Empties the history and the invoices kept on the device (not on the main thread). */
    fun cleanTransactions() {
        // Room's clearAllTables throws if called on the main thread. If the first call throws, the
        // receipts tables are left as they are.
        transactionsDatabase.clearAllTables()
        receiptsDatabase.clearAllTables()
    }
}
