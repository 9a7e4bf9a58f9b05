package com.p97.loyalty.data.network.response

/**
 * What proves a KRS card holder to the back end: the card's PIN and the holder's last name.
 */
data class SecurityData(
    val pinCode: String?,
    val lastName: String
)
