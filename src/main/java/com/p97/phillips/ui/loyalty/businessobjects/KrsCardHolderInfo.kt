package com.p97.phillips.ui.loyalty.businessobjects

/**
 * The KRS card holder kept on the device ([com.p97.phillips.data.DataManager]): last name, card
 * number and the PIN, encrypted. A card known without its PIN ([pinCode] null) must be verified
 * before its points can be read.
 */
data class KrsCardHolderInfo(
    var lastName: String?,
    var cardNumber: String?,
    val pin: String?,
) {
    /** A card known by its number only. */
    constructor(cardNumber: String?) : this(null, cardNumber, null)

    /**
     * This is null for a card built from its number alone.
     */
    val pinCode: String? get() = pin
}
