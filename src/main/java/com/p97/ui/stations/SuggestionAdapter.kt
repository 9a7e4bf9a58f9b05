/*
 * Shows search suggestions from a cursor. It inflates a binding for each row view and reuses it
 * through the view's tag. Each bind wraps the cursor's current row in a SuggestionItem and hands
 * the shared click listener to the binding.
 */
package com.p97.ui.stations

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cursoradapter.widget.CursorAdapter

import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBinding

class SuggestionAdapter(context: Context, cursor: Cursor?, private val itemClickListener: ItemClickListener) :
    CursorAdapter(context, cursor, false) {

    interface ItemClickListener {
        fun onItemClick(id: String, title: String)
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        return ListitemSearchSuggestionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ).also { it.root.tag = it }.root
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        // The tag set in newView is required here; a view created elsewhere would fail this cast.
        with(view.tag as ListitemSearchSuggestionBinding) {
            item = SuggestionItem(cursor)
            clickListener = itemClickListener
        }
    }
}
