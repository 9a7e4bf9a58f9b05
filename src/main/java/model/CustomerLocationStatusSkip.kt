/*
 * Serializable enum of three customer location states.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class CustomerLocationStatusSkip {
    not_at_store,
    en_route,
    at_store
}
