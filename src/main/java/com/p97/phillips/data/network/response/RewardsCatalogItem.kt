/*
 * Describes one rewards catalog entry read by Moshi from capitalised JSON keys, and is
 * Serializable so it can travel in a Bundle or Intent.
 */
package com.p97.phillips.data.network.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

import java.io.Serializable

@Keep
data class RewardsCatalogItem(
    @Json(name = "ItemId") val itemId: String? = null,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Description") val description: String? = null,
    @Json(name = "AmountOrQuantity") val amountOrQuantity: String? = null,
    @Json(name = "ImageUrl") val imageUrl: String? = null,
    @Json(name = "ThumbnailImageUrl") val thumbnailImageUrl: String? = null,
    @Json(name = "PointsPrice") val pointsPrice: Float = 0.0f
) : Serializable
