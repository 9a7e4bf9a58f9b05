/*
 * Serializable holder for a nullable list of item time restrictions.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class ItemRestrictionsSkip(val time : List<ItemTimeRestrictionSkip>?)
