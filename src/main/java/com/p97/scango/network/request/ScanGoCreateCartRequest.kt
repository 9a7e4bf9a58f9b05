/*
 * Parcelable body for the create-cart call, which Moshi serializes under the keys storeId and
 * loyaltyCardId.
 */
package com.p97.scango.network.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class ScanGoCreateCartRequest(
    @Json(name = "storeId")
    var skipStoreId: Int,
    @Json(name = "loyaltyCardId")
    var paytronixLoyaltyId: String?
) :
    Parcelable
