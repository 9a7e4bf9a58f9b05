package stubs.routes

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.server.Call
import stubs.server.Routes
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The user's transactions on the fuel app's back end, kept in memory per user (the login that the
 * identity back end issued the bearer token to). Payments add them ([add]); the receipts screens
 * list them by page, newest first, read one, have it e-mailed (kept in [emailed]) and fetch its PDF.
 */
object TransactionsStore {

    /** One line of a receipt: [quantity] units (gallons for fuel) at [unitPrice]. */
    class Line(val description: String, val quantity: Double, val unitPrice: Double) {
        val amount: Double get() = round2(quantity * unitPrice)
    }

    class Transaction(
        val id: String,
        val login: String,
        val storeName: String,
        val streetAddress: String,
        val city: String,
        val stateCode: String,
        val postalCode: String,
        val time: LocalDateTime,
        val lines: List<Line>,
        val cardType: String,
        val lastFour: String,
        val taxAmount: Double,
        val p97Discount: Double,
        val krsDiscount: Double,
        val otherDiscount: Double,
        val fuelPpuDiscount: Double,
        val fuelBrand: String?,
        val pumpNumber: Int?,
        val currencyCode: String,
    ) {
        val subtotal: Double get() = round2(lines.sumOf { it.amount })
        val totalDiscount: Double get() = round2(p97Discount + krsDiscount + otherDiscount)
        val totalAmount: Double get() = round2(subtotal - totalDiscount + taxAmount)

        /** The paper receipt, line by line. */
        val receiptLines: List<String>
            get() = buildList {
                add(storeName)
                add(streetAddress)
                add("$city, $stateCode $postalCode")
                add(time.format(DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a", Locale.US)))
                pumpNumber?.let { add("PUMP $it") }
                lines.forEach { add("${it.description} ${money(it.quantity, 3)} @ ${money(it.unitPrice)} ${money(it.amount)}") }
                add("SUBTOTAL ${money(subtotal)}")
                if (totalDiscount > 0) add("DISCOUNT -${money(totalDiscount)}")
                add("TAX ${money(taxAmount)}")
                add("TOTAL ${money(totalAmount)}")
                add("$cardType ************$lastFour")
                add("TRANSACTION $id")
            }
    }

    private val transactions = mutableListOf<Transaction>()
    private var nextId = 1000

    /** The receipts sent by e-mail: transaction id to the address it went to. */
    val emailed = mutableListOf<Pair<String, String>>()

    /** While set, the transactions service is down for maintenance and refuses every call. */
    @Volatile
    var unavailable = false

    @Synchronized
    fun reset() {
        transactions.clear()
        emailed.clear()
        unavailable = false
    }

    /** Records a paid transaction of [login] and returns it (its id is new unless [id] is given). */
    @Synchronized
    fun add(
        login: String,
        storeName: String,
        streetAddress: String,
        city: String,
        stateCode: String,
        postalCode: String,
        lines: List<Line>,
        time: LocalDateTime = LocalDateTime.now(),
        cardType: String = "VISA",
        lastFour: String = "1111",
        taxAmount: Double = 0.0,
        p97Discount: Double = 0.0,
        krsDiscount: Double = 0.0,
        otherDiscount: Double = 0.0,
        fuelPpuDiscount: Double = 0.0,
        fuelBrand: String? = null,
        pumpNumber: Int? = null,
        currencyCode: String = "USD",
        id: String = "T-" + nextId++,
    ): Transaction = Transaction(
        id, login, storeName, streetAddress, city, stateCode, postalCode, time, lines, cardType, lastFour,
        taxAmount, p97Discount, krsDiscount, otherDiscount, fuelPpuDiscount, fuelBrand, pumpNumber, currencyCode,
    ).also { transactions.add(it) }

    /** The transactions of [login], newest first. */
    @Synchronized
    fun of(login: String): List<Transaction> = transactions.filter { it.login == login }.sortedByDescending { it.time }

    @Synchronized
    fun find(login: String, id: String): Transaction? = transactions.firstOrNull { it.login == login && it.id == id }

    private fun round2(value: Double) = Math.round(value * 100.0) / 100.0

    private fun money(value: Double, digits: Int = 2) = String.format(Locale.US, "%.${digits}f", value)
}

object TransactionsRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    private val localTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        val list = matches("GET", "/v5/transactions")
        val details = !list && matches("GET", "/v5/transactions/{id}")
        val email = !list && !details && matches("POST", "/v5/transactions/{id}/receipt/email")
        val pdf = !list && !details && !email && matches("GET", "/v5/transactions/{id}/receipt/pdf")
        if (!list && !details && !email && !pdf) return null

        val login = bearer?.let { IdentityRoutes.accountOf(it) } ?: return fail("unauthorized", 401)
        if (TransactionsStore.unavailable) return fail("error_transactions_unavailable")
        when {
            list -> {
                val page = query("pageNumber")?.toIntOrNull()
                val size = query("pageSize")?.toIntOrNull()
                if (page == null || page < 1 || size == null || size < 1) return fail("error_invalid_page", 400)
                val rows = TransactionsStore.of(login).drop((page - 1) * size).take(size)
                ok(buildJsonObject { put("transactions", buildJsonArray { rows.forEach { add(row(it)) } }) })
            }
            else -> {
                val transaction = TransactionsStore.find(login, params.getValue("id"))
                    ?: return if (pdf) empty(404) else fail("error_transaction_not_found")
                when {
                    details -> ok(details(transaction))
                    email -> {
                        synchronized(TransactionsStore) { TransactionsStore.emailed.add(transaction.id to login) }
                        ok()
                    }
                    else -> MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                        .setBody(Buffer().write(pdfOf(transaction.receiptLines)))
                }
            }
        }
    }

