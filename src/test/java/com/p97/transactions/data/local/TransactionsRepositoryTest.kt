/*
 * Fills the Koin-provided transactions and receipts databases with rows, runs the repository's
 * cleanTransactions, and checks that both tables end up empty. Every database call goes through
 * inBackground, which uses a thread that is joined before its result is read. Row counts come from
 * a raw COUNT(*) query.
 */
package com.p97.transactions.data.local

import com.p97.transactions.ReceiptsTesting
import com.p97.transactions.ReceiptsTesting.koin
import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.response.Transaction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionsRepositoryTest {

    @Before
    fun setUp() {
        ReceiptsTesting.start()
    }

    /**
     * Runs block on a new thread and waits for it; runCatching carries any exception back, where
     * getOrThrow rethrows it on the test thread. Room's default check rejects database access on
     * the main thread.
     */
    private fun <T> inBackground(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    private fun count(database: androidx.room.RoomDatabase, table: String): Int = inBackground {
        // The table name is quoted with backticks; use closes the cursor even if reading fails.
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun signingOutForgetsTheReceiptsKeptOnTheDevice() {
        val transactions = koin<TransactionsDatabase>()
        val receipts = koin<ReceiptsDatabase>()
        inBackground {
            transactions.transactionsDAO().insertAll(listOf(Transaction("T-1", storeName = "Station 1"), Transaction("T-2")))
            // The receipt row is written by raw SQL with bound arguments and linked to T-1.
            receipts.openHelper.writableDatabase.execSQL(
                "INSERT INTO receipts (invoiceId, totalAmount, transactionId) VALUES (?, ?, ?)", arrayOf<Any>(7, 12.5, "T-1")
            )
        }
        // Two transactions and one receipt before cleaning, so the zeros after it show that both
        // tables were emptied.
        assertEquals(listOf(2, 1), listOf(count(transactions, "transactions"), count(receipts, "receipts")))

        inBackground { koin<TransactionsRepository>().cleanTransactions() }
        assertEquals(listOf(0, 0), listOf(count(transactions, "transactions"), count(receipts, "receipts")))
    }
}
