package com.p97.wallets.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The card names kept on the device (blocking calls: run them off the main thread). */
@Dao
interface SavedCardNameDao {
    /**
     * REPLACE makes a second insert for the same paymentSourceId overwrite the stored name instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(savedCardName: SavedCardName)

    /**
     * Returns null when no name was saved for this id; the id is the primary key, so at most one
     * row can match.
     */
    @Query("SELECT * FROM card_names_table WHERE paymentSourceId = :paymentSourceId")
    fun getCardName(paymentSourceId: String): SavedCardName?

    @Query("DELETE FROM card_names_table WHERE paymentSourceId = :paymentSourceId")
    fun delete(paymentSourceId: String)
}
