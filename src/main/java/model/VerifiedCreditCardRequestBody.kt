/*
 * Marker type for card-verification request bodies; it declares no members.
 */
package model

interface VerifiedCreditCardRequestBody
