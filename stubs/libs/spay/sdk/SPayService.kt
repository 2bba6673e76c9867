// Stand-in for the SberPay SDK's payment server (sberpay-auth, sdk-gateway), not reachable here.
// A small HTTP server on loopback that tests start; the SDK finds it through the "spay.api.url"
// system property (getBaseUrl). Every call answers 401 "not authorised" with the API's error body
// unless a test sets [authorised], then 200 with [body] (empty by default).
package spay.sdk

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

object SPayService {

    @JvmStatic
    var authorised = false

    /** The body of an authorised answer (a test may set what the bank answers). */
    var body = "{}"

    /** Paths the SDK called, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null

    /** Starts the server and points the SDK at it; returns its base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            calls += exchange.requestURI.path
            val (code, body) = if (authorised) 200 to body
                else 401 to """{"errorCode":"401","description":"not authorised"}"""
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

    fun stop() {
        server?.stop(0)
        server = null
        authorised = false
        body = "{}"
        calls.clear()
        System.clearProperty("spay.api.url")
    }
}
