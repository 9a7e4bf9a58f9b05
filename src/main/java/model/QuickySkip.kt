package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shopper's favourites list for one retailer.
 */
@Parcelize
@Serializable
data class QuickySkip(
    val id: Int,
    val items: ArrayList<QuickyItemSkip>,
    val name: String,
    @SerialName("retailer_id")
    val retailerId: Int
) : AndroidParcel
