/*
 * Holds the three arguments of the product card bottom sheet and converts them to and from a
 * Bundle. toBundle writes the keys "product", "modifierProducts" and "edit". fromBundle reads
 * those same keys back and throws if any of them is absent, so both sides must stay in sync.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipCartItem

data class ProductCardBottomSheetArgs(
  val product: SkipCartItem,
  val modifierProducts: Array<SkipCartItem>?,
  val edit: Boolean
) : NavArgs {
  /**
   * The casts below are checked only at runtime, so both compiler warnings are silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(SkipCartItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The unchecked cast reuses the array as Array<Parcelable>. A null array still stores the key,
    // which fromBundle accepts and turns back into null.
    result.putParcelableArray("modifierProducts", this.modifierProducts as Array<Parcelable>?)
    result.putBoolean("edit", this.edit)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ProductCardBottomSheetArgs {
      // The class loader is set so that parcelled SkipCartItem objects can be rebuilt from this
      // code's loader.
      bundle.setClassLoader(ProductCardBottomSheetArgs::class.java.classLoader)
      val __product : SkipCartItem?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          // Bundle.get is deprecated, which is why DEPRECATION is suppressed on this function.
          __product = bundle.get("product") as SkipCartItem?
        } else {
          throw UnsupportedOperationException(SkipCartItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, because product is non-null.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __modifierProducts : Array<SkipCartItem>?
      if (bundle.containsKey("modifierProducts")) {
        // Elements come back as Parcelable[], not as the original typed array.
        val __array = bundle.getParcelableArray("modifierProducts")
        if (__array != null) {
          // Each element is cast back one by one, so a 2-element parcelled array becomes a
          // 2-element Array<SkipCartItem>. A non-SkipCartItem element throws ClassCastException.
          __modifierProducts = Array(__array.size) { __array[it] as SkipCartItem }
        } else {
          __modifierProducts = null
        }
      } else {
        // The value may be null, but the key itself is still required.
        throw IllegalArgumentException("Required argument \"modifierProducts\" is missing and does not have an android:defaultValue")
      }
      val __edit : Boolean
      if (bundle.containsKey("edit")) {
        // The default of false in getBoolean is never used here, because the key's presence was
        // checked first.
        __edit = bundle.getBoolean("edit")
      } else {
        throw IllegalArgumentException("Required argument \"edit\" is missing and does not have an android:defaultValue")
      }
      return ProductCardBottomSheetArgs(__product, __modifierProducts, __edit)
    }
  }
}
