package stubs.routes

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.routes.ShopState.str
import stubs.server.Call
import stubs.server.Routes

/**
 * The card tokeniser: turns a card number into a token that the shopping API accepts for a
 * verified card. A number that fails the Luhn check or an expiry that isn't MMYY is refused with
 * an error code, as the tokeniser answers (HTTP 200 with "errorcode").
 */
object TokenizerRoutes : Routes {
    override val hosts = listOf("tokenizer-uat.example", "tokenizer.example")

    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts) return null
        if (!call.matches("POST", "/cardsecure/api/v1/ccn/tokenize")) return null
        val number = call.body["account"].str()?.filter { it.isDigit() } ?: ""
        val expiry = call.body["expiry"].str() ?: ""
        if (!luhn(number) || !Regex("^(0[1-9]|1[0-2])\\d{2}$").matches(expiry)) {
            return call.json(buildJsonObject { put("errorcode", 14); put("message", "Invalid card") })
        }
        val token = synchronized(ShopState) {
            ("9" + number.drop(1).reversed() + ShopState.nextId()).also { ShopState.cardTokens[it] = number }
        }
        return call.json(buildJsonObject { put("errorcode", 0); put("message", ""); put("token", token) })
    }

    private fun luhn(number: String): Boolean {
        if (number.length !in 12..19) return false
        val sum = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }
}
