/*
 * Lets the shopper choose what happens when an item is out of stock, either removing the item or
 * cancelling the cart, and reports that choice back to the previous screen. A button tap records
 * the choice locally and asks the activity-scoped ProductCardViewModel to save it. The view
 * model's replacementPreferenceUpdate flow then drives the sheet. While loading it shows the
 * loader, and on failure it hides the loader and opens an error alert. On success it passes the
 * choice to the previous screen and closes.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ProductCardViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipReplacementPreference

class OutOfStockPreferenceBottomSheet : BottomSheetDialogFragment() {
    
    /**
     * Scoped to the activity, so this sheet shares its view model instance with other fragments of
     * the same activity.
     */
    private val productCardViewModel: ProductCardViewModel by activityViewModels { requireActivity().defaultViewModelProviderFactory }
    
    private var loader: LoaderSkip? = null
    private var cancelOrderButton: Button? = null
    private var removeItemButton: Button? = null
    
    /**
     * Defaults to remove_item. Each button overwrites it before calling the view model, so the
     * success branch reports the option that was actually requested.
     */
    private var selectedPreference: SkipReplacementPreference = SkipReplacementPreference.remove_item
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_out_of_stock_preference, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        cancelOrderButton = view.findViewById(R.id.cancelOrderButton)
        removeItemButton = view.findViewById(R.id.removeItemButton)
        loader = view.findViewById(R.id.loader)
        
        initializeReplacementPreferenceUpdateListener()
        setupButtons()
    }
    
    private fun initializeReplacementPreferenceUpdateListener() {
        // Collection runs in the view lifecycle scope, so it stops when the sheet's view is
        // destroyed.
        productCardViewModel.replacementPreferenceUpdate.onEach { result ->
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    
                    // Set result and navigate back
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "replacement_preference", 
                        selectedPreference
                    )
                    findNavController().popBackStack()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    
                    // An ERROR result must carry both errorResponse and statusCode; a null in
                    // either one throws here.
                    val error = NetworkSkipError(
                        "Uh Oh",
                        result.errorResponse!!,
                        result.statusCode!!,
                        getString(R.string.skip_mco_okay)
                    )
                    navigateSafe(R.id.showErrorAlert, bundleOf("error" to error))
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    private fun setupButtons() {
        cancelOrderButton?.setOnClickListener {
            selectedPreference = SkipReplacementPreference.cancel_cart
            productCardViewModel.setReplacementPreference(SkipReplacementPreference.cancel_cart)
        }
        
        removeItemButton?.setOnClickListener {
            selectedPreference = SkipReplacementPreference.remove_item
            productCardViewModel.setReplacementPreference(SkipReplacementPreference.remove_item)
        }
    }
}
