package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Card data sealed for the back end: [encryptedData] is the card's fields (JSON) encrypted with
 * the back end's public key, named by [keyId].
 */
data class EncryptionBlock(
    val encryptedData: String,
    val keyId: String? = null
) : Parcelable {
    /**
     * encryptedData is read with a non-null assertion because it is always written non-null; keyId
     * can round-trip as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    /**
     * The write order must match the Parcel constructor: encryptedData, then keyId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptedData)
        parcel.writeString(keyId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EncryptionBlock> {
        override fun createFromParcel(parcel: Parcel): EncryptionBlock = EncryptionBlock(parcel)
        override fun newArray(size: Int): Array<EncryptionBlock?> = arrayOfNulls(size)
    }
}
