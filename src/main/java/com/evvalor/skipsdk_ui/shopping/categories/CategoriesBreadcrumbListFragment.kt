/*
 * Shows the children of one category group, taken from the navigation arguments, and lets the user
 * open a subgroup, scan an item or switch to another root category from a horizontal header.
 * onViewCreated stores the argument category as the selected group in the activity-scoped
 * CategoriesViewModel, binds the views, then sets up the title, back button, header, list and
 * price collectors in that order. The list adapter takes its rows from the selected category's
 * children. Two flows from the same view model push price data into that adapter and redraw the
 * whole list on each emission.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalHeaderAdapter
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalListHeaderView
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PLUObjectGroupSkip
import model.PLUObjectSkip

/**
 * Fragment that shows the breadcrumb list of categories and items
 * when navigating through the category hierarchy.
 */
class CategoriesBreadcrumbListFragment : Fragment(), BreadcrumbCategoryAdapter.BreadcrumbCategoryListener, CategoriesHorizontalHeaderAdapter.CategoryListListener {

    /**
     * Both view models come from activityViewModels, so their state is shared with the activity
     * and with other fragments that use them.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val args: CategoriesBreadcrumbListFragmentArgs by navArgs()
    private val categoryViewModel: CategoriesViewModel by activityViewModels()

    private var backButton: Button? = null
    private var titleText: TextView? = null
    private var selectedCategoryItemListRV: RecyclerView? = null
    /**
     * Created once per fragment instance with an empty list, then filled and attached in
     * initializeCategoryList.
     */
    private var breadcrumbAdapter: BreadcrumbCategoryAdapter = BreadcrumbCategoryAdapter(this, ArrayList())
    private var categoriesHorizontalListHeaderView: CategoriesHorizontalListHeaderView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_categories_breadcrumb_list, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initializeCategoryList, because that method reads
        // categoryViewModel.selectedCategory to fill the adapter.
        categoryViewModel.setSelectedCategoryGroup(args.category)

        // Initialize UI elements
        titleText = view.findViewById(R.id.titleText)
        backButton = view.findViewById(R.id.backButton)
        categoriesHorizontalListHeaderView = view.findViewById(R.id.categoriesHorizontalHeader)
        selectedCategoryItemListRV = view.findViewById(R.id.selectedCategoryItemListRV)

        initializeTitleText()
        initializeBackButton()
        initializeHorizontalCategories()
        initializeCategoryList()
        initializePricesListener()
    }

    /**
     * If no category is selected, the adapter gets an empty list, so the RecyclerView shows no
     * rows instead of failing on null.
     */
    private fun initializeCategoryList() {
        // Fill the breadcrumb adapter with the children of the selected category
        breadcrumbAdapter.categoryList =
            categoryViewModel.selectedCategory?.children ?: ArrayList()
        selectedCategoryItemListRV?.adapter = breadcrumbAdapter
    }

    private fun initializePricesListener() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again if the view is recreated. This keeps updates from reaching a destroyed
        // view.
        categoryViewModel.itemPricesMap.onEach { pricingMap ->
            breadcrumbAdapter.itemPricesList = pricingMap
            // notifyDataSetChanged rebinds every row, because a new price map can affect any row.
            breadcrumbAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        categoryViewModel.categoriesWeAlreadyHavePricesFor.onEach { categories ->
            breadcrumbAdapter.categoriesWeAlreadyHavePricesFor = categories
            breadcrumbAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeTitleText() {
        titleText?.text = args.category.displayName
    }

    private fun initializeBackButton() {
        backButton?.setOnClickListener {
            // Goes back to the previous destination on the back stack.
            findNavController().popBackStack()
        }
    }

    private fun initializeHorizontalCategories() {
        // The header gets both view models and this fragment as its listener. Its taps return
        // through rootCategorySelected.
        categoriesHorizontalListHeaderView?.setViewModel(categoryViewModel)
        categoriesHorizontalListHeaderView?.setListener(this)
        categoriesHorizontalListHeaderView?.setShoppingViewModel(shoppingViewModel)
    }

    override fun groupSelected(group: PLUObjectGroupSkip) {
        // Navigate to sub-category when a group is selected
        navigateSafe(CategoriesBreadcrumbListFragmentDirections.showSubcategory(group))
    }

    override fun itemSelected(item: PLUObjectSkip) {
        // Scan the selected item by its UPC
        shoppingViewModel.scanItem(item.upc)
    }

    /**
     * The selection is stored before any branch is chosen, so it is stored even when the tobacco
     * request screen opens.
     */
    override fun rootCategorySelected(category: PLUObjectGroupSkip) {
        // Remember the selected root group
        categoryViewModel.setSelectedCategoryGroup(category)

        // A tobacco category without children leads to the tobacco request screen
        if (category.topLevelType.lowercase().contains(
                getString(R.string.skip_mco_tobacco).lowercase()
            )
        ) {
            // The tobacco check is a case-insensitive substring match. A matching category with no
            // children opens the tobacco request screen. A matching category with children opens a
            // new root category, the same as any non-tobacco category.
            if (category.children.isEmpty()) {
                navigateSafe(CategoriesBreadcrumbListFragmentDirections.showTobaccoRequestFragment())
            } else {
                navigateSafe(CategoriesBreadcrumbListFragmentDirections.showNewRootCategory(category))
            }
        } else {
            navigateSafe(CategoriesBreadcrumbListFragmentDirections.showNewRootCategory(category))
        }
    }
}
