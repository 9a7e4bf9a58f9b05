/*
 * Holds one shopping cart as decoded from JSON, with each snake_case key mapped to a property by
 * @SerialName, and lets it be passed between Android components as a Parcel. Derived getters parse
 * the updatedAt and tenderedTimestamp strings into local date-time text, using the current time
 * whenever a value is missing or cannot be parsed. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, and every nullable non-string field is preceded by
 * a 0/1 presence flag. Companion lists group the cart statuses that count as active for each flow.
 */
package model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helper.getHourMinutesAmPm
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Money fields such as subtotal, tax and total stay as the strings received; nothing here converts
 * or checks them.
 */
@Serializable
data class SkipCart(
    val actions: List<SkipCartAction>,
    val coupons: List<SkipCoupon>,
    @SerialName("customer_id") val customerId: String? = null,
    val id: Int,
    @SerialName("item_count") val itemCount: SkipGroupedItemCount,
    val items: List<SkipCartItem>,
    @SerialName("order_ahead_info") val orderAheadInfo: SkipOrderAheadInfo? = null,
    @SerialName("payment_card_type") val paymentCardType: String? = null,
    @SerialName("payment_last_four") val paymentLastFour: String? = null,
    @SerialName("payment_type") val paymentType: SkipPaymentType? = null,
    @SerialName("promotion_descriptions") val promotionDescriptions: Map<String, List<String>>? = null,
    val status: SkipCartStatus,
    @SerialName("store_id") val storeId: Int,
    val subtotal: String,
    val tax: String,
    @SerialName("tendered_timestamp")val tenderedTimestamp: String? = null,
    val total: String,
    @SerialName("updated_at") val updatedAt: String,
    val version: Int? = null,
    @SerialName("wallet_balance") val walletBalance: SkipWalletBalance? = null
): AndroidParcel {

    /**
     * Parses updatedAt as an ISO-8601 instant, and any parse exception yields the current instant
     * instead, so a malformed value reads as just updated.
     */
    val updatedAtInstant get() = try { Instant.parse(updatedAt) } catch (e: Exception) { Clock.System.now()}
    /**
     * A null tenderedTimestamp takes the same path as a parse failure: both give the current time
     * in the device's default zone, so the tendered strings show "now" for a cart that has no
     * tender time.
     */
    private val tenderedAtDateTime get() = try { tenderedTimestamp?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()) ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()) } catch (e: Exception) { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()) }
    /**
     * Each access parses updatedAt again, so the formatted getters below repeat the parse once per
     * reference.
     */
    private val updatedAtDateTime get() = try { updatedAt.toInstant().toLocalDateTime(TimeZone.currentSystemDefault()) } catch (e: Exception) { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()) }
    /**
     * Builds month/day/yy followed by the time, padding only the day to two digits. Month 3, day 5
     * and a four-digit year give "3/05/" plus the year's last two digits, then the
     * getHourMinutesAmPm text.
     */
    val updatedAtTimestampFormattedString get() = "${updatedAtDateTime.monthNumber}/${ if (updatedAtDateTime.dayOfMonth.toString().length == 2 ) updatedAtDateTime.dayOfMonth else "0${updatedAtDateTime.dayOfMonth}" }/${updatedAtDateTime.year.toString().takeLast(2)} ${updatedAtDateTime.getHourMinutesAmPm()}"
    val updatedAtTimeFormattedString get() = updatedAtDateTime.getHourMinutesAmPm()
    val tenderedTimeFormattedString get() = tenderedAtDateTime.getHourMinutesAmPm()
    /**
     * Uses the same layout as updatedAtTimestampFormattedString, but reads the tendered date-time,
     * which falls back to now.
     */
    val tenderedTimestampFormattedString get() = "${tenderedAtDateTime.monthNumber}/${ if (tenderedAtDateTime.dayOfMonth.toString().length == 2 ) tenderedAtDateTime.dayOfMonth else "0${tenderedAtDateTime.dayOfMonth}" }/${tenderedAtDateTime.year.toString().takeLast(2)} ${tenderedAtDateTime.getHourMinutesAmPm()}"

    /**
     * Keeps only coupons whose status is ACTIVE and returns an empty list when none match.
     */
    val activeCoupons get() = coupons.filter { it.status == SkipCouponStatus.ACTIVE }

    /**
     * True if at least one item requires ID; an empty item list gives false.
     */
    val idRequired get() = items.any { it.idRequired }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Each list is written as its size followed by its elements, so the reader can size its
     * MutableList before it reads them. The field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actions.size)
        for (item in actions) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(coupons.size)
        for (item in coupons) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(customerId)
        parcel.writeInt(id)
        itemCount.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // A 0/1 flag marks an absent or present value, because a nested parcelable cannot be
        // written as null.
        if (orderAheadInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderAheadInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentCardType)
        parcel.writeString(paymentLastFour)
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by its name and rebuilt with valueOf, so a constant renamed
            // between write and read would throw.
            parcel.writeString(paymentType.name)
        }
        if (promotionDescriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The map is written as an entry count, followed by a key and a string list for each
            // entry.
            parcel.writeInt(promotionDescriptions.size)
            for (entry in promotionDescriptions.entries) {
                parcel.writeString(entry.key)
                parcel.writeStringList(entry.value)
            }
        }
        parcel.writeString(status.name)
        parcel.writeInt(storeId)
        parcel.writeString(subtotal)
        parcel.writeString(tax)
        parcel.writeString(tenderedTimestamp)
        parcel.writeString(total)
        parcel.writeString(updatedAt)
        // Int has no null parcel form, so version needs the same flag scheme.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        if (walletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            walletBalance.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Includes ACTIVE but leaves out both TENDERED statuses.
         */
        val statusesConsideredActiveForScanAndGo = listOf(
            SkipCartStatus.ACTIVE,
            SkipCartStatus.AGE_RESTRICTED,
            SkipCartStatus.AGE_RESTRICTED_THIRD_PARTY,
            SkipCartStatus.CLERK_ASSISTING,
            SkipCartStatus.CLERK_ASSISTING_THIRD_PARTY,
            SkipCartStatus.CLERK_READY,
            SkipCartStatus.DECLINED,
            SkipCartStatus.NEEDS_AUDIT,
            SkipCartStatus.NEEDS_AUDIT_THIRD_PARTY,
            SkipCartStatus.READY,
            SkipCartStatus.READY_THIRD_PARTY,
            SkipCartStatus.REQUESTED_ASSISTANCE,
            SkipCartStatus.REQUESTED_ASSISTANCE_THIRD_PARTY,
            SkipCartStatus.TENDERING,
            SkipCartStatus.TENDERING_THIRD_PARTY
        )
        /**
         * Leaves out ACTIVE but adds TENDERED and TENDERED_THIRD_PARTY to the fourteen statuses it
         * shares with the scan-and-go list.
         */
        val statusesConsideredActiveForOrderAhead = listOf(
            SkipCartStatus.AGE_RESTRICTED,
            SkipCartStatus.AGE_RESTRICTED_THIRD_PARTY,
            SkipCartStatus.CLERK_ASSISTING,
            SkipCartStatus.CLERK_ASSISTING_THIRD_PARTY,
            SkipCartStatus.CLERK_READY,
            SkipCartStatus.DECLINED,
            SkipCartStatus.NEEDS_AUDIT,
            SkipCartStatus.NEEDS_AUDIT_THIRD_PARTY,
            SkipCartStatus.READY,
            SkipCartStatus.READY_THIRD_PARTY,
            SkipCartStatus.REQUESTED_ASSISTANCE,
            SkipCartStatus.REQUESTED_ASSISTANCE_THIRD_PARTY,
            SkipCartStatus.TENDERING,
            SkipCartStatus.TENDERING_THIRD_PARTY,
            SkipCartStatus.TENDERED,
            SkipCartStatus.TENDERED_THIRD_PARTY,
        )
        /**
         * Merging 15 scan-and-go and 16 order-ahead statuses that share 14 leaves 17 after toSet,
         * in first-seen order with the scan-and-go entries first.
         */
        val statusesConsideredActive = (statusesConsideredActiveForScanAndGo + statusesConsideredActiveForOrderAhead).toSet().toList()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SkipCart> = object : Parcelable.Creator<SkipCart> {
            override fun createFromParcel(parcel: Parcel): SkipCart {
                // MutableList(n) runs its initializer n times in order, each time consuming one
                // element that writeToParcel wrote after the count.
                val actions = MutableList(parcel.readInt()) { SkipCartAction.CREATOR.createFromParcel(parcel) }
                val coupons = MutableList(parcel.readInt()) { SkipCoupon.CREATOR.createFromParcel(parcel) }
                val customerId = parcel.readString()
                val id = parcel.readInt()
                val itemCount = SkipGroupedItemCount.CREATOR.createFromParcel(parcel)
                val items = MutableList(parcel.readInt()) { SkipCartItem.CREATOR.createFromParcel(parcel) }
                // A 0 flag means no value follows; any other value means the nested object comes
                // next.
                val orderAheadInfo = if (parcel.readInt() == 0) null else SkipOrderAheadInfo.CREATOR.createFromParcel(parcel)
                val paymentCardType = parcel.readString()
                val paymentLastFour = parcel.readString()
                // The !! holds because a name string is always written after a flag of 1.
                val paymentType = if (parcel.readInt() == 0) null else SkipPaymentType.valueOf(parcel.readString()!!)
                val promotionDescriptions = if (parcel.readInt() == 0) null else {
                    val map = mutableMapOf<String, List<String>>()
                    val size = parcel.readInt()
                    var count = 0
                    while (count < size) {
                        // createStringArrayList reads back what writeStringList wrote for that
                        // key.
                        map[parcel.readString()!!] = parcel.createStringArrayList()!!
                        count++
                    }
                    map
                }
                // subtotal, tax, total and updatedAt are asserted non-null because the writer
                // always writes them from non-null properties.
                val status = SkipCartStatus.valueOf(parcel.readString()!!)
                val storeId = parcel.readInt()
                val subtotal = parcel.readString()!!
                val tax = parcel.readString()!!
                val tenderedTimestamp = parcel.readString()
                val total = parcel.readString()!!
                val updatedAt = parcel.readString()!!
                val version = if (parcel.readInt() == 0) null else parcel.readInt()
                // The wallet balance is read through kotlinx.parcelize's parcelableCreator instead
                // of a CREATOR reference.
                val walletBalance = if (parcel.readInt() == 0) null else parcelableCreator<SkipWalletBalance>().createFromParcel(parcel)
                // The arguments are passed by position, so they must follow the constructor's
                // declaration order.
                return SkipCart(
                    actions,
                    coupons,
                    customerId,
                    id,
                    itemCount,
                    items,
                    orderAheadInfo,
                    paymentCardType,
                    paymentLastFour,
                    paymentType,
                    promotionDescriptions,
                    status,
                    storeId,
                    subtotal,
                    tax,
                    tenderedTimestamp,
                    total,
                    updatedAt,
                    version,
                    walletBalance,
                )
            }

            // Returns an array filled with nulls of the requested size, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<SkipCart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
