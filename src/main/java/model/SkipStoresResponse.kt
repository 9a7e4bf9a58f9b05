/*
 * Holds the "retailers" and "stores" lists decoded together from one serialized payload.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class SkipStoresResponse(
    val retailers: List<SkipRetailer>,
    val stores: List<SkipStore>
)
