/*
 * Shows the shopper's payment methods in a bottom sheet and lets them pick one for the cart. When
 * the view is created, the sheet binds the list adapter and starts collecting the payment-methods
 * response before it asks the view model to load. That collector replaces the adapter's list and
 * shows or hides the loader according to each status. Choosing a card of any kind passes it to the
 * activity-scoped shopping view model and closes the sheet. The add-card callback is routed by
 * shopper type.
 */
package com.evvalor.skipsdk_ui.shopping.cart.changePaymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.ExpandedBottomSheetDialogFragmentWithoutPeek
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.menu.payments.PaymentMethodsListAdapter
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PaymentMethodSkip
import model.SkipSDKShopperType
import model.ZiplinePaymentMethodSkip

class ChangePaymentMethodBottomSheet : ExpandedBottomSheetDialogFragmentWithoutPeek(), PaymentMethodsListAdapter.PaymentMethodListener {
  private val shoppingViewModel: ShoppingViewModel by activityViewModels()
  /**
   * Created with empty lists and never replaced; only its paymentMethods list is swapped when a
   * SUCCESS result arrives.
   */
  private var changePaymentMethodAdapter = PaymentMethodsListAdapter(this, emptyList(), emptyList())
  private val paymentMethodViewModel: PaymentMethodViewModel by activityViewModels()
  /**
   * These views are nullable and are set in onViewCreated, so the ?. calls below do nothing if an
   * id is missing from the layout.
   */
  private var paymentMethodsRV: RecyclerView? = null
  private var loader: ProgressBar? = null
  private var headerLayout: ShoppingBottomSheetHeaderLayout? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.bottom_sheet_change_payment_method, container, false)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    paymentMethodsRV = view.findViewById(R.id.paymentMethodsRV)
    loader = view.findViewById(R.id.loader)
    headerLayout = view.findViewById(R.id.headerLayout)

    // The adapter and the collector are set up before the load request, so the collector is
    // already running when the load is started.
    initializePaymentMethodsList()
    initializePaymentMethodsListener()

    paymentMethodViewModel.loadPaymentMethods()

    initializeHeaderLayout()
  }

  private fun initializeHeaderLayout() {
    headerLayout?.setBackButtonClickListener {
      findNavController().popBackStack()
    }
  }

  private fun initializePaymentMethodsList() {
    paymentMethodsRV?.adapter = changePaymentMethodAdapter
  }

  private fun initializePaymentMethodsListener() {
    // Collection is tied to the view lifecycle scope, so it is cancelled when the view is
    // destroyed and never touches views that are gone.
    paymentMethodViewModel.paymentMethodsResponse.onEach {
      when (it.status) {
        ResourceStatus.SUCCESS -> {
          // Null data on success becomes an empty list, so the adapter shows no rows and does not
          // keep the old ones.
          changePaymentMethodAdapter.paymentMethods = it.data?: emptyList()
          changePaymentMethodAdapter.notifyDataSetChanged()
          loader?.hide()
        }

        ResourceStatus.LOADING -> {
          loader?.show()
        }

        // Error and uninitialized states only hide the loader, and whatever list was shown before
        // stays on screen.
        ResourceStatus.ERROR, ResourceStatus.UNINTIALIZED -> {
          loader?.hide()
        }
        else -> {}
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun addNewCard() {
    // Skip shoppers go through the add card flow; other shopper types notify the callback instead.
    if (SkipSDKSettings.config.shopperType == SkipSDKShopperType.skip_shopper) {
      val direction = ChangePaymentMethodBottomSheetDirections.showAddCardOptionsBottomSheet()
      navigateSafe(direction)
    } else {
      // If no callback is configured, nothing is called, but the sheet still closes.
      SkipSDKSettings.config.skipSDKCallbacks?.addNewPaymentMethodCalledFromSkipExperience()
      findNavController().popBackStack()
    }
  }

  /**
   * The three selection callbacks differ only in the card type they receive, and each hands the
   * card to the same setter before closing the sheet.
   */
  override fun storeCardSelected(paymentMethod: ZiplinePaymentMethodSkip) {
    shoppingViewModel.setConnectPaymentMethod(paymentMethod)
    findNavController().popBackStack()
  }

  override fun creditCardSelected(paymentMethod: PaymentMethodSkip) {
    shoppingViewModel.setConnectPaymentMethod(paymentMethod)
    findNavController().popBackStack()
  }

  override fun sdkCardSelected(paymentMethod: SkipSDKPaymentMethod) {
    shoppingViewModel.setConnectPaymentMethod(paymentMethod)
    findNavController().popBackStack()
  }
}
