/*
 * Says whether the shopper is anonymous or a Skip shopper.
 */
package model

enum class SkipSDKShopperType {
    anonymous,
    skip_shopper;
}
