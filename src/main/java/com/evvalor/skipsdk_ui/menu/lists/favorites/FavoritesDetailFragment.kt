/*
 * Shows one saved favorite list for a retailer and lets the user edit it. onViewCreated binds the
 * views, wires the header's edit and save toggles, attaches two adapters, and starts three flow
 * collectors tied to the view lifecycle. The editing adapter is first filled from the navigation
 * argument, then replaced whenever the view model's currentFavorite emits. Adding or removing
 * items goes straight to the activity-scoped FavoritesViewModel, but only tapping save calls
 * addOrUpdateFavorite, whose saving flow drives the loader and the error alert.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout
import com.evvalor.skipsdk_ui.shopping.favorites.FavoriteItemListAdapter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.favorites.FavoritesViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.QuickyItemSkip
import model.SkipCartItem

class FavoritesDetailFragment : Fragment(),
    FavoritesEditingAdapter.FavoriteItemListener,
    FavoriteItemListAdapter.FavoriteItemListListener {

    private val args: FavoritesDetailFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so pending item changes live in the same view model instance that
     * other fragments of that activity get.
     */
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    /**
     * View references stay null until onViewCreated assigns them, so every use goes through a safe
     * call.
     */
    private var favoriteHeaderLayout: MenuHeaderLayout? = null
    private var favoriteItemsList: RecyclerView? = null
    private var addFavoritesLayout: ConstraintLayout? = null
    private var potentialFavoriteItemsList: RecyclerView? = null
    private var loader: LoaderSkip? = null
    /**
     * Both adapters are built with the fragment rather than the view, so they survive view
     * recreation and are reattached in each onViewCreated.
     */
    private val favoritesItemListAdapter = FavoritesEditingAdapter(this)
    private val addFavoriteItemListAdapter = FavoriteItemListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorites_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoriteHeaderLayout = view.findViewById(R.id.favoriteHeaderLayout)
        favoriteItemsList = view.findViewById(R.id.favoriteItemsList)
        addFavoritesLayout = view.findViewById(R.id.addFavoritesLayout)
        potentialFavoriteItemsList = view.findViewById(R.id.potentialFavoriteItemsList)
        loader = view.findViewById(R.id.loader)
        initializeHeader()
        initializeFavoritesItemList()
        initializePotentialFavoritesItemList()
        initializePotentialFavoriteItemsListener()
        initializeFavoriteItemsListener()
        initializeSaveFavoriteListener()
        // Seeds the list from the navigation argument; any later currentFavorite emission
        // overwrites it through the collector started above.
        favoritesItemListAdapter.favoritesList = args.favorite.items
        favoritesItemListAdapter.notifyDataSetChanged()
    }

    private fun initializeHeader() {
        // Edit mode changes how every row renders, hence a full notifyDataSetChanged instead of
        // per-item updates.
        favoriteHeaderLayout?.setEditTextClickListener {
            favoriteHeaderLayout?.showSaveText()
            favoritesItemListAdapter.editing = true
            favoritesItemListAdapter.notifyDataSetChanged()
        }
        // Save closes the add panel and persists through the view model before leaving edit mode;
        // progress and failure arrive through the saving flow.
        favoriteHeaderLayout?.setSaveTextClickListener {
            favoriteHeaderLayout?.showEditText()
            addFavoritesLayout?.hide()
            favoritesViewModel.addOrUpdateFavorite()
            favoritesItemListAdapter.editing = false
            favoritesItemListAdapter.notifyDataSetChanged()
        }
        favoriteHeaderLayout?.setTitle(args.retailer.displayName)
    }

    private fun initializeFavoritesItemList() {
        favoriteItemsList?.adapter = favoritesItemListAdapter
    }

    override fun removeFavoriteItem(item: QuickyItemSkip) {
        favoritesViewModel.removeFavoriteItem(item)
    }

    /**
     * Called by the editing adapter, opening the candidate item panel and offering save at once.
     */
    override fun addNewFavoriteSelected() {
        addFavoritesLayout?.show()
        favoriteHeaderLayout?.showSaveText()
    }

    private fun initializeSaveFavoriteListener() {
        favoritesViewModel.getSavingFavorite()
            .onEach {
                when(it.status) {
                    ResourceStatus.LOADING -> loader?.show()
                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        // errorResponse and statusCode are force-unwrapped, so an ERROR emission
                        // missing either throws a NullPointerException.
                        navigateSafe(R.id.showErrorAlert, bundleOf("error" to NetworkSkipError(
                            title = "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            dismissText = getString(R.string.skip_mco_okay)
                        )))
                    }
                    ResourceStatus.SUCCESS -> {
                        loader?.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeFavoriteItemsListener() {
        favoritesViewModel.currentFavorite
            .onEach {
                // A null favorite clears the list rather than keeping stale items.
                favoritesItemListAdapter.favoritesList = it?.items ?: listOf()
                favoritesItemListAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePotentialFavoritesItemList() {
        potentialFavoriteItemsList?.adapter = addFavoriteItemListAdapter
    }

    private fun initializePotentialFavoriteItemsListener() {
        // The candidate adapter gets the starting favorite from the arguments and does not follow
        // later currentFavorite emissions.
        addFavoriteItemListAdapter.favorite = args.favorite
        favoritesViewModel.getPotentialFavoriteItems()
            .onEach {
                addFavoriteItemListAdapter.potentialItems = it
                addFavoriteItemListAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Marks unsaved changes by showing the save action; the item is only persisted once save is
     * tapped.
     */
    override fun addFavoriteItem(item: SkipCartItem) {
        favoritesViewModel.addFavoriteItem(item)
        favoriteHeaderLayout?.showSaveText()
    }

    /**
     * This overload takes a SkipCartItem from the candidate adapter, while the QuickyItemSkip
     * overload serves the editing adapter.
     */
    override fun removeFavoriteItem(item: SkipCartItem) {
        favoritesViewModel.removeFavoriteItem(item)
    }

    override fun favoriteSelected(favorite: QuickyItemSkip) {

    }
}
