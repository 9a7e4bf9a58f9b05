/*
 * Shows one shopping list and lets the user create a new one or edit an existing one. The list
 * from the navigation arguments is bound into the adapter first. After that, the shared activity
 * view model's currentShoppingList flow rebinds the adapter whenever it emits a list. The header
 * switches between view and edit mode by toggling adapter.editing, which also decides whether rows
 * can be swiped away. Saving goes through addOrUpdateShoppingList, and the savingShoppingList flow
 * then shows the loader, closes the screen on success or opens an error alert.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentShoppingListDetailsBinding
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.lists.ShoppingListsEditingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.GeneralSkipError
import model.NetworkSkipError
import model.ShoppingListItemSkip
import model.ShoppingListSkip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the adapter's listener so that rows can call back into addItemToShoppingList and
 * removeItemFromShoppingList below.
 */
class ShoppingListDetailsFragment: Fragment(), ShoppingListDetailsAdapter.ShoppingListDetailsListener {

    /** ShoppingLists view model */
    private val shoppingListsViewModel: ShoppingListsEditingViewModel by activityViewModels()

    /** List detail adapter */
    private lateinit var adapter: ShoppingListDetailsAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentShoppingListDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Carries the list to show; an id of -1 marks a list that is being created rather than edited.
     */
    private val args: ShoppingListDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoppingListDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here because it needs both the navigation args and this fragment as
        // its listener, and it must exist before initializeHeader sets adapter.editing.
        adapter = ShoppingListDetailsAdapter(this, args.shoppingList)
        binding.itemListRV.adapter = adapter

