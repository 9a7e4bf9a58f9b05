/*
 * Holds one row that pairs an aisle with an item for a numeric store id. Equality and hashing
 * cover all three fields.
 */
package cache

data class AisleLocationSkipEntity(
    val aisle: String,
    val item: String,
    val storeId: Int
) {
    override fun toString(): String = """
        |AisleLocationSkipEntity [
        |  aisle: $aisle
        |  item: $item
        |  storeId: $storeId
        |]
        """.trimMargin()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AisleLocationSkipEntity) return false
        return aisle == other.aisle &&
            item == other.item &&
            storeId == other.storeId
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in declaration
     * order, so swapping aisle and item usually changes the result.
     */
    override fun hashCode(): Int {
        var result = aisle.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + storeId.hashCode()
        return result
    }
}
