/*
 * Downloads a file through the injected B2CAuthService and wraps the response body's byte stream
 * in a Resource. A non-success HTTP status, a missing body and an IOException all return the same
 * localized generic error, with null data and an empty third argument.
 */
package com.p97.auth.common.repository

import android.app.Application
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.base.BaseRepository
import com.p97.base.R
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import java.io.IOException
import java.io.InputStream
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoteFileRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Resolved lazily by Koin on first use inside loadFile.
     */
    private val api: B2CAuthService by inject()

    suspend fun loadFile(url: String): Resource<InputStream> =
        try {
            val response = api.downloadFile(url)
            if (response.isSuccessful) {
                // The stream is returned unread and unclosed, so the caller owns closing it.
                response.body()?.byteStream()?.let { Resource.success(it) }
                    ?: Resource.error(localized(R.string.p66_custom_error_something_went_wrong), null, "")
            } else {
                Resource.error(localized(R.string.p66_custom_error_something_went_wrong), null, "")
            }
        } catch (e: IOException) {
            // Only IOException is turned into an error Resource, so any other exception propagates
            // to the caller.
            Resource.error(localized(R.string.p66_custom_error_something_went_wrong), null, "")
        }
}