        // Both flow listeners are launched in viewLifecycleOwner.lifecycleScope, so they are
        // cancelled with the view and never touch a cleared binding.
        initializeSavingListListener()
        initializeHeader()
        initializeAddItemLayout()
        bindShoppingListDetails(args.shoppingList)
        addShoppingListListener()
        initializeSwipeToDeleteItem()
    }

    /** Reacts to the save state: shows the loader, closes the screen on success, shows an alert on error */
    private fun initializeSavingListListener() {
        shoppingListsViewModel.savingShoppingList.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.hide()
                    // Popping the back stack closes this screen once the view model reports the
                    // save succeeded.
                    findNavController().popBackStack()
                }
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    // The alert receives a NetworkSkipError under the "error" key, built from the
                    // failed resource's response body and status code.
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                title = "Uh Oh",
                                errorResponse = it.errorResponse!!,
                                statusCode = it.statusCode!!,
                                dismissText = getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeAddItemLayout() {
        // Pressing Done with non-empty text adds an item whose checked flag comes from the row's
        // checkbox, then clears the field; empty text adds nothing.
        binding.itemNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.itemNameEditText.text.toString().isNotEmpty()) {
                addItemToShoppingList(ShoppingListItemSkip(binding.itemCheckbox.isChecked, binding.itemNameEditText.text.toString()))
                binding.itemNameEditText.setText(null)
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            false
        }
    }

    /** Initialize header layout and buttons */
    private fun initializeHeader() {
        // if creating new list, only show save button, else show edit button
        if (args.shoppingList.id == -1) {
            // A new list opens directly in edit mode: the header shows Save, and the name field
            // and add-item row are visible.
            binding.shoppingListHeaderLayout.showSaveText()
            binding.newListName.show()
            binding.addItemRow.show()
            binding.shoppingListHeaderLayout.setTitle(getString(R.string.skip_mco_new_list))
            adapter.editing = true
        } else {
            // An existing list opens read-only, titled with its name; removing the name field
            // means getShoppingListName falls back to the dated default unless the field holds
            // text.
            binding.shoppingListHeaderLayout.showEditText()
            binding.shoppingListHeaderLayout.setTitle(args.shoppingList.name)
            binding.newListName.remove()
            binding.addItemRow.remove()
            adapter.editing = false
        }

        // edit mode
        binding.shoppingListHeaderLayout.setEditTextClickListener {
            binding.shoppingListHeaderLayout.showSaveText()
            binding.addItemRow.show()
            adapter.editing = true
            // A full refresh is needed so that every bound row redraws for the new editing flag.
            adapter.notifyDataSetChanged()
        }

        // save mode
        binding.shoppingListHeaderLayout.setSaveTextClickListener {
            // refuse to save a list that has neither a name nor items
            if (binding.newListName.text.isEmpty() && adapter.shoppingList.items.isEmpty()) {
                // Saving is blocked only when both the name field and the item list are empty; a
                // name alone or items alone is enough.
                navigateSafe(
                    R.id.showErrorAlert, bundleOf(
                        "error" to GeneralSkipError(
                            "Uh Oh",
                            getString(R.string.skip_mco_empty_shopping_list),
                            getString(R.string.skip_mco_add_items_to_list_before_saving),
                            getString(R.string.skip_mco_okay)
                        )
                    )
                )
            } else {

                // finish editing
                binding.shoppingListHeaderLayout.showEditText()
                binding.addItemRow.remove()

                // save list
                shoppingListsViewModel.addOrUpdateShoppingList(getShoppingListName())
                adapter.editing = false
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the name for the new shopping list
     */
    private fun getShoppingListName(): String {
        // if user entered a name, use that
        return if (binding.newListName.text.isNotEmpty()) {
            // Text typed into the name field wins over the generated default.
            binding.newListName.text.toString()
        } else { // else set a default name
            "${getString(R.string.skip_mco_shopping_list)} ${
                SimpleDateFormat(
                    "MM/dd",
                    Locale.ROOT
                ).format(Date())
            }"
        }
    }

    /** Initializes adapter to show selected shopping list */
    private fun bindShoppingListDetails(shoppingList: ShoppingListSkip) {
        // The whole list reference is replaced, so individual change notifications are not
        // possible and the adapter is fully refreshed.
        adapter.shoppingList = shoppingList
        adapter.notifyDataSetChanged()
    }

    /** Rebinds the list whenever the current shopping list changes */
    private fun addShoppingListListener() {
        shoppingListsViewModel.currentShoppingList.onEach {
            // Null emissions are ignored, so the adapter keeps showing the last list it received.
            if (it != null) {
                bindShoppingListDetails(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSwipeToDeleteItem() {
        // Looked up once per view; the drawing code below assumes it is non-null.
        val deleteIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.trash_can) }
        val background = ColorDrawable(context?.let {
            ContextCompat.getColor(
                it,
                R.color.skip_mco_error_red
            )
        } ?: Color.RED)

        // Tinted white so that the trash icon stands out on the red swipe background.
        deleteIcon?.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                Color.WHITE
            )
        }

        // Dragging is disabled (0) and only left swipes are allowed.
        ItemTouchHelper(
            object :
                ItemTouchHelper.SimpleCallback(
                    0,
                    ItemTouchHelper.LEFT
                ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    // bindingAdapterPosition is the row's position in this adapter, which is the
                    // index passed to removeItemFromShoppingList.
                    val position = viewHolder.bindingAdapterPosition
                    removeItemFromShoppingList(position)
                }

                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Returning 0 turns swiping off entirely outside edit mode, so items can be
                    // deleted only while editing.
                    return if (adapter.editing) super.getSwipeDirs(recyclerView, viewHolder) else 0
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                    val itemView = viewHolder.itemView

                    // The icon's gap from the row edge equals its vertical gap. For example, with
                    // a 120px row and a 48px icon, the margin is 36, and the icon spans top+36 to
                    // top+84.
                    val deleteIconMargin = (itemView.height - deleteIcon!!.intrinsicHeight) / 2
                    val deleteIconTop =
                        itemView.top + (itemView.height - deleteIcon.intrinsicHeight) / 2
                    val deleteIconBottom = deleteIcon.intrinsicHeight + deleteIconTop

                    if (dX > 0f) {
                        // from left edge
                        val deleteIconLeft = itemView.left + deleteIconMargin + deleteIcon.intrinsicWidth
                        val deleteIconRight = itemView.left + deleteIconMargin
                        deleteIcon.setBounds(
                            deleteIconLeft,
                            deleteIconTop,
                            deleteIconRight,
                            deleteIconBottom
                        )

                        background.setBounds(
                            itemView.left,
                            itemView.top,
                            itemView.left + dX.toInt() + 20,
                            itemView.bottom
                        )
                    } else if (dX < 0f) {
                        // from right edge
                        val deleteIconLeft = itemView.right - deleteIconMargin - deleteIcon.intrinsicWidth
                        val deleteIconRight = itemView.right - deleteIconMargin
                        deleteIcon.setBounds(
                            deleteIconLeft,
                            deleteIconTop,
                            deleteIconRight,
                            deleteIconBottom
                        )

                        // The red fill covers the strip exposed by the swipe plus 20px under the
                        // row. For example, with dX -300 on a row ending at 1080, it spans 760 to
                        // 1080.
                        background.setBounds(
                            itemView.right + dX.toInt() - 20,
                            itemView.top,
                            itemView.right,
                            itemView.bottom
                        )
                    } else {
                        // With no horizontal offset the background collapses to an empty rect, so
                        // nothing red shows.
                        background.setBounds(0, 0, 0, 0)
                    }
                    // The background is drawn before the icon so that the icon stays visible on
                    // top of it.
                    background.draw(c)
                    deleteIcon.draw(c)
                }
            }
        ).attachToRecyclerView(binding.itemListRV)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so that the fragment does not hold destroyed views.
        _binding = null
    }

    override fun addItemToShoppingList(item: ShoppingListItemSkip) {
        // The adapter is not touched here; the new item reaches the screen when the view model's
        // currentShoppingList flow emits and addShoppingListListener rebinds.
        shoppingListsViewModel.addItemToShoppingList(item)
    }

    override fun removeItemFromShoppingList(position: Int) {
        // Edits the adapter's list object in place; no view model call is made here.
        adapter.shoppingList.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyDataSetChanged()
    }
}
