/*
 * Builds a PaymentSkipEntity from ten positional values by handing each call straight to the
 * entity constructor, so the argument order must match the constructor's parameter order exactly.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.PaymentSkipEntity
import model.PaymentTokenSkip

internal object PaymentSkipEntityMapper : Function10<@ParameterName(name = "customerId") String,
    @ParameterName(name = "description") String,
    @ParameterName(name = "id") Int,
    @ParameterName(name = "lastFour") String,
    @ParameterName(name = "month") String,
    @ParameterName(name = "is_default") Boolean,
    @ParameterName(name = "tokens") List<PaymentTokenSkip>,
    @ParameterName(name = "type") String,
    @ParameterName(name = "is_active") Boolean,
    @ParameterName(name = "year") String,
    PaymentSkipEntity> by ::PaymentSkipEntity
