/*
 * Holds the fields for registering a wallet card and makes it, along with its nested ProviderData,
 * Parcelable for transfer between Android components. Each class writes its fields in a fixed
 * order in writeToParcel and reads them back in that same order in its Parcel constructor. The
 * CREATOR objects rebuild single instances and arrays. Unlike providerData, encBlock carries no
 * presence marker, so it must always be written.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class V5WalletRegisterRequest(
    val deviceId: String? = null,
    val cardNickName: String? = null,
    val paymentType: String? = null,
    val encBlock: EncryptionBlock,
    val providerData: ProviderData? = null
) : Parcelable {
    /**
     * The order must match writeToParcel: three strings, then the encryption block, then a 0/1
     * flag that decides whether a ProviderData is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        EncryptionBlock.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(cardNickName)
        parcel.writeString(paymentType)
        encBlock.writeToParcel(parcel, flags)
        // Writing only 0 for a null providerData lets the reader skip the nested read. Otherwise a
        // 1 comes before the nested fields.
        if (providerData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            providerData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<V5WalletRegisterRequest> {
        override fun createFromParcel(parcel: Parcel): V5WalletRegisterRequest {
            return V5WalletRegisterRequest(parcel)
        }

        override fun newArray(size: Int): Array<V5WalletRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Provider details attached to a registration, in which all three fields are non-null strings.
     */
    data class ProviderData(
        val deviceId: String,
        val nickName: String,
        val cardSequenceNumber: String,
    ): Parcelable {
        /**
         * Each !! asserts that the string was written as non-null. A null read throws instead of
         * building a partial object.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceId)
            parcel.writeString(nickName)
            parcel.writeString(cardSequenceNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor calls this only after it reads a presence flag of 1.
         */
        companion object CREATOR : Parcelable.Creator<ProviderData> {
            override fun createFromParcel(parcel: Parcel): ProviderData {
                return ProviderData(parcel)
            }

            override fun newArray(size: Int): Array<ProviderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
