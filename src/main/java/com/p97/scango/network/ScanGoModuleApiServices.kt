/*
 * Declares the two suspend Retrofit calls of the cart flow. One POST creates a cart from a store
 * id and a loyalty id. The other POST pays for a cart. Both return their payload wrapped in
 * BaseRequestResult.
 */
package com.p97.scango.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.scango.network.request.ScanGoCreateCartRequest
import com.p97.scango.network.request.ScanGoTenderCartRequest
import com.p97.scango.network.response.ScanGoCreateCartResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ScanGoModuleApiServices {

    @POST("v5/skip/create_cart")
    suspend fun scanGoCreateCart(
        @Body scanGoCreateCartRequest: ScanGoCreateCartRequest
    ): BaseRequestResult<ScanGoCreateCartResponse>

    /**
     * Its request carries a cartId of the kind that scanGoCreateCart returns in its response.
     */
    @POST("v5/skip/pay")
    suspend fun scanGoTenderCart(
        @Body scanGoTenderCartRequest: ScanGoTenderCartRequest
    ): BaseRequestResult<EmptyRequestResult>

}
