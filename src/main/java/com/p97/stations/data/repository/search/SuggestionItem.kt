package com.p97.stations.data.repository.search

import android.database.Cursor
import android.provider.BaseColumns
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * One place the search suggests: its Places id, its name (title) and where it is (body). It
 * travels to the search view's suggestions list as a row of a cursor with the columns [FIELDS].
 */
class SuggestionItem(
    val placeId: String,
    val title: String,
    val body: String?
) {

    /**
     * A null style gives the texts without styling spans, and toString keeps only the characters.
     */
    constructor(prediction: AutocompletePrediction) : this(
        prediction.getPlaceId(),
        prediction.getPrimaryText(null).toString(),
        prediction.getSecondaryText(null).toString()
    )

    /** Reads the row the cursor stands on. */
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PLACE_ID)),
        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE)),
        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BODY))
    )

    /** The cursor row of this item; the index is the row's _id. */
    fun toRow(index: Int): Array<Any?> = arrayOf(index, placeId, title, body)

    companion object {
        private const val COLUMN_PLACE_ID = "place_id"
        private const val COLUMN_TITLE = "title"
        private const val COLUMN_BODY = "body"

        // The column order must match toRow: _id, place_id, title, body. CursorAdapter requires
        // the _id column.
        val FIELDS = arrayOf(BaseColumns._ID, COLUMN_PLACE_ID, COLUMN_TITLE, COLUMN_BODY)
    }
}
