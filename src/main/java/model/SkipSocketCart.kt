package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A cart as the shopper socket pushes it. The socket client reads numbers as decimals, so the
 * numeric fields are Double; convertToSkipCart turns it into a SkipCart.
 */
@Serializable
data class SkipSocketCart(
    val actions: List<SkipCartAction>,
    val coupons: List<SkipCouponSocket>,
    @SerialName("customer_id") val customerId: String? = null,
    val id: Double,
    @SerialName("item_count") val itemCount: SkipGroupedItemCountSocket,
    val items: List<SkipCartItemSocket>,
    @SerialName("order_ahead_info") val orderAheadInfo: SkipOrderAheadInfoSocket? = null,
    @SerialName("payment_card_type") val paymentCardType: String? = null,
    @SerialName("payment_last_four") val paymentLastFour: String? = null,
    @SerialName("payment_type") val paymentType: SkipPaymentType? = null,
    @SerialName("promotion_descriptions") val promotionDescriptions: Map<String, List<String>>? = null,
    val status: SkipCartStatus,
    @SerialName("store_id") val storeId: Double,
    val subtotal: String,
    val tax: String,
    @SerialName("tendered_timestamp") val tenderedTimestamp: String? = null,
    val total: String,
    @SerialName("updated_at") val updatedAt: String,
    val version: Double? = null,
    @SerialName("wallet_balance") val walletBalance: SkipWalletBalance? = null
)
