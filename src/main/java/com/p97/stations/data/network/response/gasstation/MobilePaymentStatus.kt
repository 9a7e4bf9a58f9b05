package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

/**
 * What the station accepts from the app: paying inside or at the pump, Scan & Go, order ahead,
 * post pay; paymentsOffline when its payment system is down.
 */
data class MobilePaymentStatus(
    val allowInsidePayment: Boolean = false,
    val allowOutsidePayment: Boolean = false,
    val allowScan: Boolean = false,
    val allowOrderAhead: Boolean = false,
    val paymentsOffline: Boolean = false,
    val allowPostPay: Boolean = false
) : Parcelable {

    /** Paying from the app works at the station, inside or at the pump. */
    val isMobilePaymentAvailable: Boolean
        get() = !paymentsOffline && (allowInsidePayment || allowOutsidePayment)

    /**
     * Unlike isMobilePaymentAvailable, this and isScanAndGoAvailable ignore paymentsOffline.
     */
    val isOrderAvailable: Boolean
        get() = allowOrderAhead

    val isScanAndGoAvailable: Boolean
        get() = allowScan

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag is written as 1 or 0 in constructor order, and the reader counts any non-zero
        // value as true. The six writes and the six reads must keep the same order.
        out.writeInt(if (allowInsidePayment) 1 else 0)
        out.writeInt(if (allowOutsidePayment) 1 else 0)
        out.writeInt(if (allowScan) 1 else 0)
        out.writeInt(if (allowOrderAhead) 1 else 0)
        out.writeInt(if (paymentsOffline) 1 else 0)
        out.writeInt(if (allowPostPay) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobilePaymentStatus> = object : Parcelable.Creator<MobilePaymentStatus> {
            override fun createFromParcel(parcel: Parcel) = MobilePaymentStatus(
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<MobilePaymentStatus?> = arrayOfNulls(size)
        }
    }
}
