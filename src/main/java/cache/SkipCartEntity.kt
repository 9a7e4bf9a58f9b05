/*
 * Holds one cached shopping cart as an SQLDelight row value and the Adapter that maps its
 * structured columns to text. Plain strings and integers are stored directly, while lists, maps,
 * status and nested objects each pass through their own ColumnAdapter to and from a String column.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipCartAction
import model.SkipCartItem
import model.SkipCartStatus
import model.SkipCoupon
import model.SkipGroupedItemCount
import model.SkipOrderAheadInfo
import model.SkipWalletBalance

/**
 * Money fields subtotal, tax and total are kept as text, so nothing here parses or adds them.
 */
public data class SkipCartEntity (
  public val actions: List<SkipCartAction>,
  public val coupons: List<SkipCoupon>,
  public val customerId: String?,
  public val id: Int,
  public val itemCount: SkipGroupedItemCount,
  public val items: List<SkipCartItem>,
  public val orderAheadInfo: SkipOrderAheadInfo?,
  public val paymentCardType: String?,
  public val paymentLastFour: String?,
  public val promotionDescriptions: Map<String, List<String>>?,
  public val status: SkipCartStatus,
  public val storeId: Int,
  public val subtotal: String,
  public val tax: String,
  public val tenderedTimestamp: String?,
  public val total: String,
  public val updatedAt: String,
  public val version: Int?,
  public val walletBalance: SkipWalletBalance?
) {
  /**
   * Each line starts with '|', which trimMargin uses to strip the leading indentation.
   */
  public override fun toString(): String = """
  |SkipCartEntity [
  |  actions: $actions
  |  coupons: $coupons
  |  customerId: $customerId
  |  id: $id
  |  itemCount: $itemCount
  |  items: $items
  |  orderAheadInfo: $orderAheadInfo
  |  paymentCardType: $paymentCardType
  |  paymentLastFour: $paymentLastFour
  |  promotionDescriptions: $promotionDescriptions
  |  status: $status
  |  storeId: $storeId
  |  subtotal: $subtotal
  |  tax: $tax
  |  tenderedTimestamp: $tenderedTimestamp
  |  total: $total
  |  updatedAt: $updatedAt
  |  version: $version
  |  walletBalance: $walletBalance
  |]
  """.trimMargin()

  /**
   * Nullable columns such as orderAheadInfo have adapters typed on the non-null value; id,
   * storeId, version and the plain String columns need no adapter.
   */
  public class Adapter(
    public val actionsAdapter: ColumnAdapter<List<SkipCartAction>, String>,
    public val couponsAdapter: ColumnAdapter<List<SkipCoupon>, String>,
    public val itemCountAdapter: ColumnAdapter<SkipGroupedItemCount, String>,
    public val itemsAdapter: ColumnAdapter<List<SkipCartItem>, String>,
    public val orderAheadInfoAdapter: ColumnAdapter<SkipOrderAheadInfo, String>,
    public val promotionDescriptionsAdapter: ColumnAdapter<Map<String, List<String>>, String>,
    public val statusAdapter: ColumnAdapter<SkipCartStatus, String>,
    public val walletBalanceAdapter: ColumnAdapter<SkipWalletBalance, String>
  )
}
