/*
 * Binding adapter that shows a card number as a localized dots label followed by the number's last
 * four characters.
 */
package com.p97.phillips.ui.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import kotlin.jvm.JvmStatic

object LoyaltyBindingAdapter {
    @JvmStatic
    @BindingAdapter("cardNumberLastFour")
    fun date(view: TextView, cardNumber: String?) {
        // For example, a number ending in 1234 shows the label followed by 1234, and a null number
        // clears the text.
        cardNumber?.also {
            val cardFourDots = getLocalizedString(R.string.p66_custom_loyalty_four_dots_label)
            view.text = "$cardFourDots${it.substring(it.length - 4)}"
        } ?: run {
            view.text = ""
        }
    }
}
