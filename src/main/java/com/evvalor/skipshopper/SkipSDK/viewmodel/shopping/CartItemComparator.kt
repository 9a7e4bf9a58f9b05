package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import model.SkipCartItem

/**
 * Orders the items a scan matched: by modifier, then by description.
 */
internal class CartItemComparator : Comparator<SkipCartItem> {
    /**
     * Equal modifiers fall back to description. A null key sorts before any non-null one.
     */
    override fun compare(first: SkipCartItem, second: SkipCartItem): Int =
        compareValuesBy(first, second, { it.modifier }, { it.description })
}
