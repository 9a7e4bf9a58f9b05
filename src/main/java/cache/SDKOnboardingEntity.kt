package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipRetailer
import model.SkipStore

/**
 * store may be null, and its adapter is applied only to a non-null store; retailer is always
 * present.
 */
data class SDKOnboardingEntity(
    val store: SkipStore?,
    val retailer: SkipRetailer
) {
    /**
     * Stores the store and the retailer as one String column each.
     */
    class Adapter(
        val storeAdapter: ColumnAdapter<SkipStore, String>,
        val retailerAdapter: ColumnAdapter<SkipRetailer, String>
    )

    override fun toString(): String = """
        |SDKOnboardingEntity [
        |  store: $store
        |  retailer: $retailer
        |]
        """.trimMargin()
}
