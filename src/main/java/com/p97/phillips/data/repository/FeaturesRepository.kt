/*
 * Fetches a tenant's features for a version through the injected API service, returning the result
 * wrapped by the base repository's error handling as a Resource.
 */
package com.p97.phillips.data.repository

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.phillips.data.network.AuthApiServices
import com.p97.phillips.data.network.response.features.FeaturesResponse

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeaturesRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    val apiServices: AuthApiServices by inject()

    suspend fun getFeatures(tenantId: String, version: Int): Resource<FeaturesResponse> =
        callWithErrorHandling { apiServices.getFeatures(tenantId, version) }
}
