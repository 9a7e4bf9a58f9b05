/*
 * Creates a Koin module that supplies a preconfigured OkHttpClient.Builder rather than a built
 * client, so callers can still change it before calling build(). The module registers the
 * certificate pinner, the logging interceptor and the headers interceptor as singletons, and Koin
 * passes them by type into provideOkHttpClientBuilder. isProd turns off curl output, request
 * logging and log export. config.certificatePin decides whether the pinner is attached.
 */
package com.p97.network

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.moczul.ok2curl.CurlInterceptor
import com.p97.common.utils.Log
import com.p97.logsexporter.interceptor.LogsExporterInterceptor
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each timeout is applied on its own, so a slow request can wait up to 120 seconds to connect,
 * then up to 120 seconds between reads.
 */
const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
const val DEFAULT_READ_TIMEOUT_SECONDS = 120L
const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L

fun commonNetworkModule(config: Config, isProd: Boolean = true): Module = module {
    single { provideCertificatePinner() }
    single { provideLoggingInterceptor() }
    // Each get() is matched by parameter type, so the headers interceptor declared on the next
    // line still resolves here.
    single { provideOkHttpClientBuilder(isProd, get(), get(), get(), config) }
    single { BasicP97HeadersInterceptor(config, get(), isProd) }
}

/**
 * Interceptors run in the order they are added, so the curl and logging interceptors see the
 * headers that headersInterceptor has already added.
 */
fun provideOkHttpClientBuilder(
    isProd: Boolean,
    certificatePinner: CertificatePinner,
    loggingInterceptor: LoggingInterceptor,
    headersInterceptor: BasicP97HeadersInterceptor,
    config: Config
) = OkHttpClient()
    .newBuilder()
    .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .addInterceptor(headersInterceptor)
    .addInterceptor(CurlInterceptor { message ->
        // curl output is only logged outside production
        if (!isProd) Log.v("Ok2Curl", message)
    }).apply {
        if (!isProd) {
            addInterceptor(loggingInterceptor)
            addInterceptor(LogsExporterInterceptor())
        }
        // The pinner singleton is always created but is only enforced when this flag is set.
        if (config.certificatePin) {
            this.certificatePinner(certificatePinner)
            Log.d("NetworkModule", "Pin Certificate Enabled")
        }
    }

/**
 * A wildcard pattern matches exactly one subdomain label. A host matched by both an exact entry
 * and the wildcard accepts a certificate chain that satisfies either pin.
 */
fun provideCertificatePinner() = CertificatePinner.Builder()
    .add("cert-pin.service.example", "sha256/ctMUHb9PVfwyMmBZrIedtxzpHVclz1abpkbqz45wUqk=")
    .add("cert-pin-lab.service.example", "sha256/xNg5TC643lyyVXkaTkjTyH9H0nyvAOs1AAxkPaW0SwM=")
    .add("*.service.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
    .build()

/**
 * Requests and responses are both logged at INFO under the okhttp tag.
 */
fun provideLoggingInterceptor() = LoggingInterceptor.Builder()
    .setLevel(Level.BASIC)
    .log(Platform.INFO)
    .request("okhttp")
    .response("okhttp")
    .build()
