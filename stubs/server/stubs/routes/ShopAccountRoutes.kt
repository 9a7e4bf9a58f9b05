package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.routes.ShopState.message
import stubs.routes.ShopState.query
import stubs.routes.ShopState.str
import stubs.server.Call
import stubs.server.Routes

/**
 * The shopping API's accounts: sign-up (pending shopper, SMS code, finish), password login and
 * token renewal, the shopper's profile, password reset by emailed code, cash and referral codes,
 * loyalty cards, payment methods, favourites (quickies) and shopping lists.
 */
object ShopAccountRoutes : Routes {
    override val hosts = ShopState.apiHosts

    /** Cash codes this back end honours, with their value. */
    private val cashCodes = mapOf("WELCOME5" to 5.0, "SPRING10" to 10.0)
    private const val REFERRAL_AMOUNT = 3.0

    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts) return null
        return synchronized(ShopState) { route(call) }
    }

    private fun route(call: Call): MockResponse? {
        // sign-up and login: no token
        when {
            call.matches("GET", "/v1/signup/shopper/exist") -> return exists(call)
            call.matches("POST", "/v1/signup/shopper/start") -> return startSignup(call)
            call.matches("POST", "/v1/signup/shopper/send_code") -> return sendCode(call)
            call.matches("POST", "/v1/signup/shopper/verify_code") -> return verifyCode(call)
            call.matches("POST", "/v1/signup/shopper/finish") -> return finishSignup(call)
            call.matches("POST", "/v1/login/skip") -> return login(call)
            call.matches("POST", "/v1/login/google") || call.matches("POST", "/v1/login/facebook") ||
                call.matches("POST", "/v1/login/apple") -> return message(call, "this sign-in provider is not available", 401)
            call.matches("POST", "/v1/password_reset/request") -> return resetRequest(call)
            call.matches("POST", "/v1/password_reset/confirm") -> return resetConfirm(call)
        }
        if (!call.path.startsWith("/v1/shopper/")) return null
        val shopper = ShopState.shopperOf(call)
        val route = call.path.removePrefix("/v1/shopper/").trimEnd('/')
        if (route !in ownRoutes) return null
        shopper ?: return message(call, "unauthorized", 401)
        return when {
            call.matches("GET", "/v1/shopper/me") -> call.json(buildJsonObject { put("shopper", ShopState.shopperJson(shopper)) })
            call.matches("PUT", "/v1/shopper/account") -> updateProfile(call, shopper)
            call.matches("POST", "/v1/shopper/cash_code") -> cashCode(call, shopper)
            call.matches("GET", "/v1/shopper/referral_code") -> call.json(buildJsonObject { put("referral_code", shopper.referralCode) })
            call.matches("POST", "/v1/shopper/referral_code") -> applyReferral(call, shopper)
            call.matches("GET", "/v1/shopper/active_referral_code") -> call.json(buildJsonObject { put("amount", ShopState.money(REFERRAL_AMOUNT)) })
            call.matches("GET", "/v1/shopper/loyalty/loyalty_card") -> call.json(buildJsonObject { put("loyalty_cards", JsonArray(shopper.loyaltyCards)) })
            call.matches("POST", "/v1/shopper/loyalty/loyalty_card") -> addLoyalty(call, shopper)
            call.matches("DELETE", "/v1/shopper/loyalty/loyalty_card") -> deleteLoyalty(call, shopper)
            call.matches("POST", "/v1/shopper/verified_credit_card") -> addCard(call, shopper)
            call.matches("GET", "/v1/shopper/payment_methods") -> paymentMethods(call, shopper)
            call.matches("PUT", "/v1/shopper/payment_method") -> updateCard(call, shopper)
            call.matches("DELETE", "/v1/shopper/payment_method") -> deleteCard(call, shopper)
            call.matches("DELETE", "/v1/shopper/zipline_method") -> deleteZipline(call, shopper)
            call.matches("GET", "/v1/shopper/quicky") -> quickies(call, shopper)
            call.matches("POST", "/v1/shopper/quicky") -> saveQuicky(call, shopper, null)
            call.matches("PUT", "/v1/shopper/quicky") -> saveQuicky(call, shopper, call.body["quicky_id"]?.jsonPrimitive?.intOrNull)
            call.matches("DELETE", "/v1/shopper/quicky") -> deleteQuicky(call, shopper)
            call.matches("GET", "/v1/shopper/shopping_lists") -> call.json(buildJsonObject {
                put("shopping_lists", JsonArray(shopper.shoppingLists.sortedByDescending { it["last_modified"].str() }))
            })
            call.matches("POST", "/v1/shopper/shopping_list") -> saveList(call, shopper, null)
            call.matches("PUT", "/v1/shopper/shopping_list") -> saveList(call, shopper, call.body["id"]?.jsonPrimitive?.intOrNull)
            call.matches("DELETE", "/v1/shopper/shopping_list") -> deleteList(call, shopper)
            else -> message(call, "method not allowed", 405)
        }
    }

    private val ownRoutes = setOf(
        "me", "account", "cash_code", "referral_code", "active_referral_code", "loyalty/loyalty_card",
        "verified_credit_card", "payment_methods", "payment_method", "zipline_method", "quicky", "shopping_lists", "shopping_list"
    )

    // ---- sign-up ----

    private fun exists(call: Call): MockResponse {
        val q = query(call)
        val email = q["email"].str()
        val phone = q["phone_number"].str()
        val byEmail = email != null && ShopState.shoppers.containsKey(email.lowercase())
        val byPhone = phone != null && ShopState.shoppers.values.any { it.phoneNumber == phone }
        return call.json(buildJsonObject {
            put("email", byEmail)
            if (byEmail || byPhone) put("login_methods", buildJsonObject {
                put("apple", false); put("facebook", false); put("google", false); put("password", true)
            })
            put("phone_number", byPhone)
        })
    }

    private fun startSignup(call: Call): MockResponse {
        val email = call.body["email"].str()?.lowercase()
        val phone = call.body["phone_number"].str()
        if (email.isNullOrBlank() || !email.contains('@')) return message(call, "a valid email is required", 422)
        if (ShopState.shoppers.containsKey(email)) return message(call, "an account with this email exists", 409)
        val p = ShopState.Pending(
            ShopState.nextId(), email, call.body["first_name"].str() ?: "", call.body["last_name"].str() ?: "", phone ?: ""
        )
        ShopState.pending[p.id] = p
        return call.json(buildJsonObject {
            put("pending_shopper", buildJsonObject {
                put("email", p.email); put("first_name", p.firstName); put("id", p.id)
                put("last_name", p.lastName); put("phone_number", p.phoneNumber)
            })
        })
    }

    private fun pendingOf(call: Call) = call.body["pending_shopper_id"]?.jsonPrimitive?.intOrNull?.let { ShopState.pending[it] }

    private fun sendCode(call: Call): MockResponse {
        val p = pendingOf(call) ?: return message(call, "pending shopper not found", 404)
        if (p.phoneNumber.isBlank()) return message(call, "no phone number to send a code to", 422)
        return call.json(buildJsonObject { put("message", "code sent to ${p.phoneNumber}"); put("type", call.body["type"].str()) })
    }

    private fun verifyCode(call: Call): MockResponse {
        val p = pendingOf(call) ?: return message(call, "pending shopper not found", 404)
        if (call.body["code"].str() != p.code) return message(call, "the code is not correct", 422)
        p.verified = true
        return call.json(buildJsonObject { put("verified", true) })
    }

    private fun finishSignup(call: Call): MockResponse {
        val p = pendingOf(call) ?: return message(call, "pending shopper not found", 404)
        if (!p.verified) return message(call, "the phone number is not verified", 422)
        val password = call.body["password"].str()
        if (password.isNullOrBlank()) return message(call, "a password is required", 422)
        val shopper = ShopState.Shopper("cus_" + ShopState.nextId(), p.email, password, p.firstName, p.lastName, p.phoneNumber)
        ShopState.shoppers[p.email] = shopper
        ShopState.pending.remove(p.id)
        return call.json(ShopState.loginJson(shopper))
    }

    private fun login(call: Call): MockResponse {
        val shopper = ShopState.shoppers[call.body["email"].str()?.lowercase()]
        if (shopper == null || shopper.password != call.body["password"].str()) {
            return message(call, "email or password is not correct", 401)
        }
        return call.json(ShopState.loginJson(shopper))
    }

    private fun resetRequest(call: Call): MockResponse {
        val email = call.body["email"].str()?.lowercase() ?: return message(call, "email is required", 422)
        // The same answer whether or not the account exists; only an account gets a code.
        if (ShopState.shoppers.containsKey(email)) resetCodes(email)
        return message(call, "if an account exists, a reset code was emailed")
    }

    /** The reset code emailed for an account: the last six digits of its phone number. */
    private fun resetCodes(email: String) {
        val shopper = ShopState.shoppers[email] ?: return
        ShopState.resetCodes[email] = (shopper.phoneNumber ?: "").filter { it.isDigit() }.takeLast(6)
    }

    private fun resetConfirm(call: Call): MockResponse {
        val email = call.body["email"].str()?.lowercase() ?: return message(call, "email is required", 422)
        val shopper = ShopState.shoppers[email]
        val code = ShopState.resetCodes[email]
        if (shopper == null || code == null || code != call.body["token"].str()) return message(call, "the reset code is not valid", 422)
        val newPassword = call.body["new_password"].str()
        if (newPassword.isNullOrBlank()) return message(call, "a new password is required", 422)
        shopper.password = newPassword
        ShopState.resetCodes.remove(email)
        return call.json(ShopState.loginJson(shopper))
    }

    // ---- profile, codes ----

    private fun updateProfile(call: Call, shopper: ShopState.Shopper): MockResponse {
        call.body["first_name"].str()?.let { shopper.firstName = it }
        call.body["last_name"].str()?.let { shopper.lastName = it }
        call.body["phone_number"].str()?.let { shopper.phoneNumber = it }
        call.body["birthday"].str()?.let { shopper.birthday = it }
        return call.json(buildJsonObject { put("shopper", ShopState.shopperJson(shopper)) })
    }

    private fun cashCode(call: Call, shopper: ShopState.Shopper): MockResponse {
        val code = call.body["cash_code"].str()?.uppercase() ?: return message(call, "cash_code is required", 422)
        val amount = cashCodes[code] ?: return message(call, "this cash code is not valid", 404)
        if (!shopper.usedCashCodes.add(code)) return message(call, "this cash code was already used", 409)
        shopper.balance += amount
        return call.json(buildJsonObject {
            put("cash_code", buildJsonObject {
                put("amount", amount); put("code", code); put("description", "Wallet credit")
                put("details", null as String?); put("image_url", null as String?)
                put("title", "${ShopState.money(amount)} credit")
            })
            put("shopper", buildJsonObject { put("skip_balance", ShopState.money(shopper.balance)) })
        })
    }

    private fun applyReferral(call: Call, shopper: ShopState.Shopper): MockResponse {
        val code = call.body["referral_code"].str()?.uppercase() ?: return message(call, "referral_code is required", 422)
        val referrer = ShopState.shoppers.values.firstOrNull { it.referralCode == code }
        if (referrer == null || referrer === shopper) return message(call, "this referral code is not valid", 404)
        if (shopper.referralCodeUsed != null) return message(call, "a referral code was already used", 409)
        shopper.referralCodeUsed = code
        shopper.balance += REFERRAL_AMOUNT
        referrer.balance += REFERRAL_AMOUNT
        return message(call, "referral code applied: ${ShopState.money(REFERRAL_AMOUNT)} added")
    }

    // ---- loyalty ----

    private fun addLoyalty(call: Call, shopper: ShopState.Shopper): MockResponse {
        val program = call.body["loyalty_program"].str() ?: return message(call, "loyalty_program is required", 422)
        val retailerId = call.body["retailer_id"]?.jsonPrimitive?.intOrNull ?: return message(call, "retailer_id is required", 422)
        if (ShopState.retailers.none { it.id == retailerId && it.loyaltyProgram == program }) return message(call, "unknown loyalty program", 404)
        shopper.loyaltyCards.removeAll { it["retailer_id"]?.jsonPrimitive?.intOrNull == retailerId && it["loyalty_program"].str() == program }
        val card = buildJsonObject {
            put("customer_id", shopper.customerId)
            put("id", ShopState.nextId())
            put("loyalty_level", 1)
            put("loyalty_program", program)
            put("member_id", call.body["loyalty_id"].str() ?: call.body["username"].str())
            put("phone_number", shopper.phoneNumber ?: "")
            put("retailer_id", retailerId)
        }
        shopper.loyaltyCards.add(card)
        return call.json(buildJsonObject { put("loyalty_card", card) })
    }

    private fun deleteLoyalty(call: Call, shopper: ShopState.Shopper): MockResponse {
        val program = call.body["loyalty_program"].str()
        val retailerId = call.body["retailer_id"]?.jsonPrimitive?.intOrNull
        val removed = shopper.loyaltyCards.removeAll { it["retailer_id"]?.jsonPrimitive?.intOrNull == retailerId && it["loyalty_program"].str() == program }
        return if (removed) message(call, "loyalty card removed") else message(call, "loyalty card not found", 404)
    }

    // ---- payment methods ----

    private fun paymentMethods(call: Call, shopper: ShopState.Shopper) = call.json(buildJsonObject {
        put("payment_methods", buildJsonArray { shopper.paymentMethods.forEach { add(ShopState.paymentMethodJson(shopper, it)) } })
        put("zipline_methods", JsonArray(shopper.ziplineMethods))
    })

    private fun addCard(call: Call, shopper: ShopState.Shopper): MockResponse {
        val token = call.body["card_connect_token"].str() ?: return message(call, "card_connect_token is required", 422)
        val number = ShopState.cardTokens[token] ?: return message(call, "the card token is not valid", 422)
        val preferred = call.body["preferred"]?.jsonPrimitive?.content == "true"
        if (preferred) shopper.paymentMethods.forEach { it.preferred = false }
        val method = ShopState.PaymentMethod(
            ShopState.nextId(), call.body["description"].str() ?: "Card", number.takeLast(4),
            call.body["month_expiration"].str() ?: "", call.body["year_expiration"].str() ?: "",
            preferred || shopper.paymentMethods.isEmpty(), token
        )
        shopper.paymentMethods.add(method)
        return call.json(buildJsonObject { put("payment_method", ShopState.paymentMethodJson(shopper, method)) })
    }

    private fun updateCard(call: Call, shopper: ShopState.Shopper): MockResponse {
        val id = call.body["id"]?.jsonPrimitive?.intOrNull
        val method = shopper.paymentMethods.firstOrNull { it.id == id } ?: return message(call, "payment method not found", 404)
        call.body["description"].str()?.let { method.description = it }
        if (call.body["preferred"]?.jsonPrimitive?.content == "true") {
            shopper.paymentMethods.forEach { it.preferred = it === method }
        }
        return call.json(buildJsonObject { put("payment_method", ShopState.paymentMethodJson(shopper, method)) })
    }

    private fun deleteCard(call: Call, shopper: ShopState.Shopper): MockResponse {
        val id = call.body["id"]?.jsonPrimitive?.intOrNull
        val method = shopper.paymentMethods.firstOrNull { it.id == id } ?: return message(call, "payment method not found", 404)
        shopper.paymentMethods.remove(method)
        return call.json(buildJsonObject { put("payment_method", ShopState.paymentMethodJson(shopper, method)) })
    }

    private fun deleteZipline(call: Call, shopper: ShopState.Shopper): MockResponse {
        val id = call.body["id"]?.jsonPrimitive?.intOrNull
        val method = shopper.ziplineMethods.firstOrNull { it["id"]?.jsonPrimitive?.intOrNull == id } ?: return message(call, "no store card to remove", 404)
        shopper.ziplineMethods.remove(method)
        return message(call, "store card removed")
    }

    // ---- favourites and lists ----

    private fun quickies(call: Call, shopper: ShopState.Shopper): MockResponse {
        val q = query(call)
        val retailerIds = (q["retailer_id"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull } ?: emptyList()
        val limit = q["limit"]?.jsonPrimitive?.intOrNull ?: 20
        val offset = q["offset"]?.jsonPrimitive?.intOrNull ?: 0
        val found = shopper.quickies.filter { retailerIds.isEmpty() || it["retailer_id"]?.jsonPrimitive?.intOrNull in retailerIds }
        return call.json(buildJsonObject { put("quickies", JsonArray(found.drop(offset).take(limit))) })
    }

    private fun saveQuicky(call: Call, shopper: ShopState.Shopper, id: Int?): MockResponse {
        val existing = id?.let { wanted -> shopper.quickies.firstOrNull { it["id"]?.jsonPrimitive?.intOrNull == wanted } }
        if (id != null && existing == null) return message(call, "favourite not found", 404)
        val retailerId = call.body["retailer_id"]?.jsonPrimitive?.intOrNull ?: existing?.get("retailer_id")?.jsonPrimitive?.intOrNull
            ?: return message(call, "retailer_id is required", 422)
        val quicky = buildJsonObject {
            put("id", id ?: ShopState.nextId())
            put("items", call.body["items"] ?: JsonArray(emptyList()))
            put("name", call.body["name"].str() ?: "Favorites")
            put("retailer_id", retailerId)
        }
        existing?.let { shopper.quickies.remove(it) }
        shopper.quickies.add(quicky)
        return call.json(buildJsonObject { put("quicky", quicky) })
    }

    private fun deleteQuicky(call: Call, shopper: ShopState.Shopper): MockResponse {
        val id = call.body["quicky_id"]?.jsonPrimitive?.intOrNull
        val removed = shopper.quickies.removeAll { it["id"]?.jsonPrimitive?.intOrNull == id }
        return if (removed) message(call, "favourite deleted") else message(call, "favourite not found", 404)
    }

    private fun saveList(call: Call, shopper: ShopState.Shopper, id: Int?): MockResponse {
        val existing = id?.let { wanted -> shopper.shoppingLists.firstOrNull { it["id"]?.jsonPrimitive?.intOrNull == wanted } }
        if (id != null && existing == null) return message(call, "shopping list not found", 404)
        val name = call.body["name"].str()
        if (name.isNullOrBlank()) return message(call, "a name is required", 422)
        val list = buildJsonObject {
            put("id", id ?: ShopState.nextId())
            put("items", call.body["items"] ?: JsonArray(emptyList()))
            put("last_modified", java.time.Instant.now().toString())
            put("name", name)
        }
        existing?.let { shopper.shoppingLists.remove(it) }
        shopper.shoppingLists.add(list)
        return call.json(buildJsonObject { put("shopping_list", list) })
    }

    private fun deleteList(call: Call, shopper: ShopState.Shopper): MockResponse {
        val id = call.body["id"]?.jsonPrimitive?.intOrNull
        val removed = shopper.shoppingLists.removeAll { it["id"]?.jsonPrimitive?.intOrNull == id }
        return if (removed) message(call, "shopping list deleted") else message(call, "shopping list not found", 404)
    }
}
