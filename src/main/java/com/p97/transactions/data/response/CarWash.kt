package com.p97.transactions.data.response

/**
 * A car wash bought with a transaction. The receipt screens show none of its details, so it
 * keeps none.
 */
class CarWash
