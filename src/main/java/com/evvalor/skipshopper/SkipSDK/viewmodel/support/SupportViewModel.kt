/*
 * Passes FAQ load results through to observers and decides whether support is open by the Denver
 * wall clock. loadFAQs forwards each ResourceSkip emitted by loadFaqs into a shared flow that has
 * no replay. Because of that, anything emitted before a collector subscribes to faqs is lost.
 * supportIsOnline builds the 08:00 and 18:00 bounds on the same local date as the given instant.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.support

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadFaqs
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import model.FAQWithCategory

/**
 * View Model for support.
 */
class SupportViewModel: SkipBaseViewModel() {

  internal val _faqs = MutableSharedFlow<ResourceSkip<List<FAQWithCategory>>>()
  val faqs: CFlow<ResourceSkip<List<FAQWithCategory>>> = _faqs.asCommonFlow()

  fun loadFAQs() {
    clientScope.launch {
      SkipSDK.loadFaqs().collect {
        _faqs.emit(it)
      }
    }
  }

  /**
   * Checks if support is online, assuming for now to be 8am - 6pm
   */
  fun supportIsOnline(now: Instant): Boolean {
    // The zone is fixed, so the result does not depend on the device's zone, and the zone rules
    // decide the daylight-saving offset.
    val localDateTime = now.toLocalDateTime(TimeZone.of("America/Denver"))
    val openTime = LocalDateTime(
      year = localDateTime.year,
      month = localDateTime.month,
      dayOfMonth = localDateTime.dayOfMonth,
      hour = 8,
      minute = 0,
      second = 0,
      nanosecond = 0
    )
    val closeTime = LocalDateTime(
      year = localDateTime.year,
      month = localDateTime.month,
      dayOfMonth = localDateTime.dayOfMonth,
      hour = 18,
      minute = 0,
      second = 0,
      nanosecond = 0
    )

    // Both comparisons are strict, so exactly 08:00:00 and exactly 18:00:00 count as offline. For
    // example, 17:59 is online and 18:00 is not. No day of the week is excluded.
    return (localDateTime > openTime) && (localDateTime < closeTime)
  }
}
