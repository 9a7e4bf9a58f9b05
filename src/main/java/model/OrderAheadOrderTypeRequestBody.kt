/*
 * Fields both order-type request bodies share; cartId is var, so it stays reassignable.
 */
package model

interface OrderAheadOrderTypeRequestBody {
    var cartId: Int
    val orderType: SkipOrderType
}
