/*
 * Carries the one required category argument into the breadcrumb list screen and converts it to
 * and from a Bundle under the key "category". toBundle writes the value and fromBundle reads it
 * back, rebuilding the args object. Both apply the same Parcelable-then-Serializable check, so a
 * value written by one reads back through the other.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.PLUObjectGroupSkip

data class CategoriesBreadcrumbListFragmentArgs(
        val category: PLUObjectGroupSkip
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so every category takes the same
        // branch; if the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(PLUObjectGroupSkip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesBreadcrumbListFragmentArgs {
            // The class loader is set before reading so a Parcelable or Serializable category can
            // be rebuilt with this module's classes.
            bundle.classLoader = CategoriesBreadcrumbListFragmentArgs::class.java.classLoader
            val __category : PLUObjectGroupSkip?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java) ||
                        Serializable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
                    __category = bundle.get("category") as PLUObjectGroupSkip?
                } else {
                    throw UnsupportedOperationException(PLUObjectGroupSkip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because category is non-null.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return CategoriesBreadcrumbListFragmentArgs(__category)
        }
    }
}
