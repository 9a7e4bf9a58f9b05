/*
 * Shows one cart's receipt as a full-screen dialog. The cart number, timestamp and order type are
 * filled straight from the navigation argument. Store and retailer details and the email-receipt
 * outcome arrive as flows from a ReceiptsViewModel scoped to the activity. onViewCreated binds the
 * views and then starts each section, and both flows are collected on the view lifecycle scope so
 * collection ends with the view. The item adapter calls back into emailReceipt, and the emailing
 * flow then drives the loader, an error alert or a toast.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.FullScreenDialogFragment
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.receipts.ReceiptsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipOrderType

internal class ReceiptDetailsFragment : FullScreenDialogFragment(), ReceiptDetailsCartAdapter.ReceiptCartListener {

    private val args: ReceiptDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its flows.
     */
    private val receiptsViewModel: ReceiptsViewModel by activityViewModels()

    /**
     * View references stay null until onViewCreated binds them; every use goes through a safe
     * call, so touching them earlier does nothing.
     */
    private var tenderedDateTimeText: TextView? = null
    private var orderNumberText: TextView? = null
    private var backButton: Button? = null
    private var retailerStoreText: TextView? = null
    private var addressText: TextView? = null
    private var cartItemList: RecyclerView? = null
    private var loader: LoaderSkip? = null
    private var cartTypeText: TextView? = null
    private var cartTypeIcon: ImageView? = null

    /**
     * Built once per fragment with this fragment as its listener; its cart is assigned later in
     * initializeCartItemsList.
     */
    private var receiptDetailsCartAdapter: ReceiptDetailsCartAdapter = ReceiptDetailsCartAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        return inflater.inflate(R.layout.fragment_receipt_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tenderedDateTimeText = view.findViewById(R.id.tenderedDateTimeText)
        orderNumberText = view.findViewById(R.id.orderNumberText)
        backButton = view.findViewById(R.id.backButton)
        retailerStoreText = view.findViewById(R.id.retailerStoreText)
        addressText = view.findViewById(R.id.addressText)
        cartItemList = view.findViewById(R.id.cartItemList)
        loader = view.findViewById(R.id.loader)
        cartTypeText = view.findViewById(R.id.cartTypeText)
        cartTypeIcon = view.findViewById(R.id.cartTypeIcon)

        backButton?.setOnClickListener { findNavController().popBackStack() }

        // Cart details and items come synchronously from the navigation argument, while store
        // details and emailing results arrive later through the view model flows.
        initializeCartDetails()
        initializeStoreAndRetailerDetails()
        initializeCartItemsList()
        initializeEmailingCartListener()
    }

    private fun initializeStoreAndRetailerDetails(){
        receiptsViewModel.storeAndRetailer.onEach {
            when(it.status) {
                ResourceStatus.SUCCESS -> {
                    val storeAndRetailer = it.data
                    // The span runs from 0 to the builder's length, so the whole retailer name is
                    // bold; TextUtils.concat keeps spans, so in "Name - City" only "Name" stays
                    // bold.
                    val retailer = SpannableStringBuilder(storeAndRetailer?.retailer?.displayName).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD), 0,
                            this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    retailerStoreText?.text = TextUtils.concat(
                        retailer, " - ", storeAndRetailer?.store?.city
                    )
                    // Collapses every run of whitespace, newlines included, into one space, so "12
                    // Main St\n   Springfield" becomes "12 Main St Springfield".
                    addressText?.text = storeAndRetailer?.store?.address?.replace("\\s+".toRegex(), " ")
                    retailerStoreText?.show()
                    addressText?.show()
                }
                // On error only the store line is shown, carrying the error text, and the address
                // view is left untouched; LOADING and other statuses change nothing.
                ResourceStatus.ERROR -> {
                    retailerStoreText?.text = getString(R.string.skip_mco_error_loading_store_data)
                    retailerStoreText?.show()
                }
                else -> {}
            }


        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Requests data for the cart's storeId, and the result comes back through the
        // storeAndRetailer flow collected above.
        receiptsViewModel.getStoreAndRetailerForCart(args.cart.storeId)
    }

    private fun initializeCartItemsList(){
        // The cart is assigned before the adapter is attached to the list.
        receiptDetailsCartAdapter.cart = args.cart
        cartItemList?.adapter = receiptDetailsCartAdapter
    }

    private fun initializeCartDetails(){
        tenderedDateTimeText?.text = args.cart.tenderedTimestampFormattedString
        orderNumberText?.text =  getString(R.string.skip_mco_order_number, args.cart.id.toString())

        // A null orderAheadInfo or any unlisted order type falls through to else and is shown as
        // Scan & Go; drive-thru and curbside share the same icon.
        when(args.cart.orderAheadInfo?.orderType){
            SkipOrderType.PICKUP -> {
                //Carryout
                cartTypeText?.text = getString(R.string.skip_mco_carry_out)
                cartTypeIcon?.let { Glide.with(this).load(R.drawable.order_ahead_icon).into(
                    it
                ) }
            }
            SkipOrderType.DRIVE_THRU -> {
                //Drive Thru
                cartTypeText?.text = getString(R.string.skip_mco_drive_thru)
                cartTypeIcon?.let { Glide.with(this).load(R.drawable.curbside_pickup_icon).into(
                    it
                ) }
            }
            SkipOrderType.CURBSIDE -> {
                //Curbside
                cartTypeText?.text = getString(R.string.skip_mco_curbside)
                cartTypeIcon?.let { Glide.with(this).load(R.drawable.curbside_pickup_icon).into(
                    it
                ) }
            }
            else -> {
                //Scan & Go
                cartTypeText?.text = getString(R.string.skip_mco_scan_and_go)
                cartTypeIcon?.let { Glide.with(this).load(R.drawable.scan_icon_unselected).into(
                    it
                ) }
            }
        }
    }

    private fun initializeEmailingCartListener(){
        receiptsViewModel.emailingReceipt.onEach {
            when(it.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // Opens the error alert, passing a NetworkSkipError built from the response
                    // body and status code under the bundle key "error".
                    navigateSafe(R.id.showErrorAlert,
                        bundleOf("error" to NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)))
                    )
                }
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    Toast.makeText(context, getString(R.string.skip_mco_receipt_emailed_successfully), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Invoked by the adapter through ReceiptCartListener; there is no return value, and the result
     * is reported through the emailingReceipt flow collected in initializeEmailingCartListener.
     */
    override fun emailReceipt() {
        receiptsViewModel.emailReceipt(args.cart.id)
    }


}
