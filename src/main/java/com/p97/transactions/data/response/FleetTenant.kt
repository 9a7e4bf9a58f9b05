package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/**
 * A tenant named on a receipt; [FleetTenantJsonAdapter] reads it (both fields may be absent).
 */
@JsonClass(generateAdapter = true)
data class FleetTenant(
    val tenantId: String? = null,
    val name: String? = null,
)
