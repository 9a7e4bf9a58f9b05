/*
 * Contract for request bodies that name a cart by id and one action type.
 */
package model

interface AddActionRequestBody {
    val cartId: Int
    val actionType: AddActionRequestType
}
