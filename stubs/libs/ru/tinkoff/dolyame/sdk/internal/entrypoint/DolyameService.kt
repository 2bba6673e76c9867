// Stand-in for the Dolyame payment service the SDK talks to (partner config, phone registration,
// SSO token, bid creation, user info), not reachable here. A small HTTP server on loopback that
// tests start; the SDK finds it through the "dolyame.api.url" system property. It answers
// "declined" unless a test sets otherwise: Dolyame is not available for the partner
// ([available]), and the bid form reports the bid rejected ([bidStage]).
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64

object DolyameService {

    @JvmStatic
    var available = false

    /** The stage the bid web form reports when it closes. */
    @JvmStatic
    var bidStage = "REJECTED"

    /** Paths the SDK called, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null

    /** Starts the service and points the SDK at it; returns its API base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${http.address.port}"
        http.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            calls += path
            val body = when {
                // The phone check: the whole number as the phone screen's mask writes it, "+7 (999) 000-00-01".
                path.startsWith("/resources/sdk/") ->
                    """{"enabled":$available,"phone_regex":"\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}","base_url":"$base/","logo_url":null,"support_url":"$base/support"}"""
                path == "/api/register_link" -> """{"link":"$base/sso/otp"}"""
                path == "/auth/token" -> {
                    val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"sso-1"}""".toByteArray())
                    """{"access_token":"access","refresh_token":"refresh","id_token":"h.$payload.s","expires_in":600}"""
                }
                path == "/api/create" -> """{"id":"bid-1","link":"$base/form/bid-1"}"""
                path == "/api/userinfo" -> """{"is_final_state":true}"""
                else -> "{}"
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        server = http
        System.setProperty("dolyame.api.url", "$base/api/")
        return "$base/api/"
    }

    /** What the bid form hands back on closing (window.BNPL_PARAMS). */
    fun bidParams() = """{"stage":"$bidStage"}"""

    fun stop() {
        server?.stop(0)
        server = null
        available = false
        bidStage = "REJECTED"
        calls.clear()
    }
}
