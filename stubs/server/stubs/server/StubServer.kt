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
import java.net.InetAddress

/**
 * The stand-in back ends: one process-wide server on 127.0.0.1 that the tests and the start
 * command run, keeping its state in memory and answering through the areas of [areas].
 *
 * The app reaches it through settings only: its URLs name HTTPS hosts (fixed ones in the code,
 * the others in the app's settings), and the JVM settings of pom.xml (surefire `argLine`) make
 * every HTTPS request go through the proxy `https.proxyHost`/`https.proxyPort` = this server
 * (port `stubs.port`, 8443 unless `mvn -Dstubs.port=...` says otherwise), which answers the
 * requests itself with a certificate for the areas' [Routes.hosts], signed by the stand-in
 * authority `stubs/server/ca.pem` that the trust store `stubs/server/trust.p12` (the
 * `javax.net.ssl.trustStore` setting) holds.
 *
 * A second start in the same JVM (another Robolectric sandbox) keeps the server that holds the port.
 */
object StubServer {
    private val stubsPort = Integer.getInteger("stubs.port", 8443)

    @JvmStatic
    @Synchronized
    fun start() {
        if (System.getProperty(RUNNING) != null) return
        val authority = HeldCertificate.decode(File(System.getProperty("stubs.ca", "stubs/server/ca.pem")).readText())
        val certificate = HeldCertificate.Builder()
            .commonName("stand-in back ends")
            .apply { (areas.flatMap { it.hosts } + "localhost").distinct().forEach { addSubjectAlternativeName(it) } }
            .signedBy(authority)
            .build()
        MockWebServer().apply {
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = RoutesDispatcher()
            val server = HandshakeCertificates.Builder().heldCertificate(certificate, authority.certificate).build()
            useHttps(server.sslSocketFactory(), true)
            start(InetAddress.getByName("127.0.0.1"), stubsPort)
        }
        System.setProperty(RUNNING, "$stubsPort")
    }

    private const val RUNNING = "stubs.running"

    /** Answers each connection's CONNECT by switching to TLS, then routes the requests. */
    private class RoutesDispatcher : Dispatcher() {
        override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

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
