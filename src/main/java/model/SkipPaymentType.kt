package model

import kotlinx.serialization.Serializable

/**
 * How a cart is paid; constant names are the wire values.
 */
@Serializable
enum class SkipPaymentType {
    /**
     * Renaming a constant changes what is serialized and accepted.
     */
    credit_card,
    third_party,
    zipline,
    wallet
}
