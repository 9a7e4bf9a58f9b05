package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shopper's shopping list; items are checked off while shopping.
 */
@Parcelize
@Serializable
data class ShoppingListSkip(
    val id: Int,
    val items: ArrayList<ShoppingListItemSkip>,
    @SerialName("last_modified")
    val lastModified: String,
    val name: String
) : AndroidParcel {
    /**
     * An unparsable lastModified counts as now.
     */
    val lastModifiedInstant: Instant get() = try { Instant.parse(lastModified) } catch (e: Exception) { Clock.System.now() }
}
