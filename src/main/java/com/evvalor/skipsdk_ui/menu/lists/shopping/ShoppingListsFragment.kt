package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentShoppingListsBinding
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.lists.ShoppingListsEditingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import model.NetworkSkipError
import model.ShoppingListSkip

/**
 * The shopper's shopping lists, with a first row that starts a new list. Choosing a row selects
 * that list (or a new, not yet created one with id -1) in the activity-scoped editing view model
 * that the details screen saves through, then opens the details screen. Swiping a list row to the
 * left deletes that list.
 */
class ShoppingListsFragment : Fragment(), ShoppingListsAdapter.MenuShoppingListListener {

    private val shoppingListsViewModel: ShoppingListsEditingViewModel by activityViewModels()

    /**
     * Outlives the view: it is set on each new RecyclerView and keeps the last lists shown.
     */
    private val adapter = ShoppingListsAdapter(this, listOf())

    private var _binding: FragmentShoppingListsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoppingListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shoppingListsRV.adapter = adapter
        initializeShoppingListsListener()
        initializeDeletingListListener()
        initializeSwipeToDeleteList()
        // Requested after the collectors are attached, as the lists flow does not replay.
        shoppingListsViewModel.loadShoppingLists()
    }

    private fun initializeShoppingListsListener() {
        // Collected in the view's lifecycle scope, so collection stops with the view and binding
        // is never read after onDestroyView.
        shoppingListsViewModel.shoppingLists.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> binding.loader.show()
                ResourceStatus.SUCCESS -> {
                    binding.loader.hide()
                    // A success without data shows an empty list, leaving only the add row.
                    adapter.shoppingLists = it.data ?: listOf()
                    adapter.notifyDataSetChanged()
                }
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    showError(it.errorResponse, it.statusCode)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeDeletingListListener() {
        // A successful delete is followed by a reload in the view model, which refreshes the list.
        shoppingListsViewModel.deletingShoppingList.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> binding.loader.show()
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    // The swiped row is put back, as the list still exists.
                    adapter.notifyDataSetChanged()
                    showError(it.errorResponse, it.statusCode)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showError(errorResponse: model.ResponseError?, statusCode: Int?) {
        // Without both values no alert is shown, and the loader is already hidden.
        if (errorResponse == null || statusCode == null) return
        navigateSafe(
            R.id.showErrorAlert, bundleOf(
                "error" to NetworkSkipError("Uh Oh", errorResponse, statusCode, getString(R.string.skip_mco_okay))
            )
        )
    }

    private fun initializeSwipeToDeleteList() {
        // No drag directions; only a left swipe.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                // The add row (position 0) can't be swiped away.
                if (viewHolder is ShoppingListsAdapter.ShoppingListViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Row 0 is the add row, so adapter position 3 is shoppingLists[2]. NO_POSITION
                // (-1) gives -2, which getOrNull turns into nothing.
                val position = viewHolder.bindingAdapterPosition
                // The swiped row stays out of view until a row rebind: the reload after a delete,
                // or the redraw on failure.
                adapter.shoppingLists.getOrNull(position - 1)?.let { shoppingListsViewModel.removeShoppingList(it.id) }
            }
        }).attachToRecyclerView(binding.shoppingListsRV)
    }

    override fun shoppingListSelected(shoppingList: ShoppingListSkip?) {
        // No list means the add row: a new list with id -1, which the details screen creates on save.
        val selected = shoppingList ?: ShoppingListSkip(-1, arrayListOf(), Clock.System.now().toString(), "")
        shoppingListsViewModel.selectShoppingList(selected)
        // The list goes both into the view model and, as an argument, to the details screen.
        navigateSafe(ShoppingListsFragmentDirections.showShoppingListDetailsScreen(selected))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
