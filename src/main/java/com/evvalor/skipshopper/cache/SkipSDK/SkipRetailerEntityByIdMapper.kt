/*
 * Builds a SkipRetailerEntity from thirteen positional values by delegating invocation to its
 * constructor. Its parameter types line up with those RetailerByIdCursorMapper passes, so the two
 * can be paired. Display name, website, support, terms and privacy URLs may be null.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipRetailerEntity
import model.SkipLoyaltyProgram

internal object SkipRetailerEntityByIdMapper : Function13<@ParameterName(name = "countryCode") String,
    @ParameterName(name = "currencyCode") String,
    @ParameterName(name = "id") Int,
    @ParameterName(name = "logoUrl") String,
    @ParameterName(name = "isEnabled") Boolean,
    @ParameterName(name = "loyaltyPrograms") List<SkipLoyaltyProgram>,
    @ParameterName(name = "displayName") String?,
    @ParameterName(name = "retailer") String,
    @ParameterName(name = "website") String?,
    @ParameterName(name = "supportUrl") String?,
    @ParameterName(name = "type") String,
    @ParameterName(name = "termsUrl") String?,
    @ParameterName(name = "privacyUrl") String?,
    SkipRetailerEntity> by ::SkipRetailerEntity
