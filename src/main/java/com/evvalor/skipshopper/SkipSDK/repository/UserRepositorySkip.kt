/*
 * Exposes the stored shopper as an observable flow that emits null when no shopper row exists.
 */
package com.evvalor.skipshopper.SkipSDK.repository

import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabase
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import model.SkipShopper
import org.koin.core.component.inject

class UserRepositorySkip : SkipKoinComponent {

    private val database: SkipDatabase by inject()
    /**
     * Declared after database so the injected database is available when this flow is built.
     */
    private val _shopper = database.getSkipShopperQuery().asFlow().mapToOneOrNull()
    private val shopper: CFlow<SkipShopper?> get() = _shopper.asCommonFlow()
    /**
     * Each read wraps the same underlying query flow in a new CFlow.
     */
    val skipShopperFlow: CFlow<SkipShopper?> get() = shopper

}
