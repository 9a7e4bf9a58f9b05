package com.p97.phillips.data.network.response

import com.p97.phillips.data.network.response.zipline.RewardItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Transaction time, accrual, redemption and the two flags are all nullable; a missing value stays
 * null rather than defaulting.
 */
data class RewardsHistoryItem (
  var storeMerchant: String? = null,
  var storeName: String? = null,
  var storeNumber: String? = null,
  var transactionDateTime: String? = null,
  var amountAccrued: Float? = null,
  var amountRedeemed: Float? = null,
  var rewardName: String? = null,
  var isFuelReward: Boolean?,
  var isPoints: Boolean?
) : RewardItem() {

  companion object {
    /**
     * The literal 'Z' is matched as text, so the parser's time zone is set to UTC explicitly
     * rather than using the device default zone.
     */
    var parseDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

  }

  val date: Date?
    get() {
      // Returns null when the time is missing or unparseable, since parsing an empty string
      // throws.
      return try {
        val date = parseDateFormat.parse(transactionDateTime ?: "")
        val calendar = Calendar.getInstance()
        if (date != null) {
          calendar.time = date
        }
        calendar.time
      } catch (e: Exception) {
        null
      }
    }

  /**
   * The list adapter uses 2 to pick the history row layout.
   */
  override fun viewType(): Int {
    return 2
  }
}
