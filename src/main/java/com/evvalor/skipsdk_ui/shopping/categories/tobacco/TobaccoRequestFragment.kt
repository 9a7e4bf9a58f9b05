/*
 * Shows the tobacco request screen, where the shopper taps one of five tobacco kinds or picks
 * another root category from a horizontal header. Each tap records the chosen TobaccoType in a
 * view model scoped to the activity, then navigates to the request details screen. Header picks
 * come back through rootCategorySelected and lead to a new root category, except when the tobacco
 * category itself is chosen. View references are looked up in onViewCreated and only then wired.
 */
package com.evvalor.skipsdk_ui.shopping.categories.tobacco

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalHeaderAdapter
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalListHeaderView
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.TobaccoRequestViewModel
import model.PLUObjectGroupSkip
import model.TobaccoType

class TobaccoRequestFragment: Fragment(), CategoriesHorizontalHeaderAdapter.CategoryListListener {
    /**
     * These references are nullable because they are filled only in onViewCreated. A missing id
     * just leaves that area without a click listener.
     */
    private var cigarettesLayout: ConstraintLayout? = null
    private var vapeLayout: ConstraintLayout? = null
    private var accessoriesLayout: ConstraintLayout? = null
    private var smokelessLayout: ConstraintLayout? = null
    private var cigarsLayout: ConstraintLayout? = null
    private var categoriesHorizontalListHeaderView: CategoriesHorizontalListHeaderView? = null

    /**
     * activityViewModels hands every fragment of the host activity the same instance, so a type
     * selected here can still be read after navigating away.
     */
    private val tobaccoRequestViewModel by activityViewModels<TobaccoRequestViewModel>()
    private val categoryViewModel by activityViewModels<CategoriesViewModel>()
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tobacoo_request, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cigarettesLayout = view.findViewById(R.id.cigarettesLayout)
        vapeLayout = view.findViewById(R.id.vapeLayout)
        accessoriesLayout = view.findViewById(R.id.accessoriesLayout)
        smokelessLayout = view.findViewById(R.id.smokelessLayout)
        cigarsLayout = view.findViewById(R.id.cigarsLayout)
        categoriesHorizontalListHeaderView = view.findViewById(R.id.categoriesHorizontalHeader)

        // This runs after the lookups above, because both helpers use the references through safe
        // calls and would silently do nothing on null.
        initializeButtons()
        initializeHorizontalCategories()
    }
    private fun initializeButtons() {
        // The type is recorded before navigating, so the view model already holds the selection
        // when the details screen opens.
        cigarettesLayout?.setOnClickListener {
            tobaccoRequestViewModel.selectTobaccoType(TobaccoType.CIGARETTES)
            showTobaccoRequestDetails()
        }
        vapeLayout?.setOnClickListener {
            tobaccoRequestViewModel.selectTobaccoType(TobaccoType.VAPE)
            showTobaccoRequestDetails()
        }
        accessoriesLayout?.setOnClickListener {
            tobaccoRequestViewModel.selectTobaccoType(TobaccoType.ACCESSORIES)
            showTobaccoRequestDetails()
        }
        smokelessLayout?.setOnClickListener {
            tobaccoRequestViewModel.selectTobaccoType(TobaccoType.SMOKELESS)
            showTobaccoRequestDetails()
        }
        cigarsLayout?.setOnClickListener {
            tobaccoRequestViewModel.selectTobaccoType(TobaccoType.CIGARS)
            showTobaccoRequestDetails()
        }
    }
    private fun showTobaccoRequestDetails() {
        val action = TobaccoRequestFragmentDirections.showTobaccoRequestDetailsScreen()
        this.navigateSafe(action)
    }
    private fun initializeHorizontalCategories() {
        // The header receives both view models and this fragment as its listener, so a root
        // category picked in it arrives at rootCategorySelected.
        categoriesHorizontalListHeaderView?.setViewModel(categoryViewModel);
        categoriesHorizontalListHeaderView?.setListener(this);
        categoriesHorizontalListHeaderView?.setShoppingViewModel(shoppingViewModel);
    }

    override fun rootCategorySelected(category: PLUObjectGroupSkip) {
        // The tobacco category is already shown here, so selecting it again does nothing.
        if (category.topLevelType.lowercase().contains(getString(R.string.skip_mco_tobacco).lowercase()))
            return

        // Any other category is passed in the direction's bundle to the new root category
        // destination.
        val action = TobaccoRequestFragmentDirections.showNewRootCategory(category)
        this.navigateSafe(action)
    }

}
