package stubs.server

import okhttp3.mockwebserver.MockResponse

/**
 * One area of the stand-in back ends (the i18n service, the shopping API, ...): answers the
 * requests it knows and returns null for the others. [hosts] are the HTTPS host names that the
 * app's code names for this area; the TLS side of [StubServer] holds a certificate for them.
 * An area is listed once in [Areas].
 */
interface Routes {
    val hosts: List<String> get() = emptyList()

    fun handle(call: Call): MockResponse?
}