    private fun row(t: TransactionsStore.Transaction) = buildJsonObject {
        put("transactionId", t.id)
        put("storeName", t.storeName)
        put("storeAddress", t.streetAddress)
        put("city", t.city)
        put("stateCode", t.stateCode)
        put("postalCode", t.postalCode)
        put("fuelBrand", t.fuelBrand)
        put("posDatetimeLocal", t.time.format(localTime))
        put("totalAmount", t.totalAmount)
        put("currencyCode", t.currencyCode)
    }

    private fun details(t: TransactionsStore.Transaction) = buildJsonObject {
        put("transactionId", t.id)
        putJsonObject("address") {
            put("streetAddress", t.streetAddress)
            put("city", t.city)
            put("stateCode", t.stateCode)
            put("postalCode", t.postalCode)
        }
        put("storeName", t.storeName)
        put("cardType", t.cardType)
        put("lastFour", t.lastFour)
        put("posDatetimeLocal", t.time.format(localTime))
        put("subtotal", t.subtotal)
        put("taxAmount", t.taxAmount)
        put("totalDiscount", t.totalDiscount)
        put("totalAmount", t.totalAmount)
        put("currencyCode", t.currencyCode)
        put("fuelBrand", t.fuelBrand)
        put("pumpNumber", t.pumpNumber)
        put("p97Discount", t.p97Discount)
        put("krsDiscount", t.krsDiscount)
        put("otherDiscount", t.otherDiscount)
        put("fuelPpuDiscountAmount", t.fuelPpuDiscount)
        putJsonArray("lineItems") {
            t.lines.forEach { line ->
                add(buildJsonObject {
                    put("description", line.description)
                    put("quantity", line.quantity)
                    put("unitPrice", line.unitPrice)
                    put("amount", line.amount)
                })
            }
        }
        putJsonArray("receiptData") { t.receiptLines.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
    }

    /** A one-page PDF that shows [lines] in a fixed-width font. */
    fun pdfOf(lines: List<String>): ByteArray {
        fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = buildString {
            append("BT /F1 10 Tf 14 TL 40 750 Td\n")
            lines.forEach { append("(").append(esc(it)).append(") Tj T*\n") }
            append("ET")
        }
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.length
            out.append("${i + 1} 0 obj\n").append(body).append("\nendobj\n")
            offset
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
