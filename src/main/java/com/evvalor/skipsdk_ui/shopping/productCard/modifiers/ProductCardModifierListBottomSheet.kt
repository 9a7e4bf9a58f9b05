/*
 * Bottom sheet that lists the modifier options passed in its navigation arguments, using
 * ModifiersListAdapter, and titles the list with the first option's description. Tapping an option
 * navigates to the product card with the chosen item, the full option array and false. Dismissing
 * the sheet always resets the modifier list in the activity-scoped ShoppingViewModel. The scanner
 * is re-enabled only if no option was tapped. The productWasSelected flag is the link between the
 * tap path and the dismiss path.
 */
package com.evvalor.skipsdk_ui.shopping.productCard.modifiers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import model.SkipCartItem

class ProductCardModifierListBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek(),
    ModifiersListAdapter.ModifierListListener {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()

    private var itemDescriptionText: TextView? = null
    private var modifierListRV: RecyclerView? = null

    /**
     * Created at construction with this sheet as its listener; its list is filled in
     * onViewCreated.
     */
    private var modifiersListAdapter: ModifiersListAdapter = ModifiersListAdapter(this)
    private val args: ProductCardModifierListBottomSheetArgs by navArgs()

    /**
     * Set in productSelected and read in onDismiss. Once true, it stays true for this fragment
     * instance.
     */
    private var productWasSelected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(
            R.layout.bottom_sheet_product_modifier_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemDescriptionText = view.findViewById(R.id.itemDescriptionText)
        modifierListRV = view.findViewById(R.id.modifierListRV)


        // The list is assigned before the adapter is attached, so the first layout pass already
        // sees every option.
        modifiersListAdapter.modifierProductList = args.modifierProducts.toList()
        modifierListRV?.adapter = modifiersListAdapter

        // first() throws NoSuchElementException on an empty array, so the arguments must hold at
        // least one item.
        itemDescriptionText?.text = args.modifierProducts.first().description

    }

    override fun productSelected(product: SkipCartItem) {

        // Set before navigating, so a dismissal that follows the navigation sees it and does not
        // re-enable the scanner.
        productWasSelected = true

        navigateSafe(
            ProductCardModifierListBottomSheetDirections.showProductCardForSelectedModifier(
                product,
                args.modifierProducts,
                false
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether or not an option was chosen.
        shoppingViewModel.resetModifierList()

        if (!productWasSelected)
            shoppingViewModel.setScannerEnabled()
    }
}
