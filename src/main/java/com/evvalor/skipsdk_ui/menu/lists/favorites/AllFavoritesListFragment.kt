/*
 * Shows the shopper's favorites grouped by retailer, filling one adapter from two activity-scoped
 * view models: favorites come from FavoritesViewModel and retailers from StoreViewModelSkip. Both
 * flows are collected on the view lifecycle, and each replaces its own list on the adapter and
 * redraws the whole list. The retailer flow's status also drives the loader and an error alert.
 * Tapping a retailer stores a favorite as current, then navigates to its detail screen.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentFavoritesListBinding
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.favorites.FavoritesViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.QuickyItemSkip
import model.QuickySkip
import model.SkipRetailer
import model.SkipStoresResponse

class AllFavoritesListFragment: Fragment(), FavoritesRetailerListAdapter.FavoritesRetailerListListener {

    private var _binding: FragmentFavoritesListBinding? = null
    /**
     * Throws if read while no view exists, so every use must happen between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentFavoritesListBinding get() = _binding!!

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val favoritesViewModel:  FavoritesViewModel by activityViewModels()

    private val storesViewModel: StoreViewModelSkip by activityViewModels()

    private val favoritesStoreListAdapter = FavoritesRetailerListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including when returning from the back stack.
        favoritesViewModel.initialize()

        initializeFavoritesList()
        initializeFavoritesListListener()
        initializeRetailersListener()
    }

    private fun initializeFavoritesListListener() {
        favoritesViewModel.getFavorites().onEach {
            favoritesStoreListAdapter.favoritesList = it
            favoritesStoreListAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeFavoritesList() {
        // The adapter is attached before either flow delivers data, so the first emissions render
        // into a visible list.
        binding.favoritesListRV.adapter = favoritesStoreListAdapter
    }

    private fun initializeRetailersListener() {
        storesViewModel.retailers.onEach {
            // Data is applied whatever the status, so a loading or error result that carries data
            // still updates the list.
            it.data?.let { response: SkipStoresResponse ->
                favoritesStoreListAdapter.retailerList = response.retailers
                favoritesStoreListAdapter.notifyDataSetChanged()
            }
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.hide()
                }
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    // An error result must carry both a message and a status code, or these
                    // assertions throw.
                    val errorMessage = it.errorResponse!!
                    val errorCode = it.statusCode!!
                    val error = NetworkSkipError("Uh Oh", errorMessage, errorCode, getString(R.string.skip_mco_okay))
                    navigateSafe(R.id.showErrorAlert, bundleOf("error" to error))
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun retailerSelected(retailer: SkipRetailer, favorite: QuickySkip?) {
        // Without an existing favorite, an empty one with id -1 is built, titled with the
        // retailer's display name followed by the favorites string.
        val currentFavorite = favorite ?: QuickySkip(-1, arrayListOf<QuickyItemSkip>(), retailer.displayName + " " + getString(R.string.skip_mco_favorites), retailer.id)
        favoritesViewModel.setCurrentFavorite(currentFavorite, false)
        navigateSafe(AllFavoritesListFragmentDirections.showFavoritesDetailFragment(retailer, currentFavorite))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; the collectors stop with the view lifecycle scope, so none
        // reach the binding afterwards.
        _binding = null
    }
}
