/*
 * Models a retailer record that kotlinx.serialization decodes from snake_case keys, and lets it
 * travel between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel handle
 * the fields by position, so the two must keep the same order, and adding or moving a field means
 * changing both. The display name and store-category flags are computed from retailer and type on
 * each access.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipRetailer(
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("currency_code")
    val currencyCode: String,
    val id: Int,
    @SerialName("logo_url")
    val logoUrl: String,
    @SerialName("loyalty_enrollment")
    val loyaltyEnrollment: Boolean,
    @SerialName("loyalty_programs")
    val loyaltyPrograms: List<SkipLoyaltyProgram>,
    @SerialName("primary_color")
    val primaryColor: String? = null,
    val retailer: String,
    @SerialName("storefront_url")
    val storefrontUrl: String? = null,
    @SerialName("style_background")
    val styleBackground: String? = null,
    val type: String,
    @SerialName("zipline_card_title")
    val ziplineCardTitle: String? = null,
    @SerialName("zipline_image_url")
    val ziplineImageUrl: String? = null
): AndroidParcel {

    /**
     * Underscores become spaces before capitalizeWords runs, so "corner_market" reaches it as
     * "corner market".
     */
    val displayName: String
        get() = this.retailer.replace("_", " ").capitalizeWords()

    /**
     * The match ignores case, so "Convenience" and "CONVENIENCE" both count.
     */
    val convenienceStoreRetailer: Boolean
        get() = this.type.lowercase(Locale.ROOT) == "convenience"

    /**
     * Locale.ROOT keeps the lowercase result from depending on the device locale, for example
     * Turkish dotted and dotless i.
     */
    val groceryStoreRetailer: Boolean
        get() = this.type.lowercase(Locale.ROOT) == "grocery"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(countryCode)
        writeString(currencyCode)
        writeInt(id)
        writeString(logoUrl)
        // A Boolean is stored as an int, and the reader counts any nonzero value as true.
        writeInt(if (loyaltyEnrollment) 1 else 0)
        // The count comes first so the reader knows how many nested programs to read, since each
        // one writes itself inline into this same parcel.
        writeInt(loyaltyPrograms.size)
        loyaltyPrograms.forEach { it.writeToParcel(parcel, flags) }
        writeString(primaryColor)
        writeString(retailer)
        writeString(storefrontUrl)
        writeString(styleBackground)
        writeString(type)
        writeString(ziplineCardTitle)
        writeString(ziplineImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkipRetailer> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must repeat the write order exactly, or later values are read into the
                // wrong fields.
                val countryCode = readString()
                val currencyCode = readString()
                val id = readInt()
                val logoUrl = readString()
                val loyaltyEnrollment = readInt() != 0
                val loyaltyProgramsCount = readInt()
                val loyaltyPrograms: MutableList<SkipLoyaltyProgram> = mutableListOf()
                 for (i in 0 until loyaltyProgramsCount) {
                     loyaltyPrograms.add(SkipLoyaltyProgram.CREATOR.createFromParcel(parcel)!!)
                 }
                val primaryColor = readString()
                val retailer = readString()
                val storefrontUrl = readString()
                val styleBackground = readString()
                val type = readString()
                val ziplineCardTitle = readString()
                val ziplineImageUrl = readString()
                // The !! assertions throw NullPointerException if country code, currency code,
                // logo URL, retailer or type came back null, while the optional fields stay null.
                SkipRetailer(
                    countryCode!!, currencyCode!!, id, logoUrl!!, loyaltyEnrollment, loyaltyPrograms, primaryColor,
                    retailer!!, storefrontUrl, styleBackground, type!!, ziplineCardTitle, ziplineImageUrl
                )
            }

            // Parcelable.Creator requires this method to size typed arrays of this class.
            override fun newArray(size: Int): Array<SkipRetailer?> = arrayOfNulls(size)
        }
    }
}
