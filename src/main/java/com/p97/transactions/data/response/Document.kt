package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A document attached to a paid transaction (for example the invoice file), kept with it in a
 * parcel.
 */
data class Document(
    val documentType: String? = null,
    val url: String? = null,
) : Parcelable {
    /**
     * documentType then url; createFromParcel reads them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(
                documentType = parcel.readString(),
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }

    override fun describeContents(): Int {
        // 0: the parcel holds no file descriptors.
        return 0
    }
}
