/*
 * Holds the tobacco options list as a single SQLDelight row with one column.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.CategoryTobaccoObject

data class TobaccoOptionsEntity(
    val tobaccoOptions: List<CategoryTobaccoObject>
) {
    /**
     * Supplies the ColumnAdapter that turns tobaccoOptions into its stored String and back.
     */
    public class Adapter(val tobaccoOptionsAdapter: ColumnAdapter<List<CategoryTobaccoObject>, String>)

    public override fun toString(): String {
        return """
        |TobaccoOptionsEntity [
        |  tobaccoOptions: $tobaccoOptions
        |]
        """.trimMargin()
    }

}
