/*
 * Names the two shopping trip types: scan and go, or order ahead.
 */
package model

enum class SkipSDKShoppingTripType {
    scan_and_go,
    order_ahead;
}
