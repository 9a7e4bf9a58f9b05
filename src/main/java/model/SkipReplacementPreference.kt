package model

import kotlinx.serialization.Serializable

/**
 * What to do when an ordered item is out of stock; constant names are the wire values.
 */
@Serializable
enum class SkipReplacementPreference {
    /**
     * The lower snake case names are the serialized values themselves.
     */
    remove_item,
    cancel_cart
}
