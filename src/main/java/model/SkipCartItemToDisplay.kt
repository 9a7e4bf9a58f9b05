/*
 * Declares an empty marker interface with no members, so implementing it needs no code.
 */
package model

interface SkipCartItemToDisplay
