/*
 * Shows a lists menu screen with two tappable text entries, each leading to its own destination.
 * onCreateView inflates the layout. onViewCreated then finds both TextViews and attaches click
 * listeners that pass directions from ListsBaseFragmentDirections to navigateSafe.
 */
package com.evvalor.skipsdk_ui.menu.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe

class ListsBaseFragment : Fragment() {

    /**
     * These are nullable because the views exist only after onViewCreated. If the layout lacks an
     * id, findViewById returns null and the ?. calls below attach no listener.
     */
    private var storeFavoritesText: TextView? = null
    private var shoppingListsText: TextView? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, 	savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_lists_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeFavoritesText = view.findViewById<TextView>(R.id.storeFavoritesText)
        shoppingListsText = view.findViewById<TextView>(R.id.shoppingListsText)

        initializeStoreFavoritesText()
        initializeShoppingListsText()
    }

     private fun initializeStoreFavoritesText(){
         storeFavoritesText?.setOnClickListener {
             navigateSafe(ListsBaseFragmentDirections.showStoreFavoritesFragment())
         }
    }

    private fun initializeShoppingListsText(){
        shoppingListsText?.setOnClickListener {
            navigateSafe(ListsBaseFragmentDirections.showShoppingListsScreen())
        }
    }

}
