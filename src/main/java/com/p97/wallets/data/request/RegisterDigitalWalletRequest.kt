/*
 * Carries the data for registering a Braintree-backed card and flattens it into a Parcel. Five
 * strings go first, then the card data, then the provider data, and Creator reads them in that
 * same order. All fields are non-null, so no presence flags are written.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class RegisterDigitalWalletRequest(
  val tokenizeType: String,
  val deviceId: String,
  val cardNickName: String,
  val paymentType: String,
  val paymentDeck: String,
  val cardData: BraintreeCardData,
  val providerData: BraintreeProviderData
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tokenizeType)
    parcel.writeString(deviceId)
    parcel.writeString(cardNickName)
    parcel.writeString(paymentType)
    parcel.writeString(paymentDeck)
    cardData.writeToParcel(parcel, flags)
    providerData.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<RegisterDigitalWalletRequest> {
    /**
     * Each string is forced non-null with !!, so a null read from the parcel throws a
     * NullPointerException. The read order must match writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): RegisterDigitalWalletRequest =
        RegisterDigitalWalletRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            BraintreeCardData.CREATOR.createFromParcel(parcel),
            BraintreeProviderData.CREATOR.createFromParcel(parcel)
        )

    /**
     * Returns an array of nulls of the given size, as the Parcelable.Creator contract requires.
     */
    override fun newArray(size: Int): Array<RegisterDigitalWalletRequest?> = arrayOfNulls(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterDigitalWalletRequest> = Creator()
  }
}
