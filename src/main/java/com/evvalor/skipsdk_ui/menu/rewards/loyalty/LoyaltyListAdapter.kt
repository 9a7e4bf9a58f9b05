/*
 * Shows loyalty programs in a RecyclerView as two sections, each headed by a title row: position 0
 * is the "connected" header, then the connected cards, then the "not connected" header, then the
 * programs not yet connected. getItemViewType decides from the list sizes which rows are headers,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder turns a position back into
 * a list index by subtracting the header offsets. User actions go to the LoyaltyAdapterListener:
 * tapping a connected card row, or tapping the connect button of an unconnected program.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip

class LoyaltyListAdapter(
  internal var loyaltyListener: LoyaltyAdapterListener,
  connectedLoyaltyCards: List<LoyaltyCardSkip>,
  notConnectedLoyaltyCards: List<NotConnectedLoyaltyProgramSkip>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Both lists are read again on every count, type and bind call, so all position arithmetic
   * depends on their current sizes.
   */
  internal var connectedLoyaltyCards: List<LoyaltyCardSkip> = connectedLoyaltyCards
  internal var notConnectedLoyaltyCards: List<NotConnectedLoyaltyProgramSkip> = notConnectedLoyaltyCards
  /**
   * View type codes returned by getItemViewType and checked in onCreateViewHolder.
   */
  private var HEADER_ROW = 0
  private val LOYALTY_PROGRAM_ROW = 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    var view: View
      if (viewType == HEADER_ROW) {
        view = LayoutInflater.from(parent.context)
          .inflate(R.layout.object_loyalty_header_row, parent, false)
          return HeaderRowViewHolder(view)
      } else if (viewType == LOYALTY_PROGRAM_ROW) {
        view = LayoutInflater.from(parent.context).inflate(R.layout.object_loyalty_list_program_row, parent, false)
          return LoyaltyProgramViewHolder(view)
      } else {
        // Any other view type falls back to the header layout.
        view = LayoutInflater.from(parent.context).inflate(R.layout.object_loyalty_header_row, parent, false)
          return HeaderRowViewHolder(view)

      }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is HeaderRowViewHolder) {
      // Position 0 is always the connected header, so any other header position must be the
      // not-connected header.
      if (position == 0) {
        holder.headerTitle.text = holder.itemView.context.getString(R.string.skip_mco_connected)
      } else {
        holder.headerTitle.text = holder.itemView.context.getString(R.string.skip_mco_not_connected)
      }
    } else if (holder is LoyaltyProgramViewHolder) {
      // Row layout: connected header, connected cards, not-connected header, not-connected programs
      if (position - 1 < connectedLoyaltyCards.size) {
        // Subtracting one skips the first header; with 2 connected cards, positions 1 and 2 map to
        // indices 0 and 1.
        val loyaltyProgram = connectedLoyaltyCards[position - 1]
          holder.loyaltyProgramName.text = loyaltyProgram.loyaltyProgram.capitalizeWords()
          Glide.with(holder.itemView.context).load(loyaltyProgram.loyaltyImageUrl).into(holder.loyaltyImage)
          // Shows the member ID when present and falls back to the phone number.
          holder.loyaltyNumber.text = loyaltyProgram.memberId ?: loyaltyProgram.phoneNumber
          show(holder.loyaltyNumber)
          hide(holder.connectButton)
          holder.itemView.setOnClickListener {
            loyaltyListener.loyaltySelected(loyaltyProgram)
          }
          // Opacity is reset because a recycled row may have been dimmed by the not-connected
          // branch.
          holder.loyaltyImage.alpha = 1f
          holder.loyaltyProgramName.alpha = 1f

      } else {
        val notConnectedLoyaltyProgram =
          notConnectedLoyaltyCards[position - (connectedLoyaltyCards.size + 2)]
            val builder: RequestBuilder<Drawable> = Glide.with(holder.itemView.context).load(notConnectedLoyaltyProgram.retailer.logoUrl)
            builder.into(holder.loyaltyImage)
            holder.loyaltyProgramName.text = notConnectedLoyaltyProgram.retailer.displayName
            hide(holder.loyaltyNumber)
            show(holder.connectButton)
            // Replaces any listener left on a recycled connected row, so tapping an unconnected
            // program's row does nothing.
            holder.itemView.setOnClickListener { }
            holder.connectButton.setOnClickListener { loyaltyListener.connectLoyalty(notConnectedLoyaltyProgram) }
            // Dims unconnected programs to 0.57 opacity.
            holder.loyaltyImage.alpha = 0.57f
            holder.loyaltyProgramName.alpha = 0.57f

      }
    }
  }

  override fun getItemCount(): Int {
    // Two extra rows for the headers; both headers appear even when their lists are empty, so two
    // empty lists still give a count of 2.
    return connectedLoyaltyCards.size + notConnectedLoyaltyCards.size + 2
  }

  override fun getItemViewType(position: Int): Int {
    // With 3 connected cards, headers sit at positions 0 and 4.
    if (position == 0 || position == connectedLoyaltyCards.size + 1) {
      return HEADER_ROW
    }
    return LOYALTY_PROGRAM_ROW
  }

  private class HeaderRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val headerTitle: TextView = view.findViewById(R.id.headerTitle)
  }

  private class LoyaltyProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val loyaltyImage: ImageView = view.findViewById(R.id.loyaltyImage)
    val loyaltyProgramName: TextView = view.findViewById(R.id.loyaltyProgramName)
    val loyaltyNumber: TextView = view.findViewById(R.id.loyaltyNumber)
    val connectButton: Button = view.findViewById(R.id.connectButton)
  }

  interface LoyaltyAdapterListener {
    fun loyaltySelected(card: LoyaltyCardSkip)
    fun connectLoyalty(program: NotConnectedLoyaltyProgramSkip)
  }
}
