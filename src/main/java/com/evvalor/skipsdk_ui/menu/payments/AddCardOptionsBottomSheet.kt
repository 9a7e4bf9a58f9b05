/*
 * Shows a bottom sheet offering ways to add a payment card. After the layout is inflated,
 * onViewCreated finds the credit or debit button and wires its click to navigate to the payment
 * method details screen. The view models come from activityViewModels, so the sheet shares their
 * state with other fragments in the same activity. Flow collection is launched in the view
 * lifecycle scope, so it stops when the sheet's view is destroyed.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.menu.payments.zipline.ZiplinePaymentMethodOptionsAdapter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A bottom sheet fragment that offers options for adding a credit/debit card
 */
class AddCardOptionsBottomSheet : BottomSheetDialogFragment() {

  /**
   * This is null until onViewCreated assigns it.
   */
  private var creditOrDebitButton: Button? = null
  /**
   * Scoped to the hosting activity, so this is the same instance other fragments of that activity
   * see.
   */
  private val paymentMethodViewModel by activityViewModels<PaymentMethodViewModel>()
  private val storeViewModel by activityViewModels<StoreViewModelSkip>()
  private val ziplinePaymentMethodOptionsAdapter = ZiplinePaymentMethodOptionsAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
      inflater.inflate(R.layout.bottom_sheet_add_payment_method, container, false)

  /**
   * Listeners start here rather than in onCreate because viewLifecycleOwner only exists once the
   * view has been created.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The button must be assigned before initializeCreditOrDebitButton runs; that call uses a safe
    // call, so it would silently attach nothing if this lookup returned null.
    creditOrDebitButton = view.findViewById(R.id.creditOrDebitButton)
    initializeCreditOrDebitButton()
    initializePaymentMethodsListener()
  }

  private fun initializeRetailersListener() {
    storeViewModel.retailers
        .onEach {
          when (it.status) {
            ResourceStatus.SUCCESS -> {
              it.data?.let { retailerResponse ->
                val retailers = retailerResponse.retailers
                val ziplineCodes = retailers.filter {
                  !it.ziplineImageUrl.isNullOrEmpty()
                }
              }
            }
            else -> {
            }
          }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initializePaymentMethodsListener() {
    paymentMethodViewModel.paymentMethodsResponse.onEach {
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initializeCreditOrDebitButton() {
    creditOrDebitButton?.setOnClickListener {
      // The details screen receives null for its single argument on this path.
      navigateSafe(
          AddCardOptionsBottomSheetDirections
              .actionAddcardoptionsbottomsheetToPaymentmethoddetailsfragment(
                  null
              )
      )
    }
  }

  private fun initializeStoreCardButton() {
    navigateSafe(
        AddCardOptionsBottomSheetDirections.showStoreCardDetails(
            null
        )
    )
  }
}
