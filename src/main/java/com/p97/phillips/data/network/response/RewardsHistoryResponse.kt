/*
 * Maps the transactionSummaries JSON array onto rewardsEvents, which is null when absent.
 */
package com.p97.phillips.data.network.response

import com.squareup.moshi.Json

class RewardsHistoryResponse {
  @Json(name = "transactionSummaries")
  var rewardsEvents: List<RewardsHistoryItem>? = null
}
