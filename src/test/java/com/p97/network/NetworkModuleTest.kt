/*
 * Checks the OkHttp client the app builds: the headers it adds to each request, whether
 * certificate pins are attached, and that a call made outside production is written to the logs
 * database. Requests go to a MockWebServer. The get helper executes each call on its own thread,
 * joins it and returns the status code.
 */
package com.p97.network

import android.app.Application
import com.p97.logsexporter.data.LogsDatabase
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Started when the test instance is built. JUnit creates a new instance for each test, so each
     * test has its own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /** Runs the call off the main thread, as Retrofit does. */
    private fun OkHttpClient.get(path: String): Int {
        var code = 0
        // join makes the assignment to code visible before it is returned. If the call throws on
        // that thread, code stays 0.
        thread { newCall(Request.Builder().url(server.url(path)).build()).execute().use { code = it.code } }.join()
        return code
    }

    @Test
    fun theAppsClientSendsTheP97Headers() {
        server.enqueue(MockResponse().setBody("{}"))
        // Takes the builder as the app's Koin graph provides it, so the headers checked below come
        // from the app's own configuration.
        val client = GlobalContext.get().get<OkHttpClient.Builder>().build()

        assertEquals(200, client.get("/v5/stations"))

        // takeRequest gives the request as the server received it, with the headers the
        // interceptor added.
        val request = server.takeRequest()
        assertEquals("fuel-tenant", request.getHeader("x-p97-tenantid"))
        assertEquals("android", request.getHeader("x-p97-platform"))
        assertEquals(app.packageName, request.getHeader("x-p97-appid"))
        // When versionName is null, the header is expected to be empty.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "", request.getHeader("x-p97-appversion"))
        assertTrue(request.getHeader("Accept-Language")!!.isNotEmpty())
        // production: the pins stay off unless the setting asks for them
        assertTrue(client.certificatePinner.pins.isEmpty())
    }

    @Test
    fun outsideProductionCallsAreRecordedForTheLogsExportAndThePinSettingAttachesThePins() {
        val config = Config("https://api.fuel.example/", "fuel-tenant", "1.0", certificatePin = true)
        // Built from the provider functions with this config rather than from Koin, so
        // certificatePin = true here is what decides the pins compared at the end.
        val client = provideOkHttpClientBuilder(
            false, provideCertificatePinner(), provideLoggingInterceptor(), BasicP97HeadersInterceptor(config, app, false), config
        ).build()
        server.enqueue(MockResponse().setResponseCode(404))

        assertEquals(404, client.get("/v5/missing"))

        var logs = emptyList<String>()
        // The logs are read on another thread and joined, like the call itself.
        thread { logs = GlobalContext.get().get<LogsDatabase>().logsDAO().getAll().map { it.message } }.join()
        // A recorded message starts with the method, the full URL, an arrow and the status code.
        // If nothing matches, the whole list is printed.
        assertTrue(logs.toString(), logs.any { it.startsWith("GET ${server.url("/v5/missing")} -> 404") })
        assertEquals(provideCertificatePinner().pins, client.certificatePinner.pins)
    }
}
