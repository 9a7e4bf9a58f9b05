/*
 * A store record that is decoded from JSON with kotlinx.serialization and passed between Android
 * components as a Parcelable. The JSON side maps snake_case keys through SerialName. The parcel
 * side is hand-written: writeToParcel and CREATOR.createFromParcel must read and write the same
 * fields in the same order. Nullable values carry a 0/1 presence flag, enums travel as their
 * constant names, and lists are written as a count followed by their items. calculatedDistance is
 * separate from the stored distance field and is computed on each access from the SDK's last known
 * location.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.distanceInMilesTo
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip

/**
 * JSON properties with no default value (address, city, id, orderTypes, priceOverride, status,
 * timezone and the rest) are required when decoding. Properties with a default of null may be left
 * out. distance is the only var, so callers can assign it after the object is built.
 */
@kotlinx.serialization.Serializable
data class SkipStore (
  val address: String,
  @kotlinx.serialization.SerialName("allowed_token_issuer")
  val allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
  @kotlinx.serialization.SerialName("business_store_id")
  val businessStoreId: String? = null,
  @kotlinx.serialization.SerialName("checkout_message")
  val checkoutMessage: String? = null,
  val checkpoint: Boolean,
  val city: String,
  @kotlinx.serialization.SerialName("curbside_hours")
  val curbsideHours: SkipStoreHours? = null,
  var distance: Float? = null,
  @kotlinx.serialization.SerialName("drive_thru_hours")
  val driveThruHours: SkipStoreHours? = null,
  val id: Int,
  @kotlinx.serialization.SerialName("kitchen_hours")
  val kitchenHours: SkipStoreHours? = null,
  val latitude: Float? = null,
  val longitude: Float? = null,
  val name: String? = null,
  @kotlinx.serialization.SerialName("order_ahead_hours")
  val orderAheadHours: SkipStoreHours? = null,
  @kotlinx.serialization.SerialName("order_types")
  val orderTypes: List<SkipStoreOrderType>,
  @kotlinx.serialization.SerialName("phone_number")
  val phoneNumber: String? = null,
  @kotlinx.serialization.SerialName("postal_code")
  val postalCode: String? = null,
  @kotlinx.serialization.SerialName("price_override")
  val priceOverride: SkipPriceOverride,
  val retailer: String,
  @kotlinx.serialization.SerialName("retailer_id")
  val retailerId: Int,
  val status: SkipStoreStatus,
  @kotlinx.serialization.SerialName("store_hours")
  val storeHours: SkipStoreHours? = null,
  @kotlinx.serialization.SerialName("storefront_photo_url")
  val storefrontPhotoUrl: String? = null,
  val timezone: String,
  @kotlinx.serialization.SerialName("zipline_merchant_id")
  val ziplineMerchantId: Int? = null
) : AndroidParcel {

    /**
     * Distance in miles from the last known location (or 0,0 if unknown) to this store;
     * missing store coordinates count as 0.
     */
    val calculatedDistance: Float
        get() {
            // The elvis operator on the next line shows this call can return null when no location
            // is known yet.
            val skipInstance = SkipSDK.maybeGetLastKnownLocation()
            // Each Float coordinate is widened to Double for the distance call, and the result is
            // narrowed back to Float. Nothing is cached, so every read repeats the location lookup
            // and the calculation.
            return (skipInstance ?: LatLngSkip(0.0, 0.0)).distanceInMilesTo(LatLngSkip(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0)).toFloat()
        }

    // Android finds a Parcelable's CREATOR as a static field, which is why @JvmField is used
    // instead of a companion getter.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkipStore> {
            override fun createFromParcel(parcel: Parcel): SkipStore {
                // The !! throws a NullPointerException if the writer stored a null string here.
                // This holds for every non-null String field read this way.
                val address = parcel.readString()!!
                // The count written by writeToParcel gives the number of names to read. For
                // example, 2 followed by two names produces a two-element list.
                val allowedTokenIssuerSize = parcel.readInt()
                val allowedTokenIssuer = ArrayList<SkipAllowedTokenIssuer>(allowedTokenIssuerSize).apply {
                    for (i in 0..<allowedTokenIssuerSize) {
                        // valueOf throws IllegalArgumentException if the parceled name is not a
                        // current constant of SkipAllowedTokenIssuer. The same applies to the
                        // other enums read by name.
                        add(SkipAllowedTokenIssuer.valueOf(parcel.readString()!!))
                    }
                }
                // Nullable strings need no presence flag, because readString returns null when
                // null was written.
                val businessStoreId = parcel.readString()
                val checkoutMessage = parcel.readString()
                // Any nonzero value counts as true, although the writer only ever stores 1 or 0.
                val checkpoint = parcel.readInt() != 0
                val city = parcel.readString()!!
                // A flag of 0 means null and nothing more is read. Otherwise the nested hours are
                // rebuilt by SkipStoreHours' own CREATOR, which must consume exactly what its
                // writeToParcel wrote.
                val curbsideHours = if (parcel.readInt() == 0) null else SkipStoreHours.CREATOR.createFromParcel(parcel)
                val distance = if (parcel.readInt() == 0) null else parcel.readFloat()
                val driveThruHours = if (parcel.readInt() == 0) null else SkipStoreHours.CREATOR.createFromParcel(parcel)
                val id = parcel.readInt()
                val kitchenHours = if (parcel.readInt() == 0) null else SkipStoreHours.CREATOR.createFromParcel(parcel)
                // latitude and longitude each carry their own flag, so either one can be null
                // independently of the other.
                val latitude = if (parcel.readInt() == 0) null else parcel.readFloat()
                val longitude = if (parcel.readInt() == 0) null else parcel.readFloat()
                val name = parcel.readString()
                val orderAheadHours = if (parcel.readInt() == 0) null else SkipStoreHours.CREATOR.createFromParcel(parcel)
                val orderTypesSize = parcel.readInt()
                val orderTypes = ArrayList<SkipStoreOrderType>(orderTypesSize).apply {
                    for (i in 0..<orderTypesSize) {
                        add(SkipStoreOrderType.valueOf(parcel.readString()!!))
                    }
                }
                val phoneNumber = parcel.readString()
                val postalCode = parcel.readString()
                val priceOverride = SkipPriceOverride.valueOf(parcel.readString()!!)
                val retailer = parcel.readString()!!
                val retailerId = parcel.readInt()
                val status = SkipStoreStatus.valueOf(parcel.readString()!!)
                val storeHours = if (parcel.readInt() == 0) null else SkipStoreHours.CREATOR.createFromParcel(parcel)
                val storefrontPhotoUrl = parcel.readString()
                val timezone = parcel.readString()!!
                // The flag is read before the value so that a null merchant id stays distinct from
                // a stored int.
                val ziplineMerchantId = if (parcel.readInt() == 0) null else parcel.readInt()

                return SkipStore(
                    address = address,
                    allowedTokenIssuer = allowedTokenIssuer,
                    businessStoreId = businessStoreId,
                    checkoutMessage = checkoutMessage,
                    checkpoint = checkpoint,
                    city = city,
                    curbsideHours = curbsideHours,
                    distance = distance,
                    driveThruHours = driveThruHours,
                    id = id,
                    kitchenHours = kitchenHours,
                    latitude = latitude,
                    longitude = longitude,
                    name = name,
                    orderAheadHours = orderAheadHours,
                    orderTypes = orderTypes,
                    phoneNumber = phoneNumber,
                    postalCode = postalCode,
                    priceOverride = priceOverride,
                    retailer = retailer,
                    retailerId = retailerId,
                    status = status,
                    storeHours = storeHours,
                    storefrontPhotoUrl = storefrontPhotoUrl,
                    timezone = timezone,
                    ziplineMerchantId = ziplineMerchantId
                )
            }

            // The array starts with every slot null, and Parcel fills it when reading typed
            // arrays.
            override fun newArray(size: Int): Array<SkipStore?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel. Moving, adding or removing one
    // write shifts every later read and corrupts the rest of the record.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(address)
        // The size is written first so that the reader knows how many issuer names follow. The
        // names are written with enum .name and read back with valueOf.
        parcel.writeInt(allowedTokenIssuer.size)
        allowedTokenIssuer.forEach { issuer ->
            parcel.writeString(issuer.name)
        }
        parcel.writeString(businessStoreId)
        parcel.writeString(checkoutMessage)
        // The Boolean is stored as an Int, 1 or 0, and decoded with a != 0 check.
        parcel.writeInt(if (checkpoint) 1 else 0)
        parcel.writeString(city)
        // The pattern is: flag 0 alone for null, or flag 1 followed by the nested hours' own
        // fields. The same pattern repeats for every other hours field below.
        curbsideHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // This writes the stored distance exactly as assigned, or its null flag. The computed
        // calculatedDistance is not parceled.
        distance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        driveThruHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(id)
        kitchenHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        latitude.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        longitude.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        parcel.writeString(name)
        orderAheadHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The order types use the same count-then-names layout as allowedTokenIssuer.
        parcel.writeInt(orderTypes.size)
        orderTypes.forEach { orderType ->
            parcel.writeString(orderType.name)
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(postalCode)
        // priceOverride and status are non-null, so their names are written without a flag. The
        // reader still applies !! and valueOf to them.
        parcel.writeString(priceOverride.name)
        parcel.writeString(retailer)
        parcel.writeInt(retailerId)
        parcel.writeString(status.name)
        storeHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(storefrontPhotoUrl)
        parcel.writeString(timezone)
        // The last field uses the flag-then-value layout: 0 for null, or 1 followed by the int.
        ziplineMerchantId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }
}
