/*
 * OkHttp interceptor that copies each outgoing request with identifying headers set from Config,
 * the device and the default locale, then passes the copy on, so API declarations need not add
 * them.
 */
package com.p97.network.interceptor

import android.content.Context
import android.os.Build
import com.p97.common.utils.Log
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers that every back end call carries: tenant, app version, platform and OS
 * version, device model and the user's language. Outside production the headers are logged.
 */
class BasicP97HeadersInterceptor(
    private val config: Config,
    private val context: Context,
    private val isProd: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of the same name; the empty fallbacks keep a
        // missing Build field from reaching OkHttp, which takes no null header value.
        val request = chain.request().newBuilder()
            .header(HEADER_TENANT_ID, config.tenantId)
            .header(HEADER_APP_VERSION, config.versionName)
            .header(HEADER_PLATFORM, PLATFORM)
            .header(HEADER_OS_VERSION, Build.VERSION.RELEASE ?: "")
            .header(HEADER_DEVICE_MODEL, Build.MODEL ?: "")
            .header(HEADER_APP_ID, context.packageName)
            .header(HEADER_LANGUAGE, Locale.getDefault().language)
            .build()
        if (!isProd) {
            Log.d("P97Headers", request.headers.toString())
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_TENANT_ID = "x-p97-tenantid"
        const val HEADER_APP_VERSION = "x-p97-appversion"
        const val HEADER_PLATFORM = "x-p97-platform"
        const val HEADER_OS_VERSION = "x-p97-osversion"
        const val HEADER_DEVICE_MODEL = "x-p97-devicemodel"
        const val HEADER_APP_ID = "x-p97-appid"
        /**
         * The locale's language is a bare ISO 639 code: a device set to en_US sends "en".
         */
        const val HEADER_LANGUAGE = "Accept-Language"
        const val PLATFORM = "android"
    }
}
