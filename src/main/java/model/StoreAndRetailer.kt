package model

/**
 * A store together with its retailer.
 */
data class StoreAndRetailer(
    val store: SkipStore,
    val retailer: SkipRetailer
)
