/*
 * Carries an error's message, plus an optional title and status code.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

data class ResourceErrorSkip(val message: String, val title: String? = null, val statusCode: Int? = null)
