// Stand-in for Sage, the log collector that the core logger's SageReporter posts its batches to
// (POST front-logs/v2/logs, a gzip JSON array of entries), not reachable here. A small HTTP server
// on loopback that tests start; the Dolyame SDK finds it through the "dolyame.sage.url" system
// property. It keeps the entries of each batch that carry a message, level and timestamp
// ([batches]) and answers 207 with the indices of the others (the reporter writes those again),
// 400 to a body that is no batch of entries.
package ru.tinkoff.core.components.log.reporter.sage

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream

object SageService {

    /** The entries taken from each batch, in the order the batches came. */
    val batches: MutableList<List<JsonObject>> = java.util.Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null

    /** Starts the collector and points the SDK at it; returns its base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/front-logs/v2/logs") { exchange ->
            val (code, answer) = runCatching {
                val raw = exchange.requestBody.readBytes()
                val body = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(raw.inputStream()).readBytes() else raw
                val entries = JsonParser.parseString(body.decodeToString()).asJsonArray.map { it.asJsonObject }
                val rejected = entries.indices.filter { i -> listOf("message", "level", "timestamp").any { !entries[i].has(it) } }
                batches += entries.filterIndexed { i, _ -> i !in rejected }
                if (rejected.isEmpty()) 200 to "{}" else 207 to """{"indices":$rejected}"""
            }.getOrElse { 400 to """{"error":"not a batch of log entries"}""" }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        server = http
        val base = "http://127.0.0.1:${http.address.port}/"
        System.setProperty("dolyame.sage.url", base)
        return base
    }

    fun stop() {
        server?.stop(0)
        server = null
        batches.clear()
    }
}
