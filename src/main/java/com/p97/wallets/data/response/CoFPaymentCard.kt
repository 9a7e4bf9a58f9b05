/*
 * Describes a kind of payment card by its pattern, format, allowed lengths, expiry and Luhn flags,
 * image and CVV length, and moves it through Android Parcels. writeToParcel and the Parcel
 * constructor share one field order, with a presence flag before the nullable length array and
 * before cvvLength. Because length is an array, equals, hashCode and toString are overridden to
 * work on its contents rather than on the array reference.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class CoFPaymentCard(
    var cardType: String? = null,
    var pattern: String,
    var format: String,
    var length: Array<Int?>? = null,
    var expire: Boolean = false,
    var luhn: Boolean = false,
    var imageUrl: String? = null,
    var cvvLength: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Array<Int?>(parcel.readInt()) {
            parcel.readInt()
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(pattern)
        parcel.writeString(format)
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length!!.size)
            // Each element is asserted non-null, so writing a length array that holds a null
            // throws here.
            length!!.forEach { parcel.writeInt(it!!) }
        }
        parcel.writeInt(if (expire) 1 else 0)
        parcel.writeInt(if (luhn) 1 else 0)
        parcel.writeString(imageUrl)
        if (cvvLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cvvLength!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hashing use every field; length is compared by its contents rather than by
     * array reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoFPaymentCard

        // Two null arrays match and a null array never matches a non-null one, while two non-null
        // arrays match only when they hold equal elements in the same order.
        if (length != null) {
            if (other.length == null) return false
            if (!length.contentEquals(other.length)) return false
        } else if (other.length != null) return false
        if (cardType != other.cardType) return false
        if (pattern != other.pattern) return false
        if (format != other.format) return false
        if (expire != other.expire) return false
        if (luhn != other.luhn) return false
        if (imageUrl != other.imageUrl) return false
        if (cvvLength != other.cvvLength) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardType?.hashCode() ?: 0
        result = 31 * result + pattern.hashCode()
        result = 31 * result + format.hashCode()
        // contentHashCode keeps hashing consistent with equals, so equal cards built with separate
        // length arrays hash alike, and a null cvvLength adds 0, just as a cvvLength of 0 does.
        result = 31 * result + (length?.contentHashCode() ?: 0)
        result = 31 * result + expire.hashCode()
        result = 31 * result + luhn.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (cvvLength ?: 0)
        return result
    }

    override fun toString(): String {

        return StringBuilder()
            .append(CoFPaymentCard::class.java.simpleName).append("(")
            .append("cardType=").append(cardType).append(", ")
            .append("pattern=").append(pattern).append(", ")
            .append("format=").append(format).append(", ")
            .append("length=").append(length?.contentToString()).append(", ")
            .append("expire=").append(expire).append(", ")
            .append("luhn=").append(luhn).append(", ")
            .append("imageUrl=").append(imageUrl).append(", ")
            .append("cvvLength=").append(cvvLength)
            .append(")")
            .toString()
    }

    companion object CREATOR : Parcelable.Creator<CoFPaymentCard> {
        override fun createFromParcel(parcel: Parcel): CoFPaymentCard {
            return CoFPaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<CoFPaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
