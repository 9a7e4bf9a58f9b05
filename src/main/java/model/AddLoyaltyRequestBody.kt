/*
 * Marker interface with no members, giving loyalty sign-up bodies one shared type.
 */
package model

interface AddLoyaltyRequestBody
