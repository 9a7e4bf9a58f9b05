/*
 * Keeps the stored shopper authentication row available both as live state and through a direct
 * database read. The database comes from the SDK's own Koin container, and a query flow started in
 * init copies each emitted row into authentication.
 */
package com.evvalor.skipshopper.SkipSDK.di

import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabase
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import model.SkipAuthentication

import org.koin.core.component.inject

class SkipAuthenticationWrapper() : SkipKoinComponent {
    private val database: SkipDatabase by inject()

    private val _shopperAuth: Flow<SkipAuthentication?> =
        database.getSkipAuthenticationQuery().asFlow().mapToOneOrNull()
    /**
     * Holds null until the query flow first emits; after that, null means no row is stored.
     */
    val authentication: MutableStateFlow<SkipAuthentication?> = MutableStateFlow(null)

    init {
        _shopperAuth.asCommonFlow().watch {
            this.authentication.value = it
        }
    }

    fun getAuthentication(): SkipAuthentication? {
        return database.getSkipAuthenticationQuery().executeAsOneOrNull()
    }
}
