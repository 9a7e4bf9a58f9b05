/*
 * Base type for nodes in the PLU tree: subclasses supply the description, and displayName derives
 * a shown label from it.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
abstract class PLUObjectParentSkip: AndroidParcel {
    abstract val description: String

    // Last underscore-separated segment of the description, title-cased
    val displayName: String get() {
        // For example, "FRUIT _ apple" splits into ["FRUIT", "apple"], and "apple" is kept; with
        // no underscore, the whole description is used.
        val components = description.split(Regex("\\s*_\\s*"))
        val lastComponent = components.last().lowercase(Locale.getDefault())
        return lastComponent.capitalizeWords()
    }
}
