// Stand-in for the Places SDK (com.google.android.libraries.places.api), whose served versions
// dropped this API: the client asks the Places web service (host maps.googleapis.com, the
// place autocomplete and place details calls) with the API key given to initialize.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        // The context is ignored, unlike the SDK's.
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        PlacesClient(apiKey ?: throw IllegalStateException("Places must be initialized first."))
}
