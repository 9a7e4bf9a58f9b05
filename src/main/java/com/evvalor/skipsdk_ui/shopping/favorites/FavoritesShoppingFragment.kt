/*
 * Shows the current retailer's favorite items during a shopping trip and turns a tap on a favorite
 * into a scan of its UPC. Both view models are scoped to the activity, so their state is shared
 * with other screens of that activity. onViewCreated initializes the favorites view model, binds
 * the views and then starts flow collectors. These collectors push the current favorite and the
 * price map into the adapter, show or hide the add button, and reload favorites whenever the
 * retailer changes. All collectors run in the view lifecycle scope, so they stop when the view is
 * destroyed and start again when it is recreated.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.favorites.FavoritesViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.QuickyItemSkip

internal class FavoritesShoppingFragment : Fragment(), FavoritesListAdapter.FavoriteItemListener {

    private var addFavoritesButton: Button? = null
    private var favoritesRV: RecyclerView? = null

    /**
     * The adapter belongs to the fragment instance, not to the view. It keeps its list and prices
     * across view recreation and is reattached to the new RecyclerView in initializeFavoritesList.
     */
    private var favoritesListAdapter = FavoritesListAdapter(this)

    private val favoritesViewModel by activityViewModels<FavoritesViewModel>()
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_favorites_shopping_skip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize() runs before any collector starts, and it runs again each time the view is
        // created.
        with(favoritesViewModel) {
            initialize()
        }

        // The views must be looked up before the initialize helpers run. Those helpers use the
        // nullable fields through ?. and would quietly do nothing if the fields were still null.
        addFavoritesButton = view.findViewById(R.id.addFavoritesButton)
        favoritesRV = view.findViewById(R.id.favoritesRV)

        initializeAddFavoritesButton()
        initializeFavoritesList()
        initializeFavoritesListener()
        initializePotentialFavoriteItemsListener()
        initializeFavoritePricesListener()

        // Every retailer emission reloads that retailer's favorite for the trip in progress
        // (items the cart can't take are filtered out).
        shoppingViewModel.retailer.onEach { retailer ->
            favoritesViewModel.getFavoriteForRetailer(retailerId = retailer.id, currentlyShopping = true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeFavoritesListener() {
        favoritesViewModel.currentFavorite.onEach {
            // When the favorite or its items are null, the adapter keeps showing its previous
            // list.
            it?.items?.let { favoritesList ->
                favoritesListAdapter.favoritesList = favoritesList
                // The whole list reference is replaced, so a full refresh is used rather than
                // item-level notifications.
                favoritesListAdapter.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePotentialFavoriteItemsListener() {
        favoritesViewModel.getPotentialFavoriteItems().onEach {
            // The add button is visible only while there are items that could still be added as
            // favorites.
            if (it.isEmpty()) {
                addFavoritesButton?.hide()
            } else {
                addFavoritesButton?.show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeFavoritePricesListener() {
        favoritesViewModel.itemPricesMap.onEach {
            // Each emitted map replaces the previous one entirely, and every row is rebound to
            // refresh its price text.
            favoritesListAdapter.itemPricesMap = it
            favoritesListAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeAddFavoritesButton() {
        addFavoritesButton?.setOnClickListener {
            // Opens the add-favorites bottom sheet through the generated navigation directions.
            navigateSafe(FavoritesShoppingFragmentDirections.showAddFavoritesBottomSheet())
        }
    }

    private fun initializeFavoritesList() {
        favoritesRV?.adapter = favoritesListAdapter
    }

    override fun favoriteSelected(favorite: QuickyItemSkip) {
        // Only the UPC is passed on; the name and the price shown in the row are not sent to
        // scanItem.
        shoppingViewModel.scanItem(favorite.upc)
    }
}
