/*
 * Holds one cached store record as an immutable value with 26 fields, where several fields are
 * structured types or lists rather than plain scalars. Equality, hashing and the text form all
 * walk the same fields in the same order, so two records that compare equal also hash equally. The
 * nested Adapter bundles one SQLDelight ColumnAdapter for each structured field, and each of those
 * adapters converts between that field's type and a String column value. Nullable fields stay null
 * in the record instead of taking a default value.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipAllowedTokenIssuer
import model.SkipPriceOverride
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus

/**
 * Any field added here must also be added to equals, hashCode and toString, because those three
 * methods list the fields by hand.
 */
data class SkipStoreEntity(
        val address: String,
        val allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
        val businessStoreId: String?,
        val checkoutMessage: String?,
        val checkpoint: Boolean,
        val city: String,
        val curbsideHours: SkipStoreHours?,
        val distance: Float?,
        val driveThruHours: SkipStoreHours?,
        val id: Int,
        val kitchenHours: SkipStoreHours?,
        val latitude: Float?,
        val longitude: Float?,
        val name: String?,
        val orderAheadHours: SkipStoreHours?,
        val orderTypes: List<SkipStoreOrderType>,
        val phoneNumber: String?,
        val postalCode: String?,
        val priceOverride: SkipPriceOverride,
        val retailer: String,
        val retailerId: Int,
        val status: SkipStoreStatus,
        val storeHours: SkipStoreHours?,
        val storefrontPhotoUrl: String?,
        val timezone: String,
        val ziplineMerchantId: Int?
) {
    /**
     * The first and last lines of the raw string are blank, so trimMargin drops them and removes
     * everything up to the leading bar on each line, which leaves a header line, one indented line
     * per field and a closing bracket. Null fields print as the word null.
     */
    override fun toString(): String {
        return """
      |SkipStoreEntity [
      |  address: $address
      |  allowedTokenIssuer: $allowedTokenIssuer
      |  businessStoreId: $businessStoreId
      |  checkoutMessage: $checkoutMessage
      |  checkpoint: $checkpoint
      |  city: $city
      |  curbsideHours: $curbsideHours
      |  distance: $distance
      |  driveThruHours: $driveThruHours
      |  id: $id
      |  kitchenHours: $kitchenHours
      |  latitude: $latitude
      |  longitude: $longitude
      |  name: $name
      |  orderAheadHours: $orderAheadHours
      |  orderTypes: $orderTypes
      |  phoneNumber: $phoneNumber
      |  postalCode: $postalCode
      |  priceOverride: $priceOverride
      |  retailer: $retailer
      |  retailerId: $retailerId
      |  status: $status
      |  storeHours: $storeHours
      |  storefrontPhotoUrl: $storefrontPhotoUrl
      |  timezone: $timezone
      |  ziplineMerchantId: $ziplineMerchantId
      |]
    """.trimMargin()
    }

    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut that skips all 26 field checks.
        if (this === other) return true

        // A null argument or any other type fails this smart-cast check, so the field comparisons
        // below can read other's fields directly.
        if (other !is SkipStoreEntity) return false

        // Each check returns as soon as one field differs. Lists are compared element by element
        // in order, so the same issuers in a different order make the records unequal.
        if (address != other.address) return false
        if (allowedTokenIssuer != other.allowedTokenIssuer) return false
        if (businessStoreId != other.businessStoreId) return false
        if (checkoutMessage != other.checkoutMessage) return false
        if (checkpoint != other.checkpoint) return false
        if (city != other.city) return false
        if (curbsideHours != other.curbsideHours) return false
        // Floats are compared boxed, using Float.equals rather than IEEE comparison
        if ((distance as Any?) != (other.distance as Any?)) return false
        if (driveThruHours != other.driveThruHours) return false
        if (id != other.id) return false
        if (kitchenHours != other.kitchenHours) return false
        // Because the comparison is boxed, a NaN latitude equals another NaN latitude, and 0.0f
        // differs from -0.0f, which matches how Float.hashCode treats these values below.
        if ((latitude as Any?) != (other.latitude as Any?)) return false
        if ((longitude as Any?) != (other.longitude as Any?)) return false
        if (name != other.name) return false
        if (orderAheadHours != other.orderAheadHours) return false
        if (orderTypes != other.orderTypes) return false
        if (phoneNumber != other.phoneNumber) return false
        if (postalCode != other.postalCode) return false
        if (priceOverride != other.priceOverride) return false
        if (retailer != other.retailer) return false
        if (retailerId != other.retailerId) return false
        if (status != other.status) return false
        if (storeHours != other.storeHours) return false
        if (storefrontPhotoUrl != other.storefrontPhotoUrl) return false
        if (timezone != other.timezone) return false
        if (ziplineMerchantId != other.ziplineMerchantId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the fields in declaration order. For example, address
     * "a" hashes to 97 and an empty allowedTokenIssuer list hashes to 1, so result after the
     * second step is 31 * 97 + 1 = 3008. Int overflow wraps silently, and that is harmless for a
     * hash.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + allowedTokenIssuer.hashCode()
        // A null nullable field contributes 0, so a null businessStoreId and a string that hashes
        // to 0 fold the same way.
        result = 31 * result + (businessStoreId?.hashCode() ?: 0)
        result = 31 * result + (checkoutMessage?.hashCode() ?: 0)
        // Boolean contributes 1 or 0
        result = 31 * result + (if (checkpoint) 1 else 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + (curbsideHours?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (driveThruHours?.hashCode() ?: 0)
        // Int.hashCode is the value itself, so id adds directly to the fold.
        result = 31 * result + id.hashCode()
        result = 31 * result + (kitchenHours?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (orderAheadHours?.hashCode() ?: 0)
        result = 31 * result + orderTypes.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + priceOverride.hashCode()
        result = 31 * result + retailer.hashCode()
        result = 31 * result + retailerId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (storeHours?.hashCode() ?: 0)
        result = 31 * result + (storefrontPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + timezone.hashCode()
        result = 31 * result + (ziplineMerchantId?.hashCode() ?: 0)
        return result
    }

    /**
     * Holds nine adapters, one for each list, hours, price-override or status field. Each
     * adapter's encode turns that field's value into the String stored in the column, and its
     * decode turns the stored String back into the value. The four hours fields share one adapter
     * type but are passed in separately.
     */
    class Adapter(
            val allowedTokenIssuerAdapter: ColumnAdapter<List<SkipAllowedTokenIssuer>, String>,
            val curbsideHoursAdapter: ColumnAdapter<SkipStoreHours, String>,
            val driveThruHoursAdapter: ColumnAdapter<SkipStoreHours, String>,
            val kitchenHoursAdapter: ColumnAdapter<SkipStoreHours, String>,
            val orderAheadHoursAdapter: ColumnAdapter<SkipStoreHours, String>,
            val orderTypesAdapter: ColumnAdapter<List<SkipStoreOrderType>, String>,
            val priceOverrideAdapter: ColumnAdapter<SkipPriceOverride, String>,
            val statusAdapter: ColumnAdapter<SkipStoreStatus, String>,
            val storeHoursAdapter: ColumnAdapter<SkipStoreHours, String>
    )
}
