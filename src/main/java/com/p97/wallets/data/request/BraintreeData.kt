package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

/** The payment method nonce that Braintree returned for a PayPal or Venmo account. */
data class BraintreeCardData(
    val nonce: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the nonce is written, so createFromParcel must read exactly one string back.
        parcel.writeString(nonce)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BraintreeCardData> {
            // The non-null assertion holds because writeToParcel always writes the non-null nonce.
            override fun createFromParcel(parcel: Parcel) = BraintreeCardData(parcel.readString()!!)
            override fun newArray(size: Int): Array<BraintreeCardData?> = arrayOfNulls(size)
        }
    }
}

/** The account behind a Braintree nonce: its e-mail or user name, as the user sees it. */
data class BraintreeProviderData(
    val accountName: String,
    val installId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: accountName first, then installId.
        parcel.writeString(accountName)
        parcel.writeString(installId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BraintreeProviderData> {
            override fun createFromParcel(parcel: Parcel) =
                BraintreeProviderData(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<BraintreeProviderData?> = arrayOfNulls(size)
        }
    }
}
