/*
 * A full-screen bottom sheet that inflates the checkpoint verification layout and, once its view
 * exists, keeps references to the order date text, the number and QR code sections, the QR image,
 * two help texts and the item list. Nothing is bound to these views here; they only become usable
 * after onViewCreated has run.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut.checkpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.FullScreenBottomSheetDialogFragment

internal class CheckpointVerifyBottomSheet : FullScreenBottomSheetDialogFragment() {


    /**
     * Each view reference stays null until onViewCreated assigns it, so any code that uses them
     * must make safe calls.
     */
    private var orderCompleteDateTime: TextView? = null
    private var numberLayout: ConstraintLayout? = null
    private var qrCodeImage: ImageView? = null
    private var qrCodeLayout: ConstraintLayout? = null
    private var troubleScanningText: TextView? = null
    private var showQRCodeText: TextView? = null
    private var checkpointItemsListRV: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bottom_sheet_checkpoint_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookups run on the view returned from onCreateView; findViewById gives null for any
        // ID missing from the inflated layout, and the nullable fields accept that.
        orderCompleteDateTime = view.findViewById(R.id.orderCompleteDateTime)
        qrCodeImage = view.findViewById(R.id.qrCodeImage)
        troubleScanningText = view.findViewById(R.id.troubleScanningText)
        numberLayout = view.findViewById(R.id.numberLayout)
        qrCodeLayout = view.findViewById(R.id.qrCodeLayout)
        showQRCodeText = view.findViewById(R.id.showQRCodeText)
        checkpointItemsListRV = view.findViewById(R.id.checkpointItemsListRV)

    }
}
