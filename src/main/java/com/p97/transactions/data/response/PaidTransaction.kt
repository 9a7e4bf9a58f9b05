/*
 * Carries a paid transaction across Android Parcels by writing its fields in a fixed order and
 * reading them back in that same order through Creator. PaymentInfo and each Document are written
 * inline by their own writeToParcel and rebuilt by their CREATORs.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class PaidTransaction(
    val amount: Float,
    val currencyCode: String,
    val partnerTransactionId: String? = null,
    val id: String,
    val serviceId: Long,
    val paymentInfo: PaymentInfo,
    val documents: List<Document>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(currencyCode)
        parcel.writeString(partnerTransactionId)
        parcel.writeString(id)
        parcel.writeLong(serviceId)
        paymentInfo.writeToParcel(parcel, flags)
        // A leading 0 or 1 flag keeps null apart from an empty list: null writes just 0, while an
        // empty list writes 1 and then size 0.
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            documents.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class Creator : Parcelable.Creator<PaidTransaction> {
        override fun createFromParcel(parcel: Parcel): PaidTransaction {
            val amount = parcel.readFloat()
            // Non-null fields are asserted with !!, so a parcel holding null here throws a
            // NullPointerException.
            val currencyCode = parcel.readString()!!
            val partnerTransactionId = parcel.readString()
            val id = parcel.readString()!!
            val serviceId = parcel.readLong()
            val paymentInfo = PaymentInfo.CREATOR.createFromParcel(parcel)
            val hasDocuments = parcel.readInt()
            val documents = if (hasDocuments == 0) {
                null
            } else {
                // Reads the count, then builds exactly that many Documents in order, matching the
                // forEach in writeToParcel.
                parcel.readInt().let { size -> List(size) { Document.CREATOR.createFromParcel(parcel) } }
            }
            return PaidTransaction(amount, currencyCode, partnerTransactionId, id, serviceId, paymentInfo, documents)
        }

        override fun newArray(size: Int): Array<PaidTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaidTransaction> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
