/*
 * Says how the SDK is launched: by retailer IDs, by one store, by the closest store of given
 * retailers, or for all Skip.
 */
package model

sealed class SkipSDKLaunchType {
    class retailer(val ids: List<Int>): SkipSDKLaunchType()
    /**
     * When no shopping trip type is passed, it is scan_and_go.
     */
    class store(val storeId: Int, val retailerID: Int, val shoppingTripType: SkipSDKShoppingTripType = SkipSDKShoppingTripType.scan_and_go): SkipSDKLaunchType()
    class closestStoreForRetailer(val ids: List<Int>): SkipSDKLaunchType()
    object allSkip : SkipSDKLaunchType()
}
