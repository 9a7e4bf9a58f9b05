package stubs.server

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.io.FileOutputStream
import java.net.BindException
import java.net.InetAddress
import java.security.KeyStore

/**
 * The stand-in back ends: one process-wide server on 127.0.0.1 that the tests and the start
 * command run, keeping its state in memory and answering through the areas of [areas].
 *
 * - HTTP on [HTTP_PORT]: the URLs that the app takes from its settings point here.
 * - An HTTPS proxy on [HTTPS_PROXY_PORT]: the app's code names fixed HTTPS hosts; the JVM's
 *   `https.proxyHost`/`https.proxyPort` settings (pom.xml, surefire) send those requests here, and
 *   the proxy answers them itself with a certificate for the areas' [Routes.hosts], which the trust
 *   store that [start] writes (the `javax.net.ssl.trustStore` setting) makes the clients trust.
 *
 * A second start in the same JVM (another Robolectric sandbox) finds the ports taken and keeps
 * the server that holds them.
 */
object StubServer {
    const val HTTP_PORT = 8097
    const val HTTPS_PROXY_PORT = 8443

    /** The base URL of the HTTP side. */
    const val BASE_URL = "http://127.0.0.1:$HTTP_PORT/"

    private var started = false

    @JvmStatic
    @Synchronized
    fun start() {
        if (started) return
        started = true
        val loopback = InetAddress.getByName("127.0.0.1")
        val http = MockWebServer().apply {
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = RoutesDispatcher(tunnel = false)
        }
        val certificate = HeldCertificate.Builder()
            .commonName("stand-in back ends")
            .apply { (areas.flatMap { it.hosts } + "localhost").distinct().forEach { addSubjectAlternativeName(it) } }
            .build()
        writeTrustStore(certificate)
        val tunnel = MockWebServer().apply {
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = RoutesDispatcher(tunnel = true)
            val server = HandshakeCertificates.Builder().heldCertificate(certificate).build()
            useHttps(server.sslSocketFactory(), true)
        }
        try {
            http.start(loopback, HTTP_PORT)
            tunnel.start(loopback, HTTPS_PROXY_PORT)
        } catch (taken: BindException) {
            // another sandbox of this JVM runs the server already
        }
    }

    /** Writes the certificate as the trust store that `javax.net.ssl.trustStore` names. */
    private fun writeTrustStore(certificate: HeldCertificate) {
        val path = System.getProperty("javax.net.ssl.trustStore") ?: return
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "").toCharArray()
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, password)
        store.setCertificateEntry("stubs", certificate.certificate)
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { store.store(it, password) }
    }

    private class RoutesDispatcher(private val tunnel: Boolean) : Dispatcher() {
        override fun peek(): MockResponse =
            if (tunnel) MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) else super.peek()

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") {
                return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            val call = Call(request)
            return try {
                areas.firstNotNullOfOrNull { it.handle(call) }
                    ?: call.json("""{"message":"stand-in server: no route for ${call.method} ${call.path}"}""", 404)
            } catch (e: Exception) {
                call.json("""{"message":"stand-in server: ${e.javaClass.simpleName}"}""", 400)
            }
        }
    }
}
