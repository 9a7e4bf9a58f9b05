/*
 * Holds one saved card payment method, named for JSON through kotlinx serialization and passed
 * between Android components by a hand-written Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. The
 * abbreviatedType property turns the card type string into a short code.
 */
package model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodSkip(

    @SerialName("customer_id")
    val customerId: String,
    override val description: String,
    override val id: Int? = null,
    @SerialName("last_four")
    val lastFour: String,
    val month: String,
    val preferred: Boolean,
    val tokens: List<PaymentTokenSkip>,
    val type: String,
    val verified: Boolean,
    val year: String
): AndroidParcel, PaymentMethodParentSkip {

    /**
     * Maps spellings of a card type to a short code: "american_express", "amex" and
     * "americanexpress" all give "amex". Any unlisted value, including a different letter case
     * such as "Visa", gives an empty string.
     */
    val abbreviatedType: String
        get() = when (type) {
            "mastercard" -> "mast"
            "visa" -> "visa"
            "discover" -> "disc"
            "american_express" -> "amex"
            "amex" -> "amex"
            "americanexpress" -> "amex"
            "disc" -> "disc"
            else -> ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(description)

        // The local copy lets the null check smart-cast to Int. A flag of 0 marks null, while 1 is
        // followed by the value, and createFromParcel reads the same pattern.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(lastFour)
        parcel.writeString(month)
        parcel.writeInt(if (preferred) 1 else 0)

        // The count goes first so the reader knows how many token entries follow, and each token
        // then writes its own fields inline.
        val tokensSize = tokens.size
        parcel.writeInt(tokensSize)
        tokens.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(type)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeString(year)
    }

    companion object {
        /**
         * Reads must match writeToParcel field for field, or every later value is shifted. Each !!
         * throws if that string arrives as null.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<PaymentMethodSkip> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodSkip {
                val customerId = parcel.readString()!!
                val description = parcel.readString()!!

                val id = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                
                val lastFour = parcel.readString()!!
                val month = parcel.readString()!!
                val preferred = parcel.readInt() != 0
                
                val tokensSize = parcel.readInt()
                val tokens = mutableListOf<PaymentTokenSkip>()
                for (i in 0 until tokensSize) {
                    // This works only if PaymentTokenSkip's creator reads exactly the bytes its
                    // own writeToParcel wrote.
                    tokens.add(parcelableCreator<PaymentTokenSkip>().createFromParcel(parcel))
                }
                
                val type = parcel.readString()!!
                val verified = parcel.readInt() != 0
                val year = parcel.readString()!!

                return PaymentMethodSkip(customerId, description, id, lastFour, month,  preferred, tokens, type, verified, year)
            }

            override fun newArray(size: Int): Array<PaymentMethodSkip?> {
                return arrayOfNulls(size)
            }
        }
    }

}
