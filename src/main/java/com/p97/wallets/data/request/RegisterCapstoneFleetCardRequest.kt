/*
 * Carries the data for registering a fleet card and flattens it into a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order. The required
 * encryption block is written without a marker. The optional provider data is preceded by an int
 * flag.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class RegisterCapstoneFleetCardRequest(
  val referenceNumber: String? = null,
  val nickname: String? = null,
  val deviceId: String? = null,
  val encBlock: EncryptionBlock,
  val providerData: CapstoneFleetProviderData? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(referenceNumber)
    parcel.writeString(nickname)
    parcel.writeString(deviceId)
    // encBlock is non-null, so it is written directly, with no presence flag.
    encBlock.writeToParcel(parcel, flags)
    // Presence flag precedes the optional provider data.
    if (providerData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      providerData.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<RegisterCapstoneFleetCardRequest> {
    /**
     * Reads must follow writeToParcel's order exactly: three strings, the encryption block, then
     * the flag, where 0 gives null provider data and any other value reads it.
     */
    override fun createFromParcel(parcel: Parcel): RegisterCapstoneFleetCardRequest =
        RegisterCapstoneFleetCardRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            EncryptionBlock.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CapstoneFleetProviderData.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RegisterCapstoneFleetCardRequest?> =
        arrayOfNulls(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterCapstoneFleetCardRequest> = Creator()
  }
}
