package com.p97.offers.data.clickevents.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A click on an offer link, kept until the back end has taken it. */
@Entity(tableName = "click_events")
data class ClickEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val linkId: Long,
    val isWebClick: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
)
