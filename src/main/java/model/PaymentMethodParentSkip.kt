/*
 * Declares a contract exposing a text description and a nullable integer id.
 */
package model

interface PaymentMethodParentSkip {
    val description: String
    val id: Int?
}
