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
import java.net.InetAddress
import java.security.KeyStore

/**
 * The stand-in back ends: one process-wide server on 127.0.0.1 that the tests and the start
 * command run, keeping its state in memory and answering through the areas of [areas].
 *
 * The app reaches it through settings only: its URLs name HTTPS hosts (fixed ones in the code,
 * the others in the app's settings), and the JVM settings of pom.xml (surefire `argLine`) make
 * every HTTPS request go through the proxy `https.proxyHost`/`https.proxyPort` = this server
 * (port `stubs.port`, 8443 unless `mvn -Dstubs.port=...` says otherwise), which answers the
 * requests itself with a certificate for the areas' [Routes.hosts]; [start] writes that
 * certificate into the trust store that `javax.net.ssl.trustStore` names.
 *
 * A second start in the same JVM (another Robolectric sandbox) keeps the server that holds the port.
 */
object StubServer {
    private val stubsPort = Integer.getInteger("stubs.port", 8443)

    @JvmStatic
    @Synchronized
    fun start() {
        if (System.getProperty(RUNNING) != null) return
        val certificate = HeldCertificate.Builder()
            .commonName("stand-in back ends")
            .apply { (areas.flatMap { it.hosts } + "localhost").distinct().forEach { addSubjectAlternativeName(it) } }
            .build()
        writeTrustStore(certificate)
        MockWebServer().apply {
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = RoutesDispatcher()
            val server = HandshakeCertificates.Builder().heldCertificate(certificate).build()
            useHttps(server.sslSocketFactory(), true)
            start(InetAddress.getByName("127.0.0.1"), stubsPort)
        }
        System.setProperty(RUNNING, "$stubsPort")
    }

    private const val RUNNING = "stubs.running"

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
