/*
 * Supplies a RecyclerView with a fixed add-favorite row at position 0, followed by one row for
 * each entry in favoritesList. getItemViewType chooses the row kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder connects clicks to the
 * FavoriteItemListener. Favorite rows are offset by one to make room for the add row. The adapter
 * calls no notify method itself, so a change to editing or favoritesList only appears once the
 * owner triggers a rebind.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import model.QuickyItemSkip

class FavoritesEditingAdapter(
  internal var favoriteItemListener: FavoriteItemListener,
  internal var favoritesList: List<QuickyItemSkip> = ArrayList(),
  var editing: Boolean = false
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  class AddFavoriteItemRowViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
  }

  interface FavoriteItemListener {
    fun removeFavoriteItem(item: QuickyItemSkip)
    fun favoriteSelected(favorite: QuickyItemSkip)
    fun addNewFavoriteSelected()
  }

  private var ADD_FAVORITE_ITEM_ROW = 0
  private val FAVORITE_ITEM_ROW = 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view: View
    val viewHolder: RecyclerView.ViewHolder
    if (viewType == ADD_FAVORITE_ITEM_ROW) {
      view =
          LayoutInflater.from(parent.context).inflate(R.layout.object_add_new_favorite_row, parent,
              false)
      viewHolder = AddFavoriteItemRowViewHolder(view)

    } else {
      view =
          LayoutInflater.from(parent.context).inflate(R.layout.object_cart_item_simple, parent,
              false)
      viewHolder = CartItemSimpleViewHolder(view)
    }

    return viewHolder
  }

  override fun getItemCount(): Int {
    return favoritesList.size + 1 // Account for the add row at the top
  }

  override fun getItemViewType(position: Int): Int {
    // For example, with three favorites getItemCount returns 4: position 0 is the add row, and
    // positions 1 to 3 become list indices 0 to 2 in onBindViewHolder.
    return if (position == 0) ADD_FAVORITE_ITEM_ROW else FAVORITE_ITEM_ROW
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is AddFavoriteItemRowViewHolder) {
      holder.itemView.setOnClickListener {
        favoriteItemListener.addNewFavoriteSelected()
      }
    } else {
      // This cast depends on onCreateViewHolder building a CartItemSimpleViewHolder for every view
      // type other than the add row.
      holder as CartItemSimpleViewHolder
      val item = favoritesList[position - 1]
      // The position counts the add row as 0, so the first favorite (position 1) gets the primary
      // color and the second gets the alternate color.
      holder.apply {
        itemCheckbox.remove()//we dont need to show the checkbox in this adapter
        // The UPC is shown when the item has no name.
        itemDescriptionText.text = item.name ?: item.upc

        //alternate row background
        if (position % 2 == 0) rowBackground.setBackgroundColor(
          holder.itemView.context.getColorCompat(
            R.color.skip_mco_list_alternate_color
          )
        )
        else rowBackground.setBackgroundColor(
          holder.itemView.context.getColorCompat(
            R.color.skip_mco_primary_color
          )
        )
      }

      // The click listener is set again on every bind, so that a recycled holder reports the item
      // it currently shows.
      holder.itemView.setOnClickListener {
        favoriteItemListener.favoriteSelected(item)
      }

      // Both branches set the delete control's visibility and listener, because a recycled holder
      // keeps whatever its previous binding left behind; the empty listener replaces a stale
      // remove action.
      if (editing) {
        holder.deleteRowLayout.show()
        holder.deleteRowLayout.setOnClickListener {
          favoriteItemListener.removeFavoriteItem(item)
        }
      } else {
        holder.deleteRowLayout.remove()
        holder.deleteRowLayout.setOnClickListener { }
      }
    }
  }
}
