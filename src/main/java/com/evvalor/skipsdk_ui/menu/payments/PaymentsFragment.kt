/*
 * Shows the shopper's payment methods in a list and sends taps to detail or add-card screens.
 * onViewCreated binds the views, attaches the adapter, starts collecting two activity-scoped view
 * model flows on the view's lifecycle scope, then asks the payments view model to load. Payment
 * method results drive the loader and the list's visibility. Retailer results go into the same
 * adapter, so each row can be drawn with both data sets. An ERROR from either flow opens the error
 * alert.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.NetworkSkipError
import model.PaymentMethodParentSkip
import model.PaymentMethodSkip
import model.ZiplinePaymentMethodSkip

/**
 * The fragment passes itself to its adapter as the listener, so row taps come back through the
 * overrides below.
 */
class PaymentsFragment : Fragment(), PaymentMethodsListAdapter.PaymentMethodListener {

    /**
     * Scoped to the activity, so these view models and their loaded data are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    private val storeViewModel: StoreViewModelSkip by activityViewModels()
    private val paymentsViewModel: PaymentMethodViewModel by activityViewModels()

    /**
     * View references are nullable because they exist only after onViewCreated; every use goes
     * through a safe call.
     */
    private var noCardsLayout: ConstraintLayout? = null
    private var addCardLayout: ConstraintLayout? = null
    private var paymentMethodsListRV: RecyclerView? = null
    private var loader: ProgressBar? = null

    /**
     * Created once per fragment instance with empty data, then reattached to the RecyclerView each
     * time the view is rebuilt.
     */
    private var paymentMethodAdapter =
        PaymentMethodsListAdapter(this, emptyList(), emptyList())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payments_list_skip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noCardsLayout = view.findViewById(R.id.noPaymentMethodsLayout)
        addCardLayout = view.findViewById(R.id.addCardLayout)
        paymentMethodsListRV = view.findViewById(R.id.paymentMethodsListRV)
        loader = view.findViewById(R.id.loader)

        // Both collectors start before loadPaymentMethods is called, so the request's states are
        // observed by this view.
        initializeAddCardLayout()
        initializePaymentMethodsList()
        initializePaymentMethodsListener()
        initializeRetailersListener()

        paymentsViewModel.loadPaymentMethods()
    }

    private fun initializePaymentMethodsList() {
        paymentMethodsListRV?.adapter = paymentMethodAdapter
    }

    private fun initializeAddCardLayout(){
        addCardLayout?.setOnClickListener {
            addCardPressed()
        }
    }

    private fun initializePaymentMethodsListener() {
        // launchIn on the view lifecycle scope cancels collection when the view is destroyed, so
        // no emission reaches views that are gone.
        paymentsViewModel.paymentMethodsResponse
            .onEach { resource ->
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // A SUCCESS with null data is shown as an empty list, which hides the
                        // RecyclerView.
                        updatePaymentMethodsList(resource.data ?: emptyList())
                        loader?.hide()
                    }

                    ResourceStatus.ERROR -> {
                        loader?.hide()
                        // For ERROR this expects errorResponse and statusCode to be set; if either
                        // is null, the !! throws.
                        navigateSafe(R.id.showErrorAlert, bundleOf("error" to
                                NetworkSkipError(
                                    "Uh Oh", resource.errorResponse!!, resource.statusCode!!, getString(R.string.skip_mco_okay)
                                )
                            )
                        )
                    }

                    ResourceStatus.LOADING -> {
                        loader?.show()
                        // While a reload runs, data already held is shown under the loader, so the
                        // old list stays visible instead of going blank.
                        if (!resource.data.isNullOrEmpty()){
                            updatePaymentMethodsList(resource.data as List<PaymentMethodParentSkip>)
                        }
                    }
                    ResourceStatus.UNINTIALIZED -> loader?.hide()

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeRetailersListener() {
        storeViewModel.retailers
            .onEach { resource ->
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        resource.data?.let {
                            // The whole retailer list is replaced and every row rebinds, because
                            // notifyDataSetChanged reports no finer change.
                            paymentMethodAdapter.retailers = it.retailers
                            paymentMethodAdapter.notifyDataSetChanged()
                        }
                    }

                    ResourceStatus.ERROR -> {
                        navigateSafe(R.id.showErrorAlert, bundleOf("error" to
                                NetworkSkipError(
                                    "Uh Oh",
                                    resource.errorResponse!!,
                                    resource.statusCode!!,
                                    getString(R.string.skip_mco_okay)
                                )))
                    }

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updatePaymentMethodsList(paymentMethods: List<PaymentMethodParentSkip>) {
        paymentMethodsListRV?.let {
            // An empty list hides the RecyclerView, and any other list shows it, e.g. one saved
            // card makes it visible again.
            if (paymentMethods.isEmpty()){
                it.hide()
            }else{
                it.show()
            }
        }
        paymentMethodAdapter.paymentMethods = paymentMethods
        paymentMethodAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by the add-card row click and the adapter's addNewCard callback, so both open the
     * same bottom sheet.
     */
    private fun addCardPressed() = navigateSafe(PaymentsFragmentDirections.actionPaymentsfragmentskipToAddcardoptionsbottomsheet())

    override fun addNewCard() {
        addCardPressed()
    }

    /**
     * The selected store card is passed as the navigation argument of its details screen.
     */
    override fun storeCardSelected(paymentMethod: ZiplinePaymentMethodSkip) {
        navigateSafe(PaymentsFragmentDirections.showStoreCardDetails(paymentMethod))
    }

    /**
     * The selected credit card is passed to its details screen in the same way.
     */
    override fun creditCardSelected(paymentMethod: PaymentMethodSkip) {
        navigateSafe(PaymentsFragmentDirections.showpaymentmethoddetails(paymentMethod))
    }

    // SDK cards have no details screen here
    override fun sdkCardSelected(paymentMethod: SkipSDKPaymentMethod) = Unit
}
