/*
 * Holds one store's id and its PLU list as a single SQLDelight row.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.PLUObjectSkip

data class StorePLUListEntity(
    val storeId: Int,
    val pluList: List<PLUObjectSkip>
) {
    /**
     * Supplies the ColumnAdapter that turns pluList into its stored String and back.
     */
    public class Adapter(val pluListAdapter: ColumnAdapter<List<PLUObjectSkip>, String>)

    public override fun toString(): String {
        return """
        |StorePLUListEntity [
        |  storeId: $storeId
        |  pluList: $pluList
        |]
        """.trimMargin()
    }

}
