/*
 * Response wrapper whose plu_list JSON array decodes into the pluList entries.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PLUListResponseSkip(
    @SerialName("plu_list")
    val pluList: List<PLUObjectSkip>
)
