package com.p97.i18n.net

import com.p97.i18n.data.config.ConfigRepo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the i18n service's API from the bundled config: its base URL and its API key. */
class ServicesFactory {

    /**
     * Each call builds a new client and Retrofit instance. The API key is read once here, so a
     * later change in the config is not seen by the service this returns.
     */
    fun createApiService(configRepo: ConfigRepo): BaseApiServices {
        val apiKey = configRepo.getApiKey()
        // Built on the first call, not when the app starts
        val client by lazy {
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build())
                }
                .build()
        }
        return Retrofit.Builder()
            .baseUrl(configRepo.getBaseUri())
            .callFactory { request -> client.newCall(request) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BaseApiServices::class.java)
    }

    companion object {
        const val API_KEY_HEADER = "x-api-key"
    }
}
