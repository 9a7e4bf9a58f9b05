/*
 * Holds one saved vehicle for order-ahead pickup: a local integer id, a type, a colour and
 * free-text make and model. The nested Adapter pairs two ColumnAdapters that convert the type and
 * colour values to and from String columns. Both adapters are needed to store and read those two
 * fields.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType

data class OrderAheadVehicleEntity(
    val localId: Int,
    val type: OrderAheadVehicleType,
    val color: OrderAheadVehicleColor,
    val makeAndModel: String
) {
    class Adapter(
        val typeAdapter: ColumnAdapter<OrderAheadVehicleType, String>,
        val colorAdapter: ColumnAdapter<OrderAheadVehicleColor, String>
    )

    override fun toString(): String = """
        |OrderAheadVehicleEntity [
        |  localId: $localId
        |  type: $type
        |  color: $color
        |  makeAndModel: $makeAndModel
        |]
        """.trimMargin()

    /**
     * type and color are compared with their own equals, so entity equality follows whatever
     * equality those model types define.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderAheadVehicleEntity) return false
        return localId == other.localId &&
            type == other.type &&
            color == other.color &&
            makeAndModel == other.makeAndModel
    }

    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + makeAndModel.hashCode()
        return result
    }
}
