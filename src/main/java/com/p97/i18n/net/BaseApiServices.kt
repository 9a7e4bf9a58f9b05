/*
 * Retrofit interface with two suspend GET calls for a tenant. One lists its languages; the other
 * fetches one language's strings and sends a version number as a query parameter.
 */
package com.p97.i18n.net

import com.p97.i18n.net.data.Language
import com.p97.i18n.net.data.LanguageDetails
import com.p97.i18n.net.data.RequestResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseApiServices {

    @GET("v5/app/languages/{tenantId}")
    suspend fun getLanguages(@Path("tenantId") tenantId: String) : RequestResult<ArrayList<Language>>

    @GET("v5/app/strings/{tenantId}")
    suspend fun getStrings(@Path("tenantId") tenantId: String, @Query("version") version: Long, @Query("language") languageId: String): RequestResult<LanguageDetails?>
}
