/*
 * Holds the fields for adding a wallet card and flattens them into an Android Parcel so the
 * request can pass between components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class V5AddWalletRequest (
    val deviceId: String? = null,
    val cardNickName: String? = null,
    val encBlock: EncryptionBlock,
    val isActive: Boolean = true,
    val showCard: Boolean = true,
    val providerData: ProviderData? = ProviderData("", "", "", true, listOf(), listOf()),
    val referenceNumber: String? = null
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. encBlock is read directly with no presence
     * marker, so a value must always have been written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        EncryptionBlock.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ProviderData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(cardNickName)
        encBlock.writeToParcel(parcel, flags)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (showCard) 1 else 0)
        // A leading 1 or 0 tells the reader whether a ProviderData follows. For example, a null
        // providerData writes only 0, and the constructor then yields null without reading
        // further.
        providerData.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(referenceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<V5AddWalletRequest> {
        override fun createFromParcel(parcel: Parcel): V5AddWalletRequest {
            return V5AddWalletRequest(parcel)
        }

        override fun newArray(size: Int): Array<V5AddWalletRequest?> {
            return arrayOfNulls(size)
        }
    }
}
