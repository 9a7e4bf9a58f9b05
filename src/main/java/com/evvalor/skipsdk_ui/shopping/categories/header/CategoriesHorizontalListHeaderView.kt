/*
 * Hosts a horizontal RecyclerView of categories and fills its adapter from two view models.
 * setViewModel stores the categories view model, copies its selected top-level type into the
 * adapter and starts watching the category list and the image map. Each update replaces that data
 * in the adapter and rebinds all rows. setShoppingViewModel watches the retailer used for tinting,
 * and setListener passes taps through. Until setViewModel is called, the list stays empty.
 */
package com.evvalor.skipsdk_ui.shopping.categories.header

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import com.evvalor.skipsdk_ui.R
import kotlin.math.max

class CategoriesHorizontalListHeaderView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var horizontalCategoriesRV: RecyclerView? = null
    private val horizontalCategoriesAdapter = CategoriesHorizontalHeaderAdapter()
    private var categoryViewModel: CategoriesViewModel? = null

    init {
        inflate(context, R.layout.layout_categories_horizontal_list_header, this)

        horizontalCategoriesRV = findViewById(R.id.horizontalCategoriesRV)

        initializeHorizontalCategories()
    }

    private fun initializeCategoriesListener() {
        this.categoryViewModel?.let { viewModel ->
            viewModel.categories?.watch { categories ->
                horizontalCategoriesAdapter.categoryList = categories
                horizontalCategoriesAdapter.notifyDataSetChanged()

                // indexOfFirst returns -1 when no description matches the selected top-level type.
                val selectedCategoryIndex = this.horizontalCategoriesAdapter.categoryList.indexOfFirst {
                    it.description.equals(categoryViewModel?.selectedCategory?.topLevelType, ignoreCase = true)
                }

                // Keep one item before the selected category visible
                horizontalCategoriesRV?.scrollToPosition(max(0, selectedCategoryIndex - 1))
            }
        }

        this.categoryViewModel?.let { viewModel ->
            viewModel.categoryImages?.watch { categoryImageMap ->
                horizontalCategoriesAdapter.imageMap = categoryImageMap
                horizontalCategoriesAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initializeHorizontalCategories() {
        this.horizontalCategoriesRV?.adapter = this.horizontalCategoriesAdapter

        // During init the view model is still null, so this stores null; setViewModel calls this
        // again to copy the real value. Nothing else here reads the selection, so later changes to
        // it in the view model do not reach the adapter.
        this.horizontalCategoriesAdapter.selectedCategory = this.categoryViewModel?.selectedCategory?.topLevelType
    }

    fun setListener(listener: CategoriesHorizontalHeaderAdapter.CategoryListListener) {
        this.horizontalCategoriesAdapter.categoryListListener = listener
    }

    fun setViewModel(viewModel: CategoriesViewModel) {
        this.categoryViewModel = viewModel
        initializeHorizontalCategories()
        initializeCategoriesListener()
    }


    fun setShoppingViewModel(viewModel: ShoppingViewModel) {
        // Each retailer update replaces the adapter's retailer and rebinds every row so the
        // circles are tinted again.
        viewModel.retailer.watch {
            horizontalCategoriesAdapter.retailer = it
            this.horizontalCategoriesAdapter.notifyDataSetChanged()
        }
    }


}
