/*
 * Carries the coupon this bottom sheet needs as its one required navigation argument, writing it
 * into a Bundle under the key "coupon" and reading it back. Whether it is stored as Parcelable or
 * Serializable is decided at run time from SkipCoupon's class, with Parcelable checked first.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import model.SkipCoupon

data class OptionalCouponBottomSheetArgs(
    val coupon: SkipCoupon
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SkipCoupon implements both interfaces, only the Parcelable branch is taken.
        if (Parcelable::class.java.isAssignableFrom(SkipCoupon::class.java)) {
            result.putParcelable("coupon", this.coupon as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SkipCoupon::class.java)) {
            result.putSerializable("coupon", this.coupon as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(SkipCoupon::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OptionalCouponBottomSheetArgs {
            // Sets the class loader so the stored coupon can be rebuilt as a SkipCoupon when it is
            // read.
            bundle.setClassLoader(OptionalCouponBottomSheetArgs::class.java.getClassLoader())
            val __coupon : SkipCoupon?
            if (bundle.containsKey("coupon")) {
                // This type check runs only when the key exists; a missing key goes straight to
                // the IllegalArgumentException below.
                if (Parcelable::class.java.isAssignableFrom(SkipCoupon::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(SkipCoupon::class.java)) {
                    __coupon = bundle.get("coupon") as SkipCoupon?
                } else {
                    throw UnsupportedOperationException(SkipCoupon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected too, so the returned args
                // always hold a coupon.
                if (__coupon == null) {
                    throw IllegalArgumentException("Argument \"coupon\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coupon\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return OptionalCouponBottomSheetArgs(__coupon)
        }
    }
}
