/*
 * Store statuses, each serialized under its @SerialName string, not constant name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipStoreStatus {
    @SerialName("test") TEST,
    @SerialName("live") LIVE,
    @SerialName("test_tender") TEST_TENDER
}
