/*
 * Fills a RecyclerView with a fixed "add a new vehicle" row followed by one row per saved vehicle,
 * and reports taps through the nested listener interface. getItemCount reserves the extra first
 * row, so onBindViewHolder maps any position above zero to vehicles[position - 1]; with two
 * vehicles there are three rows, and position 2 shows vehicles[1]. Each bind sets the row's
 * background, texts, colors and click handler again, because one holder can be reused for the add
 * row or for a vehicle of any color. Callers may reassign vehicles but must then notify the
 * adapter themselves, since assigning the list redraws nothing.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor

/**
 * The listener receives every tap; with the default empty vehicle list the adapter shows only the
 * add row.
 */
class OrderAheadVehicleOptionsAdapter(internal val listener: OrderAheadVehicleSelectionListener,
                                      internal var vehicles: List<OrderAheadVehicle> = listOf() )
    : RecyclerView.Adapter<OrderAheadVehicleOptionsAdapter.OrderAheadVehicleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderAheadVehicleViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.object_order_ahead_vehicle_selection_row, parent, false)
        return OrderAheadVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderAheadVehicleViewHolder, position: Int) {
        // Position 0 is the "add a new vehicle" row; the rest map to vehicles[position - 1]
        if (position == 0) {
            // Hides the icon and make/model line on the add row; the vehicle branch sets both back
            // to VISIBLE, so a holder reused from this row shows them again.
            holder.vehicleIcon.remove()
            holder.vehicleMakeModelText.remove()
            // Uses a bordered background instead of the filled one, and reassigning it replaces
            // the drawable that an earlier vehicle bind tinted.
            holder.buttonLayout.background = ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.border_primary_color_light_30)


            val spannableString = SpannableStringBuilder(holder.itemView.context
                    .getString(R.string.skip_mco_new_capitalized))
            // Styles the whole localized "new" word bold italic, from index 0 to its length.
            spannableString.setSpan(StyleSpan(Typeface.BOLD_ITALIC),
                    0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // TextUtils.concat keeps the span of the styled part, giving "add a", one space, the
            // styled word, two spaces and the vehicle string in lower case; Kotlin's lowercase()
            // uses the root locale, not the device locale.
            holder.vehicleColorTypeText.text = TextUtils.concat(holder.itemView.context
                    .getString(R.string.skip_mco_add_a), " ", spannableString, "  ",
                    holder.itemView.context.getString(R.string.skip_mco_vehicle).lowercase())

            // Needed on every bind because vehicle rows set this text to a color that depends on
            // the vehicle.
            holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_color_on_primary_light))



            // Replaces any vehicle listener a reused holder still carries, so a tap here only ever
            // asks to add a vehicle.
            holder.buttonLayout.setOnClickListener {
                listener.addNewVehicleSelected()
            }
        } else {
            // Offsets past the add row, so position 1 is vehicles[0] and the last position is
            // vehicles[vehicles.size - 1].
            val orderAheadVehicle = vehicles[position - 1]
            holder.vehicleIcon.visibility = View.VISIBLE
            holder.vehicleMakeModelText.visibility = View.VISIBLE
            // A freshly loaded filled background; the color branch below tints this drawable, not
            // the add row's border.
            holder.buttonLayout.background = ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.rounded_primary_color_30)
            // Builds the label from the enum constant names of color and type, each passed through
            // capitalizeWords, with one space between them.
            holder.vehicleColorTypeText.text = "${orderAheadVehicle.color.name.capitalizeWords()} " +
                    orderAheadVehicle.type.name.capitalizeWords()
            holder.vehicleMakeModelText.text = orderAheadVehicle.makeAndModel.capitalizeWords()
            // White is the default for the make/model text; only the silver and white branches
            // override it, and resetting it here stops a reused holder from keeping black text
            // after a light vehicle.
            holder.vehicleMakeModelText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

            // Each listed color tints the background and picks a contrasting text and icon color:
            // silver and white get black text, icon and make/model line, and the other listed
            // colors get white color/type text and icon.
            when (orderAheadVehicle.color) {
                OrderAheadVehicleColor.silver -> {
                    // MULTIPLY multiplies the drawable's pixels by the vehicle color, so the shape
                    // keeps its outline and alpha while taking on the tint.
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_silver),
                        PorterDuff.Mode.MULTIPLY
                    )

                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R
                            .color.skip_mco_vehicle_black))
                    holder.vehicleMakeModelText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_black))

                    // SRC_IN paints the icon's visible pixels in one solid color while keeping its
                    // transparency.
                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_black),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // Unlike silver and white, this branch leaves the make/model text at the white set
                // before the when.
                OrderAheadVehicleColor.black -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_black),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // A white fill behind white text would be unreadable, so this branch switches both
                // text lines and the icon to black, as silver does.
                OrderAheadVehicleColor.white -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.MULTIPLY
                    )

                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_black))
                    holder.vehicleMakeModelText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_black))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_black),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.red -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_red),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.blue -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_blue),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.green -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_green),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.gold -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_gold),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.brown -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_brown),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                OrderAheadVehicleColor.grey -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_grey),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // Fallback color for vehicles whose color is none of the named ones; it is styled
                // like the dark colors.
                OrderAheadVehicleColor.other -> {
                    holder.buttonLayout.background.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_other),
                        PorterDuff.Mode.MULTIPLY
                    )
                    holder.vehicleColorTypeText.setTextColor(holder.itemView.context.getColorCompat(R.color.skip_mco_vehicle_white))

                    holder.vehicleIcon.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.skip_mco_vehicle_white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            // The lambda captures the vehicle bound now, and every later bind replaces it, so a
            // recycled holder always reports the vehicle it currently shows.
            holder.buttonLayout.setOnClickListener {
                listener.vehicleSelected(orderAheadVehicle)
            }
        }


    }

    override fun getItemCount(): Int {
        // One more than the list size for the leading add row; an empty list still yields one row.
        return vehicles.size + 1
    }

    /**
     * Looks up its four views once when the holder is created; since each is declared non-null, a
     * layout missing one of these ids fails here rather than during binding.
     */
    class OrderAheadVehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vehicleIcon: ImageView = view.findViewById(R.id.vehicleIcon)
        val vehicleColorTypeText: TextView = view.findViewById(R.id.vehicleColorTypeText)
        val vehicleMakeModelText: TextView = view.findViewById(R.id.vehicleMakeModelText)
        val buttonLayout: ConstraintLayout = view.findViewById(R.id.buttonLayout)
    }

    /**
     * addNewVehicleSelected is called only from the first row, and vehicleSelected only from
     * vehicle rows, with the vehicle that row displays.
     */
    interface OrderAheadVehicleSelectionListener {
        fun addNewVehicleSelected()
        fun vehicleSelected(vehicle: OrderAheadVehicle)
    }
}
