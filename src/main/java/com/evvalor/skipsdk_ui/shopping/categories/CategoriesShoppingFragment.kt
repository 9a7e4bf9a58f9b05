/*
 * Shows the root list of shopping categories for the current store and sends a tapped category
 * either to the tobacco request screen or to the breadcrumb category list. Once the view exists,
 * flows from activity-scoped view models feed one adapter: each store emission starts a category
 * load, each retailer emission starts an image load, and the loading status toggles the spinner.
 * All collectors run in the view lifecycle scope, so they stop with the view, while the adapter
 * and view models outlive it.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.TobaccoRequestViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PLUObjectGroupSkip

class CategoriesShoppingFragment : Fragment(),
    CategoriesRootAdapter.CategoryListListener {
    private var categoriesRV: RecyclerView? = null

    /**
     * Created once per fragment instance rather than per view, so after the view is recreated its
     * categoryList still holds the rows loaded earlier.
     */
    private var categoriesAdapter = CategoriesRootAdapter()

    /**
     * activityViewModels returns the same instances to every fragment of the hosting activity, so
     * state set here is shared beyond this screen.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val categoryViewModel: CategoriesViewModel by activityViewModels()
    private val tobaccoRequestViewModel: TobaccoRequestViewModel by activityViewModels()

    private var loader: LoaderSkip? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_categories_shopping_skip,
            container, false
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoriesRV = view.findViewById(R.id.categoriesRootRV)
        loader = view.findViewById(R.id.loader)

        // Collectors are registered here rather than in onCreateView because viewLifecycleOwner is
        // only available once the view has been created.
        initializeCategoriesListener()
        initializeStoreListener()
        initializeCategoriesRV()
    }

    override fun onDestroyView() {
        // Detaching the adapter matters because it outlives the view; otherwise it would keep the
        // destroyed RecyclerView registered as an observer.
        categoriesRV?.adapter = null
        categoriesRV = null
        loader = null
        super.onDestroyView()
    }

    private fun initializeCategoriesListener() {
        categoryViewModel
            .categoriesLoading
            .onEach { resource->
                when(resource.status){
                    // A reload over categories that are already shown keeps the old rows visible
                    // without a spinner; only the first, empty load shows it.
                    ResourceStatus.LOADING->{
                        // only start spinner if categories have not been loaded yet
                        if(categoriesAdapter.categoryList.isEmpty()){
                            loader?.show()
                        }
                    }
                    // Any other status leaves the spinner in whatever state it was already in.
                    ResourceStatus.SUCCESS,ResourceStatus.ERROR->{
                        loader?.hide()
                    }
                    else -> {}
                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        categoryViewModel
            .categories
            .onEach { categories ->
                categoriesAdapter.categoryList = categories
                // The whole list is replaced, so every row is rebound.
                categoriesAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        categoryViewModel
            .categoryImages
            .onEach { categoryImages->
                categoriesAdapter.imageMap = categoryImages
                categoriesAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        shoppingViewModel
            .retailer
            .onEach { retailer->
                categoriesAdapter.retailer = retailer
                categoriesAdapter.notifyDataSetChanged()
                // Images depend on the retailer, so each retailer emission requests a new set,
                // which arrives through the categoryImages collector above.
                categoryViewModel.loadCategoryImages(retailer.retailer)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every view creation, so returning to this screen requests the tobacco options
        // again.
        tobaccoRequestViewModel.loadTobaccoOptions()
    }

    private fun initializeStoreListener() {
        // Each store emission reloads the categories for that store id, and the result reaches the
        // adapter through the categories collector.
        shoppingViewModel
            .store
            .onEach { store->
                categoryViewModel.loadCategoriesForStore(store.id)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCategoriesRV() {
        categoriesRV?.adapter = categoriesAdapter
        // Row taps are reported back to selectCategory below.
        categoriesAdapter.categoryListListener = this
    }

    override fun selectCategory(category: PLUObjectGroupSkip) {
        // This is a case-insensitive substring match, so if the string resource were "Tobacco", a
        // description of "tobacco & vapes" would also take this branch.
        if(category.description.lowercase().contains(getString(R.string.skip_mco_tobacco).lowercase())){
            // The selection is stored in the shared view model before either navigation, because
            // the direct tobacco action below passes no argument.
            categoryViewModel.setSelectedCategoryGroup(category)

            if(category.children.isEmpty()){
                // directly navigate to tobacco if no children
                navigateSafe(
                    CategoriesShoppingFragmentDirections
                        .skipMcoSdkUiActionCategoriesshoppingfragmentToSkipMcoSdkUiTobaccorequestfragment()
                )

            }else{
                // tobacco is one of the categories but has sub categories as well
                // go to breadcrumb menu
                navigateSafe(
                    CategoriesShoppingFragmentDirections
                        .skipMcoSdkUiActionCategoriesshoppingfragmentToCategoriesbreadcrumblistfragment(
                            category
                        )
                )
            }
        }else{
            // navigate normally to breadcrumb menu for non tobacco options
            navigateSafe(
                CategoriesShoppingFragmentDirections
                    .skipMcoSdkUiActionCategoriesshoppingfragmentToCategoriesbreadcrumblistfragment(
                        category
                    )
            )
        }
    }
}
