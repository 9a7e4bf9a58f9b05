/*
 * Body for favorite updates: by default the id and isFavorite pair is wrapped into a one-element
 * array, so ("42", true) yields [FavoriteStation("42", true)]. Equality is overridden because a
 * data class compares array properties by reference.
 */
package com.p97.stations.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Arrays

@Parcelize
data class StationsFavoriteRequest(
    val id: String,
    val isFavorite: Boolean,
    val favoriteStations: Array<FavoriteStation> = arrayOf(FavoriteStation(id, isFavorite))
) : Parcelable {

    // Equality is based on the favorite stations array contents only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationsFavoriteRequest) return false
        // Arrays.equals checks length, then each element pair with FavoriteStation's equals. id
        // and isFavorite are never compared.
        if (!Arrays.equals(favoriteStations, other.favoriteStations)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same array that equals compares, keeping the two consistent.
        return Arrays.hashCode(favoriteStations)
    }

    /**
     * Parcelable so the outer request can parcel its array.
     */
    @Parcelize
    class FavoriteStation(
        val id: String,
        val isFavorite: Boolean = false
    ) : Parcelable
}
