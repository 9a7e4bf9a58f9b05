package com.p97.phillips.data.network.response.zipline

/**
 * These view-type ids must stay distinct, or the views for different reward rows would be
 * confused.
 */
const val REWARD_HEADER_VIEW_TYPE = 0
const val REWARD_PENDING_VIEW_TYPE = 1
const val REWARD_HISTORY_VIEW_TYPE = 2

/** One row of the rewards lists: a header, a pending reward or a history entry ([viewType]). */
abstract class RewardItem {
    abstract fun viewType(): Int
}
