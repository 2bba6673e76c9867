// Stand-in for the SberPay SDK's payment server (sberpay-auth, sdk-gateway), not reachable here.
// A small HTTP server on loopback that tests start; the SDK finds it through the "spay.api.url"
// system property (getBaseUrl). Every call answers 401 ("Банк не подтвердил вход", the bank did not confirm the sign-in) with the API's error body
// unless a test sets [authorised], or the sign-in carries the code the bank's app handed back
// ([bankCode]). Signed in, it works on its seed: the buyer's cards, the order's sum, its parts
// plan, the SMS codes it sends, the bank's anti-fraud decision per card and the orders it paid.
package spay.sdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

object SPayService {

    @JvmStatic
    var authorised = false

    /** A card of the buyer as the bank holds it; [fraud] is its anti-fraud decision ("REVIEW", "DENY"), [bonuses] what paying with it earns. */
    data class Card(
        val paymentId: Int, val cardNumber: String, val productName: String,
        val isActive: Boolean = true, val isLinked: Boolean = false, val fraud: String? = null, val bonuses: Int? = null,
    )

    /** Seed: the buyer's cards (a test may replace them). */
    var cards = seedCards()

    /** Seed: the order's sum in kopecks and whether the bank offers it in four parts. */
    var orderAmount = 1_250_000L
    var partsOffered = true

    /** Seed: the sign-in code the bank's app hands back after the buyer confirms there. */
    var bankCode = "bank-ok-1"

    /** The buyer's phone the SMS codes go to. */
    const val phone = "+7 *** ***-12-34"

    /** SMS codes sent, by order id (what the buyer reads on the phone). */
    val sentCodes: MutableMap<String, String> = java.util.Collections.synchronizedMap(mutableMapOf())

    /** Orders whose code the buyer confirmed, and orders paid (with "parts" when paid in parts). */
    private val confirmed: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    val paid: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Paths the SDK called, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null
    private val gson = Gson()
    private var codes = 0

    private fun seedCards() = mutableListOf(
        Card(1, "4455", "СберКарта", bonuses = 125),
        Card(2, "7788", "Visa Classic"),
        Card(3, "3030", "Mastercard Gold", fraud = "REVIEW"),
        Card(4, "6060", "Мир Бизнес", fraud = "DENY"),
        Card(5, "1212", "Visa Platinum", isActive = false),
    )

    /** Starts the server and points the SDK at it; returns its base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            calls += path
            val request = exchange.requestBody.use { it.readBytes().decodeToString() }
                .let { runCatching { gson.fromJson(it, JsonObject::class.java) }.getOrNull() } ?: JsonObject()
            val (code, body) = answer(path, request)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        server = http
        val base = "http://127.0.0.1:${http.address.port}/"
        System.setProperty("spay.api.url", base)
        return base
    }

    private fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun error(code: Int, errorCode: String, description: String, fraud: String? = null) =
        code to gson.toJson(mapOf("errorCode" to errorCode, "description" to description,
            "fraudMonCheckResult" to fraud?.let { mapOf("actionCode" to it) }))

    private fun answer(path: String, request: JsonObject): Pair<Int, String> {
        if (path.endsWith("/sdkAuth") && request.text("authCode") == bankCode) authorised = true
        if (!authorised) return 401 to """{"errorCode":"401","description":"Банк не подтвердил вход"}"""
        val orderId = request.text("orderId").orEmpty()
        val card = request.get("paymentId")?.takeUnless { it.isJsonNull }?.asInt?.let { id -> cards.find { it.paymentId == id } }
        return when {
            path.endsWith("/sdkAuth") -> 200 to "{}"
            path.endsWith("/listCards") -> 200 to gson.toJson(mapOf(
                "paymentToolInfo" to mapOf("toolList" to cards.map {
                    mapOf("paymentId" to it.paymentId, "cardNumber" to it.cardNumber, "productName" to it.productName,
                        "isActive" to it.isActive, "isLinked" to it.isLinked, "precalculateBonuses" to it.bonuses)
                }),
                "orderInfo" to mapOf("orderAmount" to mapOf("amount" to orderAmount, "currency" to "RUB")),
            ))
            path.endsWith("/paymentPlanBnpl") -> if (!partsOffered) error(400, "BNPL_UNAVAILABLE", "parts not offered")
                else 200 to gson.toJson(mapOf("graphBnpl" to mapOf("header" to "4 платежа раз в 2 недели",
                    "payments" to (0 until 4).map { i ->
                        mapOf("date" to LocalDate.now().plusWeeks(2L * i).toString(),
                            "amount" to orderAmount / 4 + if (i == 0) orderAmount % 4 else 0, "currencyCode" to "RUB")
                    })))
            path.endsWith("/createOtp") -> if (card == null) error(400, "CARD_NOT_FOUND", "no such card")
                else {
                    sentCodes[orderId] = (10_000 + (codes++ * 7919 + orderId.hashCode() and 0x7fffffff) % 90_000).toString()
                    200 to gson.toJson(mapOf("mobilePhone" to phone))
                }
            path.endsWith("/confirmOtp") -> if (sentCodes[orderId] != null && sentCodes[orderId] == request.text("otpCode")) {
                    confirmed += orderId
                    200 to "{}"
                } else error(400, "WRONG_OTP", "wrong code")
            path.endsWith("/payOnline") -> when {
                card == null || !card.isActive -> error(400, "CARD_NOT_FOUND", "no such card")
                card.fraud == "DENY" -> error(403, "FRAUD", "denied", "DENY")
                card.fraud == "REVIEW" && orderId !in confirmed -> error(403, "FRAUD", "review", "REVIEW")
                else -> {
                    paid += if (request.get("isBnplEnabled")?.asBoolean == true) "$orderId parts" else orderId
                    200 to "{}"
                }
            }
            else -> error(404, "404", "not served")
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
        authorised = false
        cards = seedCards()
        orderAmount = 1_250_000L
        partsOffered = true
        sentCodes.clear()
        confirmed.clear()
        paid.clear()
        calls.clear()
        System.clearProperty("spay.api.url")
    }
}
