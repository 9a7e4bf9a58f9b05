package com.p97.qsr

/**
 * Order ahead (quick service) state that the stations screens ask before opening a store's menu.
 * No part of this program places or lists order-ahead orders, so there is nothing to reload and
 * no order is ever in progress: a new order may always start.
 */
class QSRRepository {

    /**
     * Returns at once, so awaiting it before the order check costs nothing.
     */
    suspend fun reloadOrders() = Unit

    /**
     * The alert (title, message) to show instead of the menu while an order is still in progress;
     * null when a new order may start.
     */
    fun isntReadyForNewOrder(): Pair<String, String>? = null
}
