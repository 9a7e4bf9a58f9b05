package com.p97.transactions.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/** The receipts calls of the app's REST back end: the user's transactions and their receipts. */
interface TransactionsApiServices {
    /** One page (from 1) of the signed-in user's transactions, newest first. */
    @GET("v5/transactions")
    suspend fun getTransactions(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseRequestResult<TransactionsResponse>

    /**
     * The full receipt of one transaction; Retrofit URL-encodes transactionId into the path, as in
     * the other calls here. getReceiptPdf returns the raw Response, so a failed status comes back
     * as a value, not a thrown error, and the caller must close its streamed body.
     */
    @GET("v5/transactions/{transactionId}")
    suspend fun getTransactionDetails(@Path("transactionId") transactionId: String): BaseRequestResult<TransactionDetails>

    /** Sends the receipt to the user's e-mail address. */
    @POST("v5/transactions/{transactionId}/receipt/email")
    suspend fun sendReceiptToEmail(@Path("transactionId") transactionId: String): BaseRequestResult<Any>

    /** The receipt as a PDF file. */
    @Streaming
    @GET("v5/transactions/{transactionId}/receipt/pdf")
    suspend fun getReceiptPdf(@Path("transactionId") transactionId: String): Response<ResponseBody>
}
