/*
 * Supplies the navigation directions for the favorites shopping screen: a single action that opens
 * the add-favorites bottom sheet.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R

class FavoritesShoppingFragmentDirections private constructor() {
  companion object {
    fun showAddFavoritesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showAddFavoritesBottomSheet)
  }
}
