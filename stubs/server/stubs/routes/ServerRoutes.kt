package stubs.routes

import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/** The server's own endpoint: `GET /__stub/ping` tells a client that a stand-in server is up. */
object ServerRoutes : Routes {
    override fun handle(call: Call): MockResponse? = when {
        call.matches("GET", "/__stub/ping") -> call.json("""{"stub":true}""")
        else -> null
    }
}
