/*
 * Keeps the views of one payment-method row, looked up by id when the holder is built. Binding
 * code sets text, image and layouts through these fields. Every id must exist in the row layout,
 * or building the holder throws.
 */
package com.evvalor.skipsdk_ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R

class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val lastFour: TextView = itemView.findViewById(R.id.lastFour)
    /**
     * The property name differs from its id, cardDescription.
     */
    val description: TextView = itemView.findViewById(R.id.cardDescription)
    val paymentMethodImage: ImageView = itemView.findViewById(R.id.paymentMethodImage)
    val preferredCardTopLayout: ConstraintLayout = itemView.findViewById(R.id.preferredCardTopLayout)
    val paymentMethodDetailsLayout: ConstraintLayout = itemView.findViewById(R.id.paymentMethodDetailsLayout)
}
