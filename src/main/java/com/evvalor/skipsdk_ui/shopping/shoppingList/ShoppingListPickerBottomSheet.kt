/*
 * Bottom sheet that lets the user pick one shopping list from the shared ShoppingListsViewModel.
 * Once the view exists, it attaches the adapter, starts collecting the view model's shoppingLists
 * flow and only then asks the view model to load. Each status from the flow updates the rows and
 * the progress bar. Tapping a row stores the choice through selectShoppingList on the
 * activity-scoped view model, so the host activity can read it after the sheet dismisses itself.
 */
package com.evvalor.skipsdk_ui.shopping.shoppingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.lists.ShoppingListsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.ShoppingListSkip

internal class ShoppingListPickerBottomSheet : BottomSheetDialogFragment(),
    ShoppingListPickerAdapter.ShoppingListListener {
    private var shoppingListPickerRV: RecyclerView? = null
    private var loader: ProgressBar? = null
    /**
     * Scoped to the host activity rather than this fragment, so the selection outlives the
     * dismissed sheet.
     */
    private val shoppingListViewModel: ShoppingListsViewModel by activityViewModels()
    /**
     * Built at construction with this sheet as its listener, so it survives view recreation and is
     * simply reattached in onViewCreated.
     */
    private var shoppingListPickerAdapter: ShoppingListPickerAdapter =
        ShoppingListPickerAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_shopping_list_picker,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingListPickerRV = view.findViewById(R.id.shoppingListPickerRV)
        loader = view.findViewById(R.id.loader)
        initializeShoppingListList()
        initializeShoppingListListener()
        // Called after the collector starts, so the collector is already running when loading
        // begins.
        shoppingListViewModel.loadShoppingLists()
    }

    private fun initializeShoppingListListener() {
        // Launched in the view lifecycle scope, so collection stops when the sheet's view is
        // destroyed and the nullable view fields are not touched afterwards.
        shoppingListViewModel.shoppingLists.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Null data becomes an empty list; notifyDataSetChanged is required because
                    // assigning the property does not refresh the RecyclerView.
                    shoppingListPickerAdapter.shoppingLists =
                        it.data ?: listOf<ShoppingListSkip>()
                    shoppingListPickerAdapter.notifyDataSetChanged()
                    loader?.hide()
                }
                // An error only hides the loader and keeps whatever rows were shown before.
                ResourceStatus.ERROR -> {
                    loader?.hide()
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeShoppingListList() {
        // If the layout has no view with this id, no adapter is attached and the list stays blank.
        shoppingListPickerRV?.adapter = shoppingListPickerAdapter
    }

    override fun shoppingListSelected(shoppingList: ShoppingListSkip) {
        shoppingListViewModel.selectShoppingList(shoppingList)
        // Dismisses only after the selection has been handed to the view model.
        this.dismiss()
    }
}
