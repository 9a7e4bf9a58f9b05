/*
 * Creates a StorePLUListEntity from a store id and a PLU list by delegating invocation to its
 * constructor.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.StorePLUListEntity
import model.PLUObjectSkip

internal object StorePLUListEntityMapper : Function2<@ParameterName(name = "store_id") Int, @ParameterName(name = "pluList") List<PLUObjectSkip>,
  StorePLUListEntity> by ::StorePLUListEntity
