/*
 * Shows a bottom sheet where the user ticks or unticks candidate items for a favorite held in an
 * activity-scoped FavoritesViewModel. The view model's flows feed the sheet: the candidate list
 * and the current favorite go into the adapter, and the save status drives the loader and
 * navigation. Checkbox toggles come back through the adapter's listener interface and go to the
 * view model. Save calls addOrUpdateFavorite. Success closes the sheet and an error opens an error
 * alert. Every flow is collected in the view lifecycle scope, so collection stops when the view is
 * destroyed.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.favorites.FavoritesViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipCartItem

class AddFavoritesBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek(),
    FavoriteItemListAdapter.FavoriteItemListListener {
    private var favoriteItemsList: RecyclerView? = null
    private var cancelButton: Button? = null
    private var saveButton: Button? = null
    private var loader: LoaderSkip? = null

    /**
     * Scoped to the activity, so the favorite being edited is shared with other fragments of the
     * same activity rather than owned by this sheet.
     */
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    /**
     * Built once per fragment instance with this sheet as its listener, so it outlives any single
     * view and is reattached in initializePotentialFavoritesList.
     */
    private val favoriteItemListAdapter = FavoriteItemListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_add_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        favoriteItemsList = view.findViewById(R.id.favoriteItemsList)
        cancelButton = view.findViewById(R.id.cancelButton)
        saveButton = view.findViewById(R.id.saveButton)
        loader = view.findViewById(R.id.loader)

        // Views must be looked up first, because each initializer below reaches them through the
        // nullable fields.
        initializeButtons()
        initializePotentialFavoritesList()
        initializePotentialFavoriteItemsListener()
        initializeSaveFavoriteListener()
        initializeFavoritesListener()
    }

    private fun initializeButtons() {
        cancelButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        saveButton?.setOnClickListener {
            favoritesViewModel.addOrUpdateFavorite()
        }
    }

    private fun initializePotentialFavoriteItemsListener() {
        favoritesViewModel.getPotentialFavoriteItems().onEach {
            favoriteItemListAdapter.potentialItems = it
            // The whole list is replaced on each emission, so every row is rebound.
            favoriteItemListAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSaveFavoriteListener() {
        favoritesViewModel.getSavingFavorite().onEach {
            // Each state of the save resource maps to one UI step. LOADING shows the loader, and
            // SUCCESS and ERROR hide it again before leaving or alerting.
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    loader?.let { it1 -> hide(it1) }
                    findNavController().popBackStack()
                }

                ResourceStatus.ERROR -> {
                    loader?.let { it1 -> hide(it1) }
                    // An ERROR resource is expected to carry both errorResponse and statusCode.
                    // The non-null assertions throw if either is missing.
                    val bundle = bundleOf(
                        "error" to NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )
                    )
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundle
                    )
                }

                ResourceStatus.LOADING -> {
                    loader?.let { it1 -> show(it1) }
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePotentialFavoritesList() {
        favoriteItemsList?.adapter = favoriteItemListAdapter
    }

    private fun initializeFavoritesListener() {
        // A null favorite is ignored and the adapter keeps its previous one. No refresh is
        // triggered here, so rows show the new favorite only when they are next bound.
        favoritesViewModel.currentFavorite.onEach {
            if (it != null) {
                favoriteItemListAdapter.favorite = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called from the adapter when a row's checkbox is unticked, and forwarded unchanged to the
     * view model.
     */
    override fun removeFavoriteItem(item: SkipCartItem) {
        favoritesViewModel.removeFavoriteItem(item)
    }

    override fun addFavoriteItem(item: SkipCartItem) {
        favoritesViewModel.addFavoriteItem(item)
    }
}
