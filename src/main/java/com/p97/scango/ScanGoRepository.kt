/*
 * Sends scan-and-go cart create and tender requests through the module's API service and returns
 * each outcome wrapped in a Resource, so callers handle both calls the same way.
 */
package com.p97.scango

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.scango.network.ScanGoModuleApiServices
import com.p97.scango.network.request.ScanGoCreateCartRequest
import com.p97.scango.network.request.ScanGoTenderCartRequest
import com.p97.scango.network.response.ScanGoCreateCartResponse

import org.koin.core.component.inject

class ScanGoRepository(application: Application) : BaseRepository(application) {

    /**
     * Resolved lazily from Koin on first use, so a ScanGoModuleApiServices binding must be
     * registered before either call runs.
     */
    private val apiServices: ScanGoModuleApiServices by inject()

    suspend fun scanGoCreateCart(request: ScanGoCreateCartRequest): Resource<ScanGoCreateCartResponse> =
        callWithErrorHandling { apiServices.scanGoCreateCart(request) }

    suspend fun scanGoTenderCart(request: ScanGoTenderCartRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.scanGoTenderCart(request) }
}
