/*
 * Holds the three settings that ConfigRepo parses from the config JSON asset.
 */
package com.p97.i18n.data.config

data class Config(val tenantId: String, val baseUrl: String, val apiKey: String)
