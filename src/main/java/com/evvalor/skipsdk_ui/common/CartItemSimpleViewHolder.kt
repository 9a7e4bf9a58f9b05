/*
 * Holds the views of one cart row. Each view is found by id once, when the holder is built, so
 * binding code can set them without searching again. The layout must contain every id below. Each
 * property is non-null, so a missing id throws when the holder is created.
 */
package com.evvalor.skipsdk_ui.common

import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R

class CartItemSimpleViewHolder(view: View) : RecyclerView.ViewHolder(view){
    val itemCheckbox: CheckBox = view.findViewById(R.id.itemCheckbox)
    val itemDescriptionText: TextView = view.findViewById(R.id.itemDescriptionText)
    val itemPriceText: TextView = view.findViewById(R.id.itemPriceText)
    val startSpace: Space = view.findViewById(R.id.startSpace)
    val itemPriceLoader: ProgressBar = view.findViewById(R.id.itemPriceLoaderView)
    val deleteRowLayout: ConstraintLayout = view.findViewById(R.id.deleteRowLayout)
    val rowBackground: View = view.findViewById(R.id.rowBackground)

}
