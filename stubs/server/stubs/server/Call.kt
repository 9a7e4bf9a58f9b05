package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One request to a stand-in server, with the helpers that route files use to read and answer it. */
class Call(val request: RecordedRequest) {
    val method: String = request.method ?: "GET"

    /** The host the client asked for (the Host header), without the port. */
    val host: String = (request.getHeader("Host") ?: "").substringBefore(':')

    private val url = ("http://stub" + (request.path ?: "/")).toHttpUrl()

    /** The path without the query, always starting with "/". */
    val path: String = url.encodedPath

    val bodyText: String by lazy { request.body.clone().readUtf8() }

    /** The body read as a JSON object (an empty object for an empty body). */
    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(bodyText).jsonObject
    }

    /** Path parameters of the last [matches] call: `{name}` segments of its pattern. */
    val params = HashMap<String, String>()

    fun query(name: String): String? = url.queryParameter(name)

    fun header(name: String): String? = request.getHeader(name)

    /** The bearer token of the Authorization header, if any. */
    val bearer: String? get() = header("Authorization")?.removePrefix("Bearer ")?.removePrefix("bearer ")

    /**
     * True when the method is [method] and the path matches [pattern], whose `{name}` segments
     * match any one segment and are kept in [params]. A trailing slash is ignored.
     */
    fun matches(method: String, pattern: String): Boolean {
        if (!this.method.equals(method, ignoreCase = true)) return false
        val want = pattern.trim('/').split('/')
        val have = path.trim('/').split('/')
        if (want.size != have.size) return false
        val found = HashMap<String, String>()
        for ((w, h) in want.zip(have)) {
            when {
                w.startsWith("{") && w.endsWith("}") -> found[w.substring(1, w.length - 1)] = h
                !w.equals(h, ignoreCase = true) -> return false
            }
        }
        params.clear()
        params.putAll(found)
        return true
    }

    fun json(body: String, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    fun json(body: JsonElement, code: Int = 200): MockResponse = json(body.toString(), code)

    fun text(body: String, code: Int = 200, type: String = "text/plain"): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body)

    fun empty(code: Int = 204): MockResponse = MockResponse().setResponseCode(code)
}
