/*
 * Serializable action kinds, each encoded under its exact constant name, such as item_added.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class SkipActionType {
    item_added,
    quantity_updated,
    item_dismissed,
    removed_from_cart,
    removed_from_weigh_queue,
    added_to_weigh_queue
}
