/*
 * Declares the vehicle table's operations: select every row, insert one row and delete all rows.
 * Through Transacter, these can be grouped in one transaction.
 */
package cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType

interface OrderAheadVehicleEntityQueries : Transacter {
    /**
     * The mapper receives each row's four columns in order, and its return value becomes the
     * query's element type T.
     */
    fun <T : Any> selectAllOrderAheadVehicleEntity(mapper: (
        localId: Int,
        type: OrderAheadVehicleType,
        color: OrderAheadVehicleColor,
        makeAndModel: String
    ) -> T): Query<T>

    fun selectAllOrderAheadVehicleEntity(): Query<OrderAheadVehicleEntity>

    /**
     * localId is nullable here, unlike the entity's field, so a caller may pass null when
     * inserting.
     */
    fun insertOrderAheadVehicleEntity(
        localId: Int?,
        type: OrderAheadVehicleType,
        color: OrderAheadVehicleColor,
        makeAndModel: String
    )

    fun removeAllOrderAheadVehicleEntity()
}
