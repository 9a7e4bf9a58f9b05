/*
 * Supplies a two-argument function object that packs a decoded image list and a retailer name into
 * a CategoryImagesEntity.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.CategoryImagesEntity
import kotlin.jvm.functions.Function2
import model.CategoryImageObject

private object CategoryImagesEntityFactory : Function2<List<CategoryImageObject>, String, CategoryImagesEntity> {
  override operator fun invoke(images: List<CategoryImageObject>, retailerName_: String): CategoryImagesEntity
      = CategoryImagesEntity(images, retailerName_)
}
