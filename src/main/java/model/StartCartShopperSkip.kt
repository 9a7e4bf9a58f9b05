package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shopper a cart was started for, as the start response names them.
 */
@Parcelize
@Serializable
data class StartCartShopperSkip(
    @SerialName("customer_id")
    val customerId: String,
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null
) : AndroidParcel
