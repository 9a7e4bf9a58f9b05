/*
 * Wraps the aisle location entries, read from and written to the JSON key aisle_location_list.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AisleLocationListResponseSkip(
    @SerialName("aisle_location_list")
    val aisleLocationList: List<AisleLocationObjectSkip>
)
