/*
 * Calls the QuickySkipEntity constructor with retailer id, items, name and order, in that order,
 * through interface delegation.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.QuickySkipEntity
import model.QuickyItemSkip

internal object QuickySkipEntityMapper : Function4<@ParameterName(name = "retailer_id") Int,
    @ParameterName(name = "items") List<QuickyItemSkip>,
    @ParameterName(name = "name") String,
    @ParameterName(name = "order") Int,
    QuickySkipEntity> by ::QuickySkipEntity
