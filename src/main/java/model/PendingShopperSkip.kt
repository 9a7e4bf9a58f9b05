/*
 * Holds a pending shopper's contact details, read from snake_case JSON keys, while @Parcelize
 * generates the parcel writing from the constructor properties.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PendingShopperSkip(
    var email: String,

    @SerialName("first_name")
    var firstName: String,

    var id: Int,

    @SerialName("last_name")
    var lastName: String,

    @SerialName("phone_number")
    var phoneNumber: String,
) : AndroidParcel
