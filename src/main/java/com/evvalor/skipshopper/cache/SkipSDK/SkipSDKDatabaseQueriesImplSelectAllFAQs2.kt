/*
 * Builds an FAQSkipEntity from a category, its FAQ list and an optional icon URL, matching the
 * (String, List<FAQSkip>, String?) mapper shape.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.FAQSkipEntity
import model.FAQSkip

private fun SkipSDKDatabaseQueriesImplSelectAllFAQs2(
  category: String,
  faqs: List<FAQSkip>,
  iconUrl: String?
): FAQSkipEntity = FAQSkipEntity(
  category,
  faqs,
  iconUrl
)
