package com.p97.transactions.data.response

/**
 * A loyalty program's message on a receipt. The receipt screens show none of its details, so it
 * keeps none.
 */
class LoyaltyProgram
